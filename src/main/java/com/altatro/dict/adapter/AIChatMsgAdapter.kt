/*
 * Binds each TranslateSession in a chat list to one of seven row layouts, chosen by its type
 * value, and fills in the content, translation, polish, score, blur and voice-play controls.
 * convert dispatches on the view type to small bind helpers. Taps are passed to the
 * ChatMessageActionListener along with the row's layout position and message, while flags on the
 * message (isPlayVoice, isBlurContent, isShowChineseState, isClickRetry) are changed in place so a
 * later bind shows them. Several helpers read state from the host AIChatActivity's chatFragment
 * and fall back to defaults when it is null. All rows share one ListenPlayer and the SpeechUtil
 * instance for audio.
 */
package com.altatro.dict.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.daily.media.ListenPlayer
import com.altatro.daily.media.PlayerStateCallback
import com.altatro.dict.R
import com.altatro.dict.activity.dict.AIChatActivity
import com.altatro.dict.model.VoiceEvaluationResult
import com.altatro.dict.util.JniApi
import com.altatro.dict.util.SpeechUtil

import java.io.File
import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern

import app.dict.adapter.ChatMessageActionListener
import app.dict.adapter.TranslateSession
import app.signalr.AudioRecorder
import com.altatro.io.http.BooleanCallback
import app.config2.PrefKeys
import app.strings.WordLookup
import common.o0O0O00
import compat.ResourceCompat
import com.altatro.utils.EuUtil
import richtext.RichTextRenderer

/**
 * The getters topicWords, isTopicReady, isChatBusy and shouldHighlight cast mActivity to
 * AIChatActivity, so any row that reaches them needs mActivity to be a non-null AIChatActivity, or
 * the cast throws.
 */
class AIChatMsgAdapter(
    msgList: List<TranslateSession>,
    val mActivity: Activity?
) : BaseMultiItemQuickAdapter<TranslateSession, BaseViewHolder>(msgList) {

    /**
     * Resolved once at construction from the theme. It tints the voice control and colours its
     * text while that row's message has isPlayVoice set.
     */
    val playColor: Int = EuUtil.getThemeColor(mActivity, R.attr.voicePlayingColor)

    /**
     * The idle counterpart of playColor. Every stop, completion or TTS callback in bindVoicePlay
     * restores it.
     */
    val defaultColor: Int = EuUtil.getThemeColor(mActivity, R.attr.voiceIdleColor)

    /**
     * A single player used for recorded-voice playback of type 8 rows. The stop branch of
     * bindVoicePlay pauses this same instance.
     */
    var listenPlayer = ListenPlayer.getListenPlayer()

    /**
     * Every call goes through ?., so with no listener set, taps that only forward an action do
     * nothing.
     */
    var listener: ChatMessageActionListener? = null

    /**
     * Each value registered here matches a branch of convert (8, 0, 1, 2, 6, 7, 5). An item whose
     * type is not listed has no layout.
     */
    init {
        addItemType(0, R.layout.layoutItemType0)
        addItemType(1, R.layout.layoutItemType1)
        addItemType(2, R.layout.layoutItemType2)
        addItemType(8, R.layout.layoutItemType8)
        addItemType(6, R.layout.layoutItemType6)
        addItemType(7, R.layout.layoutItemType7)
        addItemType(5, R.layout.layoutItemType5)
    }

    /**
     * Supplies the topic words passed to JniApi in highlightWords. It returns an empty string when
     * there is no chatFragment, and the !! throws if the fragment exists but its topic words are
     * null.
     */
    private val topicWords: String
        get() {
            val activity = mActivity as AIChatActivity
            activity.chatFragment?.run {
                return chatModel.topicModel.words!!
            }
            return ""
        }

    /**
     * True only when a chatFragment exists and AudioRecorder.audioSource equals 2. In that case
     * bindScore hides the score entirely.
     */
    private val isTopicReady: Boolean
        get() {
            val activity = mActivity as AIChatActivity
            return activity.chatFragment != null && AudioRecorder.audioSource == 2
        }

    /**
     * Underlines the exact range of the matcher's current match. It must be called only after
     * find() returned true, because start() and end() throw when there is no current match.
     */
    private fun underlineMatch(matcher: Matcher, textView: TextView?, text: SpannableString) {
        text.setSpan(UnderlineSpan(), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * With a non-empty ai_polish, the original content is dimmed to half opacity, and textPolish
     * and the divider are shown. In this adapter library, setGone(id, true) makes a view visible
     * and false makes it gone. Without a polish, full opacity is restored and both views are
     * hidden. This method also sets textContent, so callers that post-process that text must run
     * after it.
     */
    private fun bindPolish(helper: BaseViewHolder, item: TranslateSession) {
        val labelView = helper.getView<TextView>(R.id.polishLabel)
        val polishText: TextView = helper.getView(R.id.polishAction)
        if (!item.message.ai_polish.isNullOrEmpty()) {
            val alpha = 0.5f
            helper.getView<TextView>(R.id.textContent).alpha = alpha
            helper.setGone(R.id.textPolish, true)
            helper.setGone(R.id.divider, true)
            val removeEnds = arrayListOf<String>()
            val message = item.message
            for (i in removeEnds.indices) {
                if (message.ai_polish.endsWith(removeEnds[i], true)) {
                    message.ai_polish =
                        message.ai_polish.substring(0, message.ai_polish.length - removeEnds[i].length)
                }
            }
            // While the polish still contains the loading-dots string, it is shown unchanged.
            // Otherwise an extra suffix is appended only while isPolishStateLoading holds.
            if (item.message.ai_polish.contains(mContext.getString(R.string.loadingDots))) {
                helper.getView<TextView>(R.id.textPolish)
                    .setText(item.message.ai_polish)
            } else {
                helper.getView<TextView>(R.id.textPolish)
                    .setText(
                        item.message.ai_polish + (
                            if (message.isPolishStateLoading) o0O0O00.ʻ(byteArrayOf(), byteArrayOf()) else ""
                        )
                    )
            }
            // State 1 shows the polishing label, states 2 and 3 show the failure label and reveal
            // the polish action, and 4 shows the default label. Any other value leaves both as the
            // recycled view last had them.
            when (item.message.polishState) {
                1 -> {
                    labelView.setText(R.string.labelPolishing)
                    helper.setGone(R.id.polishAction, false)
                }
                2, 3 -> {
                    labelView.setText(R.string.labelPolishFailed)
                    helper.setGone(R.id.polishAction, true)
                }
                4 -> {
                    labelView.setText(R.string.labelPolishDefault)
                    helper.setGone(R.id.polishAction, false)
                }
            }
        } else {
            helper.getView<TextView>(R.id.textContent).alpha = 1f
            helper.setGone(R.id.textPolish, false)
            helper.setGone(R.id.divider, false)
            labelView.setText(R.string.labelPolishDefault)
            helper.setGone(R.id.polishAction, false)
        }
        // The label acts only when there is no polish yet or the polish failed. It clears the blur
        // flag on the message and forwards onShare. The row is not rebound here, so the blur
        // change appears on the next bind.
        labelView.setOnClickListener {
            item.message.run {
                if (ai_polish.isNullOrEmpty() || isPolishStateFailure) {
                    isBlurContent = false
                    listener?.onShare(helper.layoutPosition, item.message)
                }
            }
        }
        // The polish action view only forwards onCopy. The message is not changed.
        polishText.setOnClickListener {
            listener?.onCopy(helper.layoutPosition, item.message)
        }
        // Plain content is set first. For type 8 rows that have evaluated words, it is replaced by
        // the span text from VoiceEvaluationResult, which colours words with the highlight colour.
        helper.setText(R.id.textContent, item.message.content)
        if (item.type == 8) {
            val result = item.message.voice_eval?.result?.words
            if (result != null && result.isNotEmpty()) {
                val text: SpannableStringBuilder = VoiceEvaluationResult.getSpannableString(
                    result,
                    item.message.content, EuUtil.getHighlightColor()
                )
                helper.setText(R.id.textContent, text)
            }
        }
    }

    /**
     * A recallable message shows the recall icon and forwards its taps with the tapped view.
     * Otherwise the icon is set INVISIBLE rather than gone, so it still takes up its space in the
     * layout.
     */
    private fun bindRecall(helper: BaseViewHolder, item: TranslateSession) {
        if (item.message.recall) {
            helper.setGone(R.id.imageRecall, true)
            helper.getView<ImageView>(R.id.imageRecall)
                .setOnClickListener { listener?.onItemClick(helper.layoutPosition, item.message, it) }
        } else {
            helper.getView<ImageView>(R.id.imageRecall)
                .visibility = View.INVISIBLE
        }
    }

    @SuppressLint("")
    private fun bindScore(helper: BaseViewHolder, item: TranslateSession) {
        val scoreRate: Float? =
            item.message.voice_eval?.result?.score
        helper.setGone(R.id.textScore, true)
        if (scoreRate != null) {
            // When isTopicReady, the score is hidden whatever its value.
            if (isTopicReady) {
                helper.setGone(R.id.textScore, false)
            } else {
                if (0.5f <= scoreRate && scoreRate < 0.8f) {
                    val scoreView = helper.getView<TextView>(R.id.textScore)
                    scoreView.text = ((scoreRate * 100).toInt().toString() + mActivity?.getString(R.string.scoreMidLabel))
                    mActivity?.resources?.let { scoreView.setTextColor(it.getColor(R.color.colorScoreLow)) }
                } else if (scoreRate >= 0.8) {
                    val scoreView = helper.getView<TextView>(R.id.textScore)
                    scoreView.text = ((scoreRate * 100).toInt().toString() + mActivity?.getString(R.string.scoreHighLabel))
                    mActivity?.resources?.let { scoreView.setTextColor(it.getColor(R.color.colorScoreHigh)) }
                } else if (0.0f < scoreRate && scoreRate < 0.5f) {
                    // The first two characters of the mid label are dropped, so that string needs
                    // at least two characters.
                    mActivity?.getString(R.string.scoreMidLabel)?.let { label ->
                        helper.setText(R.id.textScore, label.substring(2, label.length))
                        val scoreView = helper.getView<TextView>(R.id.textScore)
                        mActivity?.resources?.let { scoreView.setTextColor(it.getColor(R.color.colorScoreLow)) }
                    }
                } else {
                    helper.setGone(R.id.textScore, false)
                }
            }
        } else {
            helper.getView<TextView>(R.id.textScore)
                .text = mActivity?.getString(R.string.scoreEmptyLabel)
        }
    }

    /**
     * The colours set at bind time follow isPlayVoice, so a recycled row shows the right state. A
     * tap then toggles playback: it either stops every audio source, or starts either the recorded
     * file or TTS and marks the message as playing.
     */
    private fun bindVoicePlay(
        voicePlay: TextView,
        item: TranslateSession,
        helper: BaseViewHolder
    ) {
        if (item.message.isPlayVoice) {
            EuUtil.setCompoundDrawableTint(voicePlay, playColor, 0)
            voicePlay.setTextColor(playColor)
        } else {
            EuUtil.setCompoundDrawableTint(voicePlay, defaultColor, 0)
            voicePlay.setTextColor(defaultColor)
        }
        voicePlay.setOnClickListener {
            // Taps are ignored entirely while the chat fragment reports isEvaluating.
            if (isChatBusy) return@setOnClickListener
            // TTS reads the Chinese translation when the Chinese view is shown and orgText()
            // otherwise. The !! further down throws if the chosen text is null.
            val content = if (item.message.isShowChineseState == true) {
                item.message.chineseContentTrans
            } else {
                item.message.orgText()
            }
            // Stopping halts TTS, word playback and the shared player together, because the same
            // flag covers whichever source started.
            if (item.message.isPlayVoice) {
                SpeechUtil.shareInstance().stopReading()
                WordLookup.stopPlayback()
                listenPlayer.pause()
                item.message.isPlayVoice = false
                voicePlay.setTextColor(defaultColor)
                EuUtil.setCompoundDrawableTint(voicePlay, defaultColor, 0)
            } else {
                voicePlay.setTextColor(playColor)
                // Starting playback also forwards onLike to the listener before any audio begins.
                listener?.onLike(helper.layoutPosition, item.message)
                EuUtil.setCompoundDrawableTint(voicePlay, playColor, 0)
                if (item.type == 8) {
                    // Type 8 rows play their own recording, but only when the path is an existing
                    // file or contains a particular substring. Otherwise nothing plays, yet the
                    // flag below is still set.
                    if (File(item.message.voice).exists() ||
                        item.message.voice.contains(o0O0O00.ʻ(byteArrayOf(), byteArrayOf()))
                    ) {
                        listenPlayer.play(
                            item.message.voice,
                            false,
                            object : PlayerStateCallback {
                                override fun progressChanged(
                                    progress: Int,
                                    playTime: Int
                                ) {}

                                // Resetting colour and flag on completion lets the next tap start
                                // playback again instead of taking the stop branch.
                                override fun onAudioComplete() {
                                    voicePlay.setTextColor(defaultColor)
                                    EuUtil.setCompoundDrawableTint(voicePlay, defaultColor, 0)
                                    item.message.isPlayVoice = false
                                }

                                override fun onError(ex: Exception?) {}
                            })
                    }
                } else {
                    // The callback ignores success and errMsg and restores the idle state whatever
                    // the outcome.
                    val voiceCallback =
                        BooleanCallback { success, errMsg ->
                            voicePlay.setTextColor(defaultColor)
                            EuUtil.setCompoundDrawableTint(voicePlay, defaultColor, 0)
                            item.message.isPlayVoice = false
                        }
                    SpeechUtil.shareInstance().readOnlineLine(content!!, AIChatActivity.languageOf(content), false, mContext, voiceCallback, PrefKeys.speechSpeedChatKey)
                }
                // Set after playback is requested, so the next tap on this row takes the stop
                // branch.
                item.message.isPlayVoice = true
            }
        }
    }

    /**
     * Reports the chat fragment's isEvaluating, or false when there is no fragment. It blocks
     * voice and translation taps and suppresses highlighting and the trailing suffix on the last
     * row.
     */
    private val isChatBusy: Boolean
        get() {
            val activity = mActivity as AIChatActivity
            activity.chatFragment?.run {
                return isEvaluating
            }
            return false
        }

    /**
     * Walks the view tree depth-first and returns as soon as any AppCompatTextView is focused.
     * Other leaf views count as not focused, and an empty ViewGroup returns false.
     */
    private fun hasFocusedText(view: View?): Boolean {
        if (view is ViewGroup) {
            val viewGroup = view
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                if (hasFocusedText(child)) {
                    return true
                }
            }
        } else if (view is AppCompatTextView) {
            return view.isFocused
        }
        return false
    }

    /**
     * Highlighting applies when the chat type is 3 or the topic has non-empty words. Without a
     * fragment, nothing is highlighted.
     */
    private val shouldHighlight: Boolean
        get() {
            val activity = mActivity as AIChatActivity
            activity.chatFragment?.run {
                return (chatModel.chatType == 3 || chatModel.topicModel.words.isNullOrEmpty().not())
            }
            return false
        }

    /**
     * Scans only the rows currently attached to the RecyclerView, not the whole data list. It
     * clears focus on the content and translation views in any row that holds a focused text view.
     */
    private fun clearTextFocus(adapter: AIChatMsgAdapter, view: View?) {
        var i = 0
        while (i < adapter.recyclerView.childCount) {
            val item: View = adapter.recyclerView.getChildAt(i)
            val textTrans = item.findViewById<TextView>(R.id.textContent)
            val textZh = item.findViewById<TextView>(R.id.textTranslation)
            if (adapter.hasFocusedText(item)) {
                textTrans?.clearFocus()
                textZh?.clearFocus()
            }
            i++
        }
    }

    /**
     * Type 8 rows use the evaluation voice control and every other type uses the regular one, so
     * the same play logic serves both layouts.
     */
    private fun bindVoice(helper: BaseViewHolder, item: TranslateSession) {
        val voicePlay: TextView = if (item.type == 8) {
            helper.getView(R.id.textEvalVoice)
        } else {
            helper.getView(R.id.textVoice)
        }
        bindVoicePlay(voicePlay, item, helper)
    }

    /**
     * count is incremented before the modulo, so successive ticks show one dot, two dots, full
     * dots, then the empty string, repeating every 500 ms. The loop stops rescheduling once the
     * last item in mData is no longer type 5. Handler() binds to the thread that calls this
     * method, which is the binding thread.
     */
    private fun startLoadingAnimation(textView: TextView) {
        val handler = Handler()
        var count = 0
        handler.post(object : Runnable {
            override fun run() {
                textView.text = mContext.getString(
                    when (++count % 4) {
                        0 -> R.string.loadingDotsEmpty
                        1 -> R.string.loadingDotsOne
                        2 -> R.string.loadingDotsTwo
                        else -> R.string.loadingDots
                    }
                )
                if ((mData[mData.size - 1] as TranslateSession).type == 5) {
                    handler.postDelayed(this, 500)
                }
            }
        })
    }

    /**
     * All three text views are set both ways on every bind, so a recycled view never keeps a
     * previous row's blur.
     */
    private fun bindBlur(helper: BaseViewHolder, item: TranslateSession) {
        if (item.message.isBlurContent) {
            EuUtil.blur(helper.getView<TextView>(R.id.textContent))
            EuUtil.blur(helper.getView<TextView>(R.id.textTranslation))
            EuUtil.blur(helper.getView<TextView>(R.id.textPolish))
        } else {
            EuUtil.unblur(helper.getView<TextView>(R.id.textContent))
            EuUtil.unblur(helper.getView<TextView>(R.id.textTranslation))
            EuUtil.unblur(helper.getView<TextView>(R.id.textPolish))
        }
    }

    /**
     * A tap only acts on a blurred message: it clears the flag and rebinds that row so bindBlur
     * removes the blur. Taps on unblurred content do nothing.
     */
    private fun bindClickListener(view: View, helper: BaseViewHolder, item: TranslateSession) {
        view.setOnClickListener {
            if (item.message.isBlurContent == true) {
                item.message.isBlurContent = false
                notifyItemChanged(helper.layoutPosition)
            }
        }
    }

    private fun highlightWords(textView: TextView) {
        // 检查是否需要高亮
        if (!shouldHighlight) {
            return
        }

        // 提取高亮单词
        val highlightText = ArrayList<String>()
        // The native call fills highlightText with words chosen from the visible text, using the
        // topic words and the two dictionary handles. An empty list leaves the text unchanged
        // apart from being rewrapped.
        JniApi.extractHighlightWordsFromText(highlightText,
            textView.text.toString(),
            topicWords,
            JniApi.ptr_DicLib(),
            JniApi.ptr_Customize())

        // 创建带下划线标记的文本
        val text = SpannableString(textView.text)

        // 遍历高亮单词
        for (outer in highlightText) {
            // Pattern.quote makes each word match literally, even if it contains regex characters.
            // Both the word and the text are lowercased, so "Run" in the list matches "run" or
            // "RUN" in the message.
            val pattern: Pattern = Pattern.compile(
                o0O0O00.ʻ(byteArrayOf(), byteArrayOf()) + Pattern.quote(outer.toLowerCase()) +
                    o0O0O00.ʻ(byteArrayOf(), byteArrayOf())
            )
            val match: Matcher = pattern.matcher(textView.text.toString().toLowerCase())
            // 遍历匹配项
            while (match.find()) {
                underlineMatch(match, textView, text)
            }
        }

        // 设置高亮文本
        textView.text = text
    }

    /**
     * Acts only before the first translation request and while the chat is not busy. It shows the
     * translating label, clears the blur flag and asks the listener to regenerate. After
     * isClickTrans is set, further taps are ignored.
     */
    private fun onTransClickOnce(item: TranslateSession, adapter: AIChatMsgAdapter, textTrans: TextView, helper: BaseViewHolder, v: View) {
        if (!item.message.isClickTrans && !adapter.isChatBusy) {
            textTrans.text = adapter.mContext.getString(R.string.labelTranslating)
            item.message.isBlurContent = false
            adapter.listener?.onRegenerate(helper.layoutPosition, item.message)
        }
    }

    /**
     * Like onTransClickOnce, but it is also skipped while the Chinese version is shown, and it
     * leaves the blur flag alone.
     */
    private fun onShowTransClick(item: TranslateSession, adapter: AIChatMsgAdapter, textTrans: TextView, helper: BaseViewHolder, v: View) {
        if (!item.message.isClickTrans && !item.message.isShowChineseState && !adapter.isChatBusy) {
            textTrans.text = adapter.mContext.getString(R.string.labelTranslating)
            adapter.listener?.onRegenerate(helper.layoutPosition, item.message)
        }
    }

    /**
     * Flips which language the row shows, then notifies the listener with the holder. The row is
     * not rebound here.
     */
    private fun onToggleChinese(item: TranslateSession, adapter: AIChatMsgAdapter, helper: BaseViewHolder, v: View) {
        item.message.run { isShowChineseState = !isShowChineseState }
        adapter.listener?.onItemLongClick(helper.layoutPosition, item.message, helper)
    }

    /**
     * Makes the whole switch container act as the switch image, but only while that image is
     * visible, so a hidden switch cannot be triggered this way.
     */
    private fun onLinearClick(helper: BaseViewHolder, v: View?) {
        if (helper.getView<ImageView>(R.id.imageSwitchChinese)
                .visibility == View.VISIBLE
        ) {
            helper.getView<ImageView>(R.id.imageSwitchChinese).performClick()
        }
    }

    /**
     * A tap on the language label only forwards onDislike. The message is not changed.
     */
    private fun onRefreshClick(adapter: AIChatMsgAdapter, helper: BaseViewHolder, item: TranslateSession, v: View) {
        adapter.listener?.onDislike(helper.layoutPosition, item.message)
    }

    @SuppressLint("")
    override fun convert(helper: BaseViewHolder, item: TranslateSession) {
        when (helper.itemViewType) {
            8 -> {
                bindBlur(helper, item)
                bindClickListener(helper.getView(R.id.contentLayout), helper, item)
                bindRecall(helper, item)
                // 取得结果
                bindScore(helper, item)
                // 润色结果
                bindPolish(helper, item)
                // 语音播放
                bindVoice(helper, item)
                val wordsClick: TextView = helper.getView(R.id.textContent)
                highlightWords(wordsClick)
            }
            0 -> {
                val wordsClick: TextView = helper.getView(R.id.textContent)
                // The trailing suffix is added only to the last row while the chat is busy, and
                // never to earlier rows.
                wordsClick.text = StringBuilder().append(item.message.content)
                    .append(
                        if (isChatBusy && helper.layoutPosition == mData.size - 1) o0O0O00.ʻ(
                            byteArrayOf(),
                            byteArrayOf()
                        ) else ""
                    )
                    .toString()
                bindBlur(helper, item)
                val contentLayout: View = helper.getView(R.id.contentLayout)
                bindClickListener(contentLayout, helper, item)
                // Rendering happens after the content is set and before highlightWords, which then
                // underlines on top of the rendered text at size 15.
                RichTextRenderer.render(mContext, wordsClick, wordsClick.text.toString(), 15)
                // The translation and divider appear only after the user has asked for a
                // translation once.
                if (!item.message.isClickTrans) {
                    helper.setGone(R.id.textTranslation, false)
                    helper.setGone(R.id.divider, false)
                } else {
                    helper.setGone(R.id.textTranslation, true)
                    helper.setGone(R.id.divider, true)
                    helper.setText(R.id.textTranslation, item.message.translation)
                }
                bindVoicePlay(helper.getView(R.id.textVoice), item, helper)
                val onceTrans: TextView = helper.getView(R.id.textTranslate)
                // The icon is on only when a translation was requested and transState is true. The
                // label reads translate before any request, original once transState is true, and
                // translating while waiting.
                val icon: Drawable? = if (item.message.isClickTrans && item.message.transState) {
                    ResourceCompat
                        .getDrawable(mContext, R.drawable.iconTransOn)
                } else {
                    ResourceCompat
                        .getDrawable(mContext, R.drawable.iconTransOff)
                }
                EuUtil.setLeftIcon(onceTrans, icon, 14, 2, 0)
                onceTrans.setText(
                    mContext.getString(
                        if (!item.message.isClickTrans) {
                            R.string.labelTranslate
                        } else if (item.message.transState) {
                            R.string.labelOriginal
                        } else {
                            R.string.labelTranslating
                        }
                    )
                )
                onceTrans.setOnClickListener { view -> onTransClickOnce(item, this, onceTrans, helper, view) }
                // Highlighting is skipped while the chat is busy. It is applied on a later bind.
                if (!isChatBusy) {
                    highlightWords(wordsClick)
                }
            }
            // List rows only show a title and content, with no listeners or state.
            1 -> {
                val from = helper.getView<TextView>(R.id.textListTitle)
                val to = helper.getView<TextView>(R.id.textListContent)
                from.text = item.message.listTitle
                to.text = item.message.content
            }
            // Same as type 8 without the score and voice controls. Blur, recall and polish are
            // bound before highlighting for the same reason.
            2 -> {
                bindBlur(helper, item)
                val contentLayout = helper.getView<View>(R.id.contentLayout)
                bindClickListener(contentLayout, helper, item)
                bindRecall(helper, item)
                bindPolish(helper, item)
                val wordsClick1 = helper.getView<TextView>(R.id.textContent)
                highlightWords(wordsClick1)
            }
            6 -> {
                val examplePoint: TextView = helper.getView(R.id.textError)
                examplePoint.text = item.message.errorMsg
                // LinkMovementMethod is needed for the ClickableSpan below to receive taps.
                examplePoint.movementMethod = LinkMovementMethod.getInstance()
                val text: CharSequence = examplePoint.text
                val spannable = SpannableStringBuilder(text)
                // The last four characters of errorMsg act as the retry link, so errorMsg must
                // have at least four characters. For a 12-character message, the span covers
                // indices 8 to 12.
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Only the first tap counts: it sets isClickRetry, forwards onDelete and
                        // recolours the link. Later taps are ignored.
                        if (!item.message.isClickRetry) {
                            item.message.isClickRetry = true
                            listener?.onDelete(helper.layoutPosition, item.message)
                            val updatedSpan = ForegroundColorSpan(ResourceCompat.getColor(examplePoint.context, if (item.message.isClickRetry) R.color.colorRetryActive else R.color.colorRetryInactive))
                            spannable.setSpan(updatedSpan, item.message.errorMsg.length - 4, item.message.errorMsg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            examplePoint.text = spannable
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Removes the default link underline and keeps the span's other default
                        // styling.
                        ds.isUnderlineText = false
                    }
                }, item.message.errorMsg.length - 4, item.message.errorMsg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The colour is chosen from isClickRetry at bind time, so a rebound row keeps its
                // clicked colour.
                val builder = ForegroundColorSpan(ResourceCompat.getColor(examplePoint.context, if (item.message.isClickRetry) R.color.colorRetryActive else R.color.colorRetryInactive))
                spannable.setSpan(builder, item.message.errorMsg.length - 4, item.message.errorMsg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                examplePoint.text = spannable
            }
            7 -> {
                val topic = helper.getView<TextView>(R.id.textContent)
                val transTopic = helper.getView<TextView>(R.id.textTranslation)
                // The Chinese switch appears only for messages that support a Chinese state.
                if (item.message.isUseChineseState) {
                    helper.setGone(R.id.imageSwitchChinese, true)
                } else {
                    helper.setGone(R.id.imageSwitchChinese, false)
                }
                // In the Chinese state, both the Chinese content and its translation are shown,
                // and the translation is always visible. Otherwise the original content is shown
                // with the busy suffix on the last row, and the translation is visible only after
                // a request.
                if (item.message.isShowChineseState) {
                    topic.text = item.message.chineseContent
                    transTopic.text = item.message.chineseContentTrans
                    helper.setGone(R.id.textTranslation, true)
                    helper.setGone(R.id.divider, true)
                    RichTextRenderer.render(mContext, topic, item.message.chineseContent, 15)
                } else {
                    topic.text = java.lang.String.valueOf(
                        StringBuilder().append(item.message.content)
                            .append(
                                if (isChatBusy && helper.layoutPosition == mData.size - 1) o0O0O00.ʻ(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ) else ""
                            )
                    )
                    transTopic.text = item.message.translation
                    if (!item.message.isClickTrans) {
                        helper.setGone(R.id.textTranslation, false)
                        helper.setGone(R.id.divider, false)
                    } else {
                        helper.setGone(R.id.textTranslation, true)
                        helper.setGone(R.id.divider, true)
                        RichTextRenderer.render(
                            mContext,
                            topic,
                            item.message.content,
                            15
                        )
                    }
                }
                val switchChinese: ImageView =
                    helper.getView(R.id.imageSwitchChinese)
                switchChinese.setOnClickListener { v -> onToggleChinese(item, this, helper, v) }
                val switchLinear: LinearLayout = helper.getView(R.id.layoutSwitchChinese)
                switchLinear.setOnClickListener { v -> onLinearClick(helper, v) }
                // The language label names the available alternative, and a tap on it forwards
                // onDislike through onRefreshClick.
                if (item.message.isUseChineseState) {
                    helper.setText(R.id.textLanguage, R.string.labelChinese)
                } else {
                    helper.setText(R.id.textLanguage, R.string.labelEnglish)
                }
                helper.getView<TextView>(R.id.textLanguage)
                    .setOnClickListener { v -> onRefreshClick(this, helper, item, v) }
                bindVoicePlay(helper.getView(R.id.textVoice), item, helper)
                val onceTrans = helper.getView<TextView>(R.id.textTranslate)
                // In the Chinese state, the icon and label always read as translated or original,
                // whatever isClickTrans holds.
                val onceIcon: Drawable? = if (item.message.isShowChineseState) {
                    ResourceCompat
                        .getDrawable(mContext, R.drawable.iconTransOn)
                } else if (item.message.isClickTrans && item.message.transState) {
                    ResourceCompat
                        .getDrawable(mContext, R.drawable.iconTransOn)
                } else {
                    ResourceCompat
                        .getDrawable(mContext, R.drawable.iconTransOff)
                }
                EuUtil.setLeftIcon(onceTrans, onceIcon, 14, 2, 0)
                onceTrans.text = if (item.message.isShowChineseState) {
                    mContext.getString(R.string.labelOriginal)
                } else if (!item.message.isClickTrans) {
                    mContext.getString(R.string.labelTranslate)
                } else {
                    if (item.message.transState) mContext.getString(R.string.labelOriginal) else mContext.getString(
                        R.string.labelTranslating
                    )
                }
                onceTrans.setOnClickListener(View.OnClickListener { view -> onShowTransClick(item, this, onceTrans, helper, view) })
                // Both the topic and its translation are underlined, but only when the chat is not
                // busy.
                if (!isChatBusy) {
                    highlightWords(topic)
                    highlightWords(transTopic)
                }
            }
            // A loading row starts its dot animation. The animation stops by itself once a
            // different type becomes the last item.
            5 -> startLoadingAnimation(helper.getView(R.id.textContent))
        }
    }

    /**
     * Attached after super.onBindViewHolder, so the row root's click clears text focus in attached
     * rows. The inner content layouts keep their own unblur listeners.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener { view -> clearTextFocus(this, view) }
    }
}
