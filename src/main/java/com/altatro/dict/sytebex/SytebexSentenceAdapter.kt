/*
 * Binds one page of a word's example sentences into cards for a RecyclerView. Each card has a
 * header with the word, its phonetic and its explanation, then the sentence, its translation, a
 * source row and an optional video thumbnail. convert does the full bind, and bindItemViews redoes
 * the item-dependent part on attach and from refreshHolders. schedulePreDraw then shrinks or hides
 * text sections so the card fits its height before the next draw. Reveal state for masked text is
 * kept in dataModel and in each sentence model, so taps survive rebinding. Thumbnails are frames
 * pulled from the video URL into the shared bitmapCache, with pendingLoads and waitingThumbnails
 * coordinating concurrent loads.
 */
package com.altatro.dict.sytebex

import android.graphics.Bitmap
import android.graphics.Rect
import android.text.TextUtils
import android.util.TypedValue
import android.view.ActionMode
import android.view.GestureDetector
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.CustomizeManager
import com.altatro.dict.DBIndex
import com.altatro.dict.R
import com.altatro.dict.sytebex.SytebexDataModel.EUSytebexSentenceModel
import com.altatro.dict.ui.widget.RoundTextView
import com.altatro.utils.EuUtil
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

import compat.ColorUtil
import app.core.DictApplication
import frames.FrameExtractor
import media.MediaItemFactory
import progress.ProgressDrawable
import app.strings.StringDecryptorHolder
import app.strings.WordLookup
import app.util6.ExternalAppLauncher
import app.util6.ThreadHelper
import app.util2.AppUtils
import app.util2.TextScaler
import app.util2.ToastUtil
import app.util2.TtsReader

import org.json.JSONArray
import org.json.JSONObject

/**
 * When the model's sentence list is null or empty, the adapter data is a one-element list holding
 * null, so exactly one placeholder card is shown. That card carries the header, the hint or the
 * failure label. bitmapCache and pendingLoads come from the caller and are only read and mutated
 * here.
 */
class SytebexSentenceAdapter(
    private val dataModel: SytebexDataModel,
    private val pageIndex: Int,
    private val pageCount: Int,
    private val wordPagerListener: SytebexWordPagerAdapter.RevealListener?,
    private val onWordTouched: () -> Unit,
    private val pagerListener: SytebexWordPagerAdapter.SentenceActionListener?,
    private val displayMode: SytebexVideoActivity.ViewMode,
    private val sentenceListener: SytebexWordPagerAdapter.PlaybackListener?,
    private val hintEnabledProvider: () -> Boolean,
    private val showHint: Boolean,
    private val bitmapCache: HashMap<String, Bitmap>,
    private val pendingLoads: HashSet<String>
) : BaseQuickAdapter<EUSytebexSentenceModel?, SytebexSentenceAdapter.SentenceViewHolder>(
    R.layout.ᵔﹶ,
    dataModel.sentences?.takeIf { it.isNotEmpty() } ?: listOf(null)
) {

    // Shared constants and the bottom offset read by every bound card.
    companion object {
        @Volatile
        var sharedBottomOffset: Int = 0

        /**
         * Placeholder ratio used for the loading spinner until a real frame gives the thumbnail's
         * own width over height.
         */
        private const val VIDEO_ASPECT_RATIO = 16f / 9f
        /**
         * Lower bound for the landscape scale in schedulePreDraw, so content is never drawn
         * smaller than 80 percent.
         */
        private const val MIN_SCALE = 0.8f
        /**
         * Item ids of the word popup. ADD_STUDY and REMOVE_STUDY are never both present, because
         * isWordRated picks one of them.
         */
        private const val MENU_COPY = 1
        private const val MENU_LOOKUP = 2
        private const val MENU_ADD_STUDY = 3
        private const val MENU_REMOVE_STUDY = 4
    }

    // Text width of the word in pixels, measured once with the first holder's paint; 0 means not
    // measured yet.
    private var measuredWordWidth = 0f
    // Result of the background phonetic lookup. While it is null, each bindPhoneticWord call
    // starts a new lookup, including after a lookup that returned null.
    private var wordIndex: DBIndex? = null
    // The open word popup and the holder it was opened from, so detaching that holder can dismiss
    // the popup.
    private var popupMenu: PopupMenu? = null
    private var menuHolder: SentenceViewHolder? = null
    private val sentenceCount = dataModel.sentences?.size ?: 0

    // Footer buttons and their half-width touch delegate are used only in REVEAL and PLAYBACK
    // modes.
    private val showActions =
        displayMode == SytebexVideoActivity.ViewMode.REVEAL ||
            displayMode == SytebexVideoActivity.ViewMode.PLAYBACK
    // Empty when the model has no word; bindWordClick and bindPhoneticWord then leave the word
    // inert.
    private val wordText = dataModel.word ?: ""
    // The word counts as long when this pattern splits its trimmed form into three or more pieces.
    // Only long words get the post-layout width check in convert.
    private val isLongWord = Regex(StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()))
        .split(wordText.trim(), 0).size >= 3
    // Starts from the stored study rating, where a positive value means rated. The popup actions
    // and refreshWordRating update it later, and bindWordClick reads it to choose between the add
    // and remove items.
    private var isWordRated: Boolean = run {
        val index = DBIndex()
        index.word = dataModel.word ?: ""
        val rating = CustomizeManager.getStudyRatingByIndex(index)
        rating != null && rating.rating > 0
    }
    // Holders currently attached to the window, in attach order and without duplicates.
    // refreshHolders and refreshDisplayText walk this set instead of the whole data list.
    private val attachedHolders = LinkedHashSet<SentenceViewHolder>()
    // Maps a thumbnail cache key to the ImageView waiting for that frame. A later request for the
    // same key replaces the earlier view, so only the newest view is filled.
    private val waitingThumbnails = HashMap<String, ImageView>()

    // Looks up every card view once per holder. applyTextLimits is false only for
    // bindStandaloneView, which keeps that layout's own text sizes.
    class SentenceViewHolder(view: View, applyTextLimits: Boolean = true) : BaseViewHolder(view) {
        @JvmField val anchorView: View = view.findViewById(R.id.ᵢـ)
        @JvmField val contentLayout: LinearLayout = view.findViewById(R.id.h)
        @JvmField val dividerView: View = view.findViewById(R.id.vQ)
        @JvmField val wordText: SytebexVideoTextView = view.findViewById(R.id.GM)
        @JvmField val phoneticView: SytebexPhoneticGroupView = view.findViewById(R.id.Qn)
        @JvmField val phoneticFallbackText: SytebexVideoTextView = view.findViewById(R.id.SM)
        @JvmField val expText: SytebexVideoTextView = view.findViewById(R.id.hI)
        @JvmField val sourceTitleText: TextView = view.findViewById(R.id.LK)
        @JvmField val sentenceText: HighlightTextView = view.findViewById(R.id.zK)
        @JvmField val translationText: SytebexVideoTextView = view.findViewById(R.id.iM)
        @JvmField val failedLabel: TextView = view.findViewById(R.id.bG)
        @JvmField val mediaPanel: View = view.findViewById(R.id.Ui)
        @JvmField val videoPanel: View = view.findViewById(R.id.rO)
        @JvmField val thumbnailImage: ImageView = view.findViewById(R.id.uc)
        @JvmField val progressView: View = view.findViewById(R.id.El)
        @JvmField val videoContainer: View = view.findViewById(R.id.B2)
        @JvmField val sourceRow: View = view.findViewById(R.id.fp)
        @JvmField val firstActionView: View = view.findViewById(R.id.ˏᵎ)
        @JvmField val playIcon: ImageView = view.findViewById(R.id.ٴˎ)
        @JvmField val secondActionView: View = view.findViewById(R.id.ـי)
        @JvmField val thirdActionView: View = view.findViewById(R.id.ٴـ)
        @JvmField val ratingView: View = view.findViewById(R.id.ˎˊ)
        @JvmField val fallbackView: View = view.findViewById(R.id.ʼﾞ)
        @JvmField val footerView: View = view.findViewById(R.id.lQ)
        @JvmField val pagePrevButton: RoundTextView = view.findViewById(R.id.ᴵˆ)
        @JvmField val pageNextButton: RoundTextView = view.findViewById(R.id.ˏי)
        // Example: with primarySizeOffset 6, baseTextSize is 15 and smallTextSize is 10. convert
        // switches a long word to smallTextSize when it overflows its line.
        @JvmField val baseTextSize: Int = TextScaler.primarySizeOffset + 9

        val smallTextSize: Int
            get() = baseTextSize - 5

        // The size limits are applied once, when the holder is created, so rebinding does not
        // apply them again.
        init {
            if (applyTextLimits) {
                TextScaler.applySecondaryTextSizeLimited(-1, 22, expText)
                TextScaler.applySecondaryTextSizeLimited(-1, 22, translationText)
                TextScaler.applyPrimaryTextSizeLimited(-1, 24, sentenceText)
                TextScaler.applyPrimaryTextSizeLimited(9, 33, wordText)
                TextScaler.applyPrimaryTextSizeLimited(-6, 18, sourceTitleText)
            }
        }
    }

    // Includes the null placeholder when there are no sentences, so callers must handle null
    // items.
    private val sentences: List<EUSytebexSentenceModel?>
        get() = data

    // Full bind of one card: header, mask state, footer mode, then either the placeholder branch
    // or the real sentence branch, and finally a fit pass.
    override fun convert(holder: SentenceViewHolder, item: EUSytebexSentenceModel?) {
        // Layout params are reassigned only when the offset differs, because assigning them
        // requests a new layout.
        val cl = holder.itemView.findViewById<View>(R.id.ᵢـ)
        if (cl != null) {
            val lp = cl.layoutParams as? ConstraintLayout.LayoutParams
            if (lp != null && lp.ᵎᵎ != sharedBottomOffset) {
                lp.ᵎᵎ = sharedBottomOffset
                cl.layoutParams = lp
            }
        }

        holder.wordText.text = wordText
        // Width is only known after layout, so the check is posted. Example: width 300 with
        // compound paddings 20 and 20 leaves 260. A measured word width of 310 exceeds that, so
        // the size drops to smallTextSize.
        if (isLongWord) {
            val self = this@SytebexSentenceAdapter
            holder.wordText.post {
                val availableWidth = holder.wordText.width -
                    holder.wordText.compoundPaddingLeft -
                    holder.wordText.compoundPaddingRight
                if (self.measuredWordWidth == 0f) {
                    self.measuredWordWidth = holder.wordText.paint.measureText(self.wordText)
                }
                // Only shrinks while the view still shows this adapter's word and has a positive
                // width.
                if (holder.wordText.text.toString() == self.wordText &&
                    availableWidth > 0 &&
                    self.measuredWordWidth > availableWidth
                ) {
                    holder.wordText.setTextSize(TypedValue.COMPLEX_UNIT_SP, holder.smallTextSize.toFloat())
                }
            }
        }
        bindWordClick(holder, item)
        bindPhoneticWord(holder)

        // The placeholder card of a failed fetch asks the model for its explanation with the
        // failure flag. Every other card asks by position.
        holder.expText.text = if (item == null && dataModel.sentenceFetchFailed) {
            dataModel.getDisplayExp(false, "")
        } else {
            dataModel.getDisplayExp(holder.layoutPosition)
        }

        // Recycled holders keep the scale and line limits that an earlier fit pass set, so they
        // are reset before the new content is measured.
        holder.contentLayout.scaleX = 1f
        holder.contentLayout.scaleY = 1f
        holder.expText.maxLines = Integer.MAX_VALUE
        holder.translationText.maxLines = Integer.MAX_VALUE

        holder.sentenceText.setMaxVisibleLines(Integer.MAX_VALUE)
        holder.sentenceText.requestLayout()

        // The divider follows the word, so a card without a word shows no divider line.
        holder.dividerView.visibility = if (TextUtils.isEmpty(holder.wordText.text)) View.GONE else View.VISIBLE
        holder.expText.visibility = if (TextUtils.isEmpty(holder.expText.text)) View.GONE else View.VISIBLE

        updateMaskModes(holder, item)

        // Footer buttons change meaning with the mode. PLAYBACK sends play and pause to
        // sentenceListener, REVEAL sends hide and reveal to wordPagerListener, and the other two
        // modes keep the footer hidden.
        holder.footerView.visibility = if (showActions) View.VISIBLE else View.GONE
        when (displayMode) {
            SytebexVideoActivity.ViewMode.PLAYBACK -> {
                holder.pagePrevButton.text = mContext.getString(R.string.yp)
                holder.pageNextButton.text = mContext.getString(R.string.xp)
                holder.pagePrevButton.setOnClickListener { sentenceListener?.onPlay() }
                holder.pageNextButton.setOnClickListener { sentenceListener?.onPause() }
            }
            SytebexVideoActivity.ViewMode.REVEAL -> {
                holder.pagePrevButton.text = mContext.getString(R.string.ⁱـ)
                holder.pageNextButton.text = mContext.getString(R.string.vp)
                holder.pagePrevButton.setOnClickListener { wordPagerListener?.onRevealChanged(false) }
                holder.pageNextButton.setOnClickListener { wordPagerListener?.onRevealChanged(true) }
            }
            SytebexVideoActivity.ViewMode.FROM_LOOKUP, SytebexVideoActivity.ViewMode.STANDARD -> { }
        }
        // Each bind replaces the parent's touch delegate with one built for this holder's buttons.
        if (showActions) setTouchDelegate(holder)
        // The three action views and the play icon all report to pagerListener. The icon's
        // drawable depends on whether that listener says this item is skipped.
        holder.firstActionView.setOnClickListener { pagerListener?.onRetry() }
        holder.secondActionView.setOnClickListener { pagerListener?.onRevealAll() }
        holder.thirdActionView.setOnClickListener { pagerListener?.onHideAll() }
        setPlayIcon(holder.playIcon, pagerListener?.shouldSkipSentence(item) == true)
        holder.playIcon.setOnClickListener { pagerListener?.onSentenceTapped() }

        // Placeholder card: no sentence, media or translation. Selection and touch handling are
        // switched off, because reused holders may still have them from a real sentence.
        if (item == null) {
            holder.sentenceText.setTextIsSelectable(false)
            holder.sentenceText.setOnTouchListener(null)
            holder.mediaPanel.visibility = View.GONE
            holder.videoPanel.visibility = View.GONE
            holder.videoContainer.visibility = View.GONE
            holder.sourceRow.visibility = View.INVISIBLE
            holder.sourceTitleText.text = ""
            holder.sourceTitleText.visibility = View.GONE
            // The hint appears only on the first card. Its text is chosen by hintEnabledProvider
            // at bind time, so a changed setting needs a rebind.
            if (showHint && holder.layoutPosition == 0) {
                holder.sentenceText.text = mContext.getString(
                    if (hintEnabledProvider()) R.string.Ap else R.string.zp
                )
                holder.sentenceText.visibility = View.VISIBLE
            } else {
                holder.sentenceText.text = ""
                holder.sentenceText.visibility = View.GONE
            }
            // A failed fetch shows the failure label. INVISIBLE keeps the fallback and source
            // rows' space, and in FROM_LOOKUP mode the footer is hidden the same way.
            if (dataModel.sentenceFetchFailed) {
                holder.failedLabel.visibility = View.VISIBLE
                holder.fallbackView.visibility = View.INVISIBLE
                holder.sourceRow.visibility = View.INVISIBLE
                if (displayMode == SytebexVideoActivity.ViewMode.FROM_LOOKUP) {
                    holder.footerView.visibility = View.INVISIBLE
                }
            }
            holder.translationText.text = ""
            holder.translationText.visibility = View.GONE
            // Even the placeholder goes through the fit pass, so a long explanation is still
            // trimmed to the card.
            schedulePreDraw(holder)
            return
        }

        // Undoes what the placeholder branch may have hidden on this reused holder.
        holder.failedLabel.visibility = View.GONE
        holder.fallbackView.visibility = View.VISIBLE
        holder.sourceRow.visibility = View.VISIBLE
        holder.footerView.visibility = if (showActions) View.VISIBLE else View.GONE

        holder.sourceTitleText.text = item.sourceTitle ?: ""
        // The sentence is turned into spans that highlight the adapter's word.
        holder.sentenceText.text = SubtitleHighlighter.highlightSpans(
            item.sentence ?: "",
            dataModel.word
        )
        // The touch listener feeds the tap detector and returns the mask flag. While masked, the
        // event is consumed, so no selection starts and a tap reveals the text through
        // SentenceTapListener. Once revealed, the event falls through to normal text selection.
        holder.sentenceText.setTextIsSelectable(true)
        val tapDetector = GestureDetector(mContext, SentenceTapListener(holder))
        holder.sentenceText.setOnTouchListener { _, event ->
            tapDetector.onTouchEvent(event)
            holder.sentenceText.isMaskMode
        }
        // Blocks the selection action mode while the sentence is masked.
        holder.sentenceText.setCustomSelectionActionModeCallback(SentenceActionCallback(holder))
        holder.translationText.text = SubtitleHighlighter.highlightKeywords(
            item.translation ?: "",
            dataModel.word
        )
        // Applies the parts that also depend on media state and schedules the fit pass.
        bindItemViews(holder, item)
    }

    // Each view is masked only when its preference reads false (the default is true) and its
    // reveal flag is not set. Sentence and translation are never masked on the null placeholder.
    private fun updateMaskModes(holder: SentenceViewHolder, item: EUSytebexSentenceModel?) {
        val prefs = DictApplication.prefs
        holder.wordText.setMaskMode(
            !prefs.getBoolean(StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()), true) &&
                !dataModel.wordRevealed
        )
        updatePhoneticMask(holder)
        holder.expText.setMaskMode(
            !prefs.getBoolean(StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()), true) &&
                !dataModel.wordExpRevealed
        )
        holder.sentenceText.setMaskMode(
            item != null &&
                !prefs.getBoolean(StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()), true) &&
                !item.sentenceRevealed
        )
        holder.translationText.setMaskMode(
            item != null &&
                !prefs.getBoolean(StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()), true) &&
                !item.translationRevealed
        )
    }

    // Only the phonetic view that is currently visible is masked. bindPhonetic calls this again
    // after switching visibility, so the mask moves with it.
    private fun updatePhoneticMask(holder: SentenceViewHolder) {
        val displayEnabled = DictApplication.prefs.getBoolean(
            StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()), true
        )
        val maskMode = !displayEnabled && !dataModel.wordPhoneticRevealed
        holder.phoneticView.setMaskMode(maskMode && holder.phoneticView.visibility == View.VISIBLE)
        holder.phoneticFallbackText.setMaskMode(maskMode && holder.phoneticFallbackText.visibility == View.VISIBLE)
    }

    // Resolves the holder's current item at click time. An unbound holder has position -1, which
    // getOrNull turns into null, so the reveal flag is not stored but the view still unmasks.
    private fun sentenceFor(holder: SentenceViewHolder): EUSytebexSentenceModel? {
        return sentences.getOrNull(holder.bindingAdapterPosition)
    }

    // The index counts as valid when either the US or the UK phonetic is non-empty. Otherwise a
    // tappable fallback that reads the word aloud is shown.
    private fun bindPhonetic(holder: SentenceViewHolder, index: DBIndex?) {
        val phoneticUS = if (index != null) WordLookup.getPhoneticText(index, true) else null
        val phoneticUK = if (index != null) WordLookup.getPhoneticText(index, false) else null
        val validIndex = index != null &&
            ((!phoneticUS.isNullOrEmpty()) || (!phoneticUK.isNullOrEmpty()))
        val adjustedTextSize = TextScaler.primarySizeOffset
        // Example: an offset of 12 gives size 7 with a larger size of 9. An offset of 25 gives 20,
        // which is capped to 16 and 18. An offset of 0 or less uses 12 and 14.
        if (adjustedTextSize > 0) {
            val phoneticTextSize = (adjustedTextSize - 5).toFloat()
            val phoneticSize = Math.min(phoneticTextSize, 16f)
            holder.phoneticView.setPhoneticSize(phoneticSize, phoneticSize + 2f)
        } else {
            holder.phoneticView.setPhoneticSize(12f, 14f)
        }
        // The included phonetic layout gets a 2dp bottom padding and wraps its content. Its params
        // are reassigned only when the width is not already wrap_content.
        val phoneticLayoutInclude = holder.phoneticView.findViewById<View>(R.id.UP)
        if (phoneticLayoutInclude != null) {
            phoneticLayoutInclude.setPadding(
                phoneticLayoutInclude.paddingLeft,
                phoneticLayoutInclude.paddingTop,
                phoneticLayoutInclude.paddingRight,
                EuUtil.dp2px(2.0)
            )
            val lp = phoneticLayoutInclude.layoutParams
            if (lp != null && lp.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                phoneticLayoutInclude.layoutParams = lp
            }
        }
        // index is non-null here because validIndex requires it. The rating button inside the
        // phonetic group is hidden in these cards.
        if (validIndex) {
            holder.phoneticFallbackText.visibility = View.GONE
            holder.phoneticView.visibility = View.VISIBLE
            holder.phoneticView.setSpeechView(index!!, false)
            holder.phoneticView.setAppearance(color = ColorUtil.getColor(holder.phoneticView.context, R.color.W1))
            val ratingBtn = holder.phoneticView.findViewById<View>(R.id.dR)
            if (ratingBtn != null) {
                ratingBtn.visibility = View.GONE
            }

            // On a press, each of the four child views notifies onWordTouched before its own click
            // handling runs.
            val touchPauseListener = View.OnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    onWordTouched()
                }
                false // 不消费事件，让原有的 speechView 等点击事件继续工作
            }
            holder.phoneticView.findViewById<View>(R.id.Ky)?.setOnTouchListener(touchPauseListener)
            holder.phoneticView.findViewById<View>(R.id.Ln)?.setOnTouchListener(touchPauseListener)
            holder.phoneticView.findViewById<View>(R.id.Ly)?.setOnTouchListener(touchPauseListener)
            holder.phoneticView.findViewById<View>(R.id.Nn)?.setOnTouchListener(touchPauseListener)
        } else {
            holder.phoneticView.visibility = View.GONE
            holder.phoneticFallbackText.visibility = View.VISIBLE
            val word = dataModel.word ?: ""
            holder.phoneticFallbackText.setOnClickListener {
                if (holder.phoneticFallbackText.isMaskMode) {
                    dataModel.wordPhoneticRevealed = true
                    holder.phoneticFallbackText.setMaskMode(false)
                } else {
                    onWordTouched()
                    TtsReader.getInstance().tryRead(word)
                }
            }
        }
        updatePhoneticMask(holder)
    }

    // Attached once per holder in createBaseViewHolder. Each listener looks up the model at click
    // time, so it stays correct after the holder is rebound to another position.
    private fun setClickListeners(holder: SentenceViewHolder) {
        // A tap on a masked explanation reveals it and records that in dataModel. A tap on
        // revealed text is forwarded to the card itself.
        holder.expText.setOnClickListener {
            if (holder.expText.isMaskMode) {
                dataModel.wordExpRevealed = true
                holder.expText.setMaskMode(false)
            } else {
                holder.itemView.performClick()
            }
        }

        holder.translationText.setOnClickListener {
            if (holder.translationText.isMaskMode) {
                sentenceFor(holder)?.translationRevealed = true
                holder.translationText.setMaskMode(false)
            } else {
                holder.itemView.performClick()
            }
        }

        // A sentence tap only reveals. While the sentence is masked, SentenceTapListener triggers
        // this click.
        holder.sentenceText.setOnClickListener {
            if (holder.sentenceText.isMaskMode) {
                sentenceFor(holder)?.sentenceRevealed = true
                holder.sentenceText.setMaskMode(false)
            }
        }

        holder.phoneticView.setOnClickListener {
            if (holder.phoneticView.isMasked()) {
                dataModel.wordPhoneticRevealed = true
                holder.phoneticView.setMaskMode(false)
            }
        }
    }

    // A blank word clears the listener. A tap on the masked word only reveals it. Otherwise the
    // tap opens a popup with lookup, copy, and add or remove from study, chosen by isWordRated at
    // the moment of the tap.
    private fun bindWordClick(holder: SentenceViewHolder, item: EUSytebexSentenceModel?) {
        val word = dataModel.word ?: ""
        if (word.isBlank()) {
            holder.wordText.setOnClickListener(null)
            return
        }
        holder.wordText.setOnClickListener { anchor ->
            if (holder.wordText.isMaskMode) {
                dataModel.wordRevealed = true
                holder.wordText.setMaskMode(false)
                return@setOnClickListener
            }
            // Closes any popup still open from an earlier tap before showing the new one.
            dismissPopupMenu()
            val popup = PopupMenu(mContext, anchor)
            popup.menu.add(0, MENU_LOOKUP, 0, R.string.ʼʿ)
            popup.menu.add(0, MENU_COPY, 1, R.string.ⁱﹶ)
            if (isWordRated) {
                popup.menu.add(0, MENU_REMOVE_STUDY, 2, R.string.kp)
            } else {
                popup.menu.add(0, MENU_ADD_STUDY, 2, R.string.So)
            }
            popup.setOnMenuItemClickListener { menuItem: MenuItem ->
                return@setOnMenuItemClickListener when (menuItem.itemId) {
                    // Lookup needs a current activity, or returns false. In FROM_LOOKUP mode it
                    // finishes that activity instead of opening a new lookup.
                    MENU_LOOKUP -> {
                        val activity = DictApplication.getCurrentActivity() ?: return@setOnMenuItemClickListener false
                        if (displayMode == SytebexVideoActivity.ViewMode.FROM_LOOKUP) {
                            activity.finish()
                            return@setOnMenuItemClickListener true
                        }
                        // The sentence with markers stripped is passed along as context. It falls
                        // back to the word when there is no item, no sentence or no stripped text.
                        val showText = item?.sentence?.let { sentence ->
                            SubtitleHighlighter.stripMarkers(sentence).first as String?
                        } ?: word
                        ExternalAppLauncher.showText(
                            word, word,
                            showText, R.string.ʻ, activity, false, true
                        )
                        true
                    }
                    MENU_COPY -> {
                        AppUtils.copyToClipboard(mContext, word)
                        true
                    }
                    // The flag and the toast change only when the record was actually erased.
                    MENU_REMOVE_STUDY -> {
                        val erase = DBIndex()
                        erase.word = word
                        if (CustomizeManager.eraseStudyRecord(erase)) {
                            isWordRated = false
                            ToastUtil.showText(
                                mContext,
                                mContext.getString(R.string.MG, word),
                                Toast.LENGTH_SHORT
                            )
                        }
                        true
                    }
                    // Adds the word with its sentence as context. The example is the sentence with
                    // two markup patterns replaced. A non-empty example is also packed into a JSON
                    // object keyed by app name, holding the example, an optional translation and
                    // optional source data.
                    MENU_ADD_STUDY -> {
                        val sentence = item?.sentence ?: ""
                        val exampleWithoutMarkup = sentence
                            .replace(
                                StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()),
                                StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf())
                            )
                            .replace(
                                StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()),
                                StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf())
                            )
                        val index = DBIndex()
                        index.word = word
                        index.context = exampleWithoutMarkup
                        var sourceData = ""
                        if (exampleWithoutMarkup.isNotEmpty()) {
                            val root = JSONObject()
                            val appName = StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf())
                            val item1 = JSONObject()
                            item1.put(
                                StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()),
                                exampleWithoutMarkup
                            )
                            item?.translation?.takeIf { it.isNotEmpty() }?.let {
                                item1.put(StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()), it)
                            }
                            // sourceData first holds the item's timestamp. The nested source
                            // object is added only when both the article id and the timestamp are
                            // non-empty.
                            val articleId = item?.articleId ?: ""
                            val timestamp = item?.timestamp
                            if (timestamp != null) {
                                sourceData = timestamp
                            }
                            if (articleId.isNotEmpty() && sourceData.isNotEmpty()) {
                                val sourceKey = StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf())
                                val type = JSONObject()
                                type.put(StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()), word)
                                type.put(StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()), word)
                                type.put(
                                    StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()),
                                    StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf())
                                )
                                item?.sourceTitle?.takeIf { it.isNotEmpty() }?.let {
                                    type.put(
                                        StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()),
                                        it.replace(
                                            StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()),
                                            StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf())
                                        ).replace(
                                            StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()),
                                            StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf())
                                        )
                                    )
                                }
                                type.put(
                                    StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()),
                                    articleId
                                )
                                type.put(
                                    StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()),
                                    JSONObject().put(
                                        StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()),
                                        JSONArray().put(
                                            JSONObject().put(
                                                StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()),
                                                sourceData
                                            )
                                        )
                                    )
                                )
                                item1.put(sourceKey, type.toString())
                            }
                            // sourceData is replaced by the serialized root object. When the
                            // example is empty it stays empty.
                            sourceData = root.put(appName, item1).toString()
                        }
                        // The rated flag follows the return value of addStudyItem, so a failed add
                        // leaves the menu offering add again.
                        isWordRated = CustomizeManager.addStudyItem(
                            index,
                            1,
                            -1L,
                            false,
                            false,
                            exampleWithoutMarkup.isNotEmpty(),
                            sourceData
                        )
                        if (isWordRated) {
                            ToastUtil.showText(
                                mContext,
                                mContext.getString(R.string.LG, word),
                                Toast.LENGTH_SHORT
                            )
                        }
                        true
                    }
                    else -> false
                }
            }
            // The identity check matters: when a new popup replaces an old one, the old popup's
            // dismiss callback may arrive after the new one is stored, and must not clear it.
            popup.setOnDismissListener { dismissedPopup ->
                if (popupMenu === dismissedPopup) {
                    popupMenu = null
                    menuHolder = null
                }
            }
            // The popup is recorded after show so dismissPopupMenu and detach handling can find
            // it.
            popup.show()
            popupMenu = popup
            menuHolder = holder
        }
    }

    // Splits the footer's parent into halves, left for the previous button and right for the next.
    // Example: a width of 400 gives 0 to 200 and 200 to 400. This is posted because the width is 0
    // before layout, and a zero width skips it.
    private fun setTouchDelegate(holder: SentenceViewHolder) {
        val parent = holder.pagePrevButton.parent as? ViewGroup ?: return
        parent.post {
            if (parent.width <= 0) return@post
            val halfWidth = parent.width / 2
            parent.touchDelegate = DualTouchDelegate(
                parent,
                TouchDelegate(Rect(0, 0, halfWidth, parent.height), holder.pagePrevButton),
                TouchDelegate(Rect(halfWidth, 0, parent.width, parent.height), holder.pageNextButton),
                Rect()
            )
        }
    }

    // An empty word hides both phonetic views. A cached index binds right away. Otherwise
    // INVISIBLE keeps the space while the index is parsed in the background, and the result is
    // cached and bound on the main thread.
    private fun bindPhoneticWord(holder: SentenceViewHolder) {
        val word = dataModel.word
        if (word.isNullOrEmpty()) {
            holder.phoneticView.visibility = View.GONE
            holder.phoneticFallbackText.visibility = View.GONE
            return
        }
        val cachedIndex = wordIndex
        if (cachedIndex != null) {
            bindPhonetic(holder, cachedIndex)
            return
        }
        holder.phoneticView.visibility = View.INVISIBLE
        holder.phoneticFallbackText.visibility = View.GONE
        val self = this@SytebexSentenceAdapter
        // Holders bound before the first lookup finishes each start their own lookup. Since the
        // word is fixed per adapter, they all get the same result.
        ThreadHelper.background.execute {
            val index = WordLookup.parseSearchIndex(word, true)
            ThreadHelper.mainHandler.post {
                self.wordIndex = index
                self.bindPhonetic(holder, index)
            }
        }
    }

    // Warms bitmapCache for an item without a view. It is skipped when video display is off, the
    // frame is already cached, or there is no video URL.
    fun preloadVideo(item: EUSytebexSentenceModel) {
        if (!DictApplication.prefs.getBoolean(StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()), true)) return
        val cacheKey = item.key()
        if (bitmapCache.containsKey(cacheKey)) return
        val videoInfo = item.videoInfo
        val videoUrl = videoInfo?.let { if (it.hasVideo()) it.video_url else null } ?: return
        loadVideoBitmap(null, cacheKey, videoUrl)
    }

    // Reapplies masks to attached holders after a reveal or settings change. With
    // refreshThumbnail, items with video are rebound so their thumbnails reload or show from
    // cache.
    fun refreshHolders(refreshThumbnail: Boolean = false) {
        for (holder in attachedHolders) {
            updateMaskModes(holder, sentenceFor(holder))
            if (refreshThumbnail) {
                val item = sentenceFor(holder)
                if (item != null) {
                    val videoInfo = item.videoInfo
                    if (videoInfo != null && videoInfo.hasVideo()) {
                        bindItemViews(holder, item)
                    }
                }
            }
        }
    }

    // Binds a layout outside the RecyclerView with its text sizes untouched. This holder gets no
    // click listeners and is not added to attachedHolders.
    fun bindStandaloneView(itemView: View, item: EUSytebexSentenceModel) {
        val holder = SentenceViewHolder(itemView, false)
        bindItemViews(holder, item)
    }

    // A null word returns early and keeps the previous flag.
    fun refreshWordRating() {
        val word = dataModel.word ?: return
        val index = DBIndex()
        index.word = word
        val rating = CustomizeManager.getStudyRatingByIndex(index)
        isWordRated = rating != null && rating.rating > 0
    }

    // Public variant of loadVideoThumbnail for views outside the card binding. It also checks the
    // preference and forces the image visible, because loadVideoBitmap only fills visible views
    // whose tag matches.
    fun showVideoThumbnail(thumbnailImage: ImageView, item: EUSytebexSentenceModel) {
        if (!DictApplication.prefs.getBoolean(StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()), true)) return
        val videoInfo = item.videoInfo
        val videoUrl = videoInfo?.let { if (it.hasVideo()) it.video_url else null } ?: return
        val cacheKey = item.key()
        thumbnailImage.tag = cacheKey
        thumbnailImage.visibility = View.VISIBLE
        val cached = bitmapCache[cacheKey]
        if (cached != null) {
            showBitmap(thumbnailImage, cached)
        } else {
            showLoadingIndicator(thumbnailImage)
            loadVideoBitmap(thumbnailImage, cacheKey, videoUrl)
        }
    }

    // Recomputes the explanation text by layout position for attached holders, then reapplies
    // masks and fitting. Positions outside the list, such as -1 during a layout change, are
    // skipped.
    fun refreshDisplayText() {
        for (holder in attachedHolders) {
            val pos = holder.layoutPosition
            if (pos < 0 || pos >= sentences.size) continue
            holder.expText.text = if (sentences[pos] == null && dataModel.sentenceFetchFailed) {
                dataModel.getDisplayExp(false, "")
            } else {
                dataModel.getDisplayExp(pos)
            }
            holder.expText.visibility = if (TextUtils.isEmpty(holder.expText.text)) View.GONE else View.VISIBLE
            updateMaskModes(holder, sentences[pos])
            schedulePreDraw(holder)
        }
    }

    // Three media states. With no video info and media not loaded yet, only mediaPanel shows and
    // the texts are hidden. With a video and video display enabled, the thumbnail shows and the
    // sentence is capped at 5 lines. Otherwise videoContainer shows and the sentence is unlimited.
    private fun bindItemViews(holder: SentenceViewHolder, item: EUSytebexSentenceModel) {
        holder.contentLayout.scaleX = 1f
        holder.contentLayout.scaleY = 1f
        holder.expText.maxLines = Integer.MAX_VALUE
        holder.translationText.maxLines = Integer.MAX_VALUE
        holder.sentenceText.setMaxVisibleLines(Integer.MAX_VALUE)
        holder.sentenceText.requestLayout()
        holder.dividerView.visibility = if (TextUtils.isEmpty(holder.wordText.text)) View.GONE else View.VISIBLE
        holder.expText.visibility = if (TextUtils.isEmpty(holder.expText.text)) View.GONE else View.VISIBLE
        updateMaskModes(holder, item)
        holder.progressView.visibility = View.INVISIBLE
        holder.sourceTitleText.text = item.sourceTitle ?: ""
        val videoInfo = item.videoInfo
        // The source row stays visible only when there is video info and a non-empty play URL.
        // INVISIBLE keeps its space otherwise.
        holder.sourceRow.visibility =
            if (videoInfo != null && !item.playUrl().isNullOrEmpty())
                View.VISIBLE
            else
                View.INVISIBLE
        if (videoInfo == null && !item.mediaInfoLoaded) {
            hideThumbnail(holder)
            holder.videoPanel.visibility = View.GONE
            holder.videoContainer.visibility = View.GONE
            holder.mediaPanel.visibility = View.VISIBLE
            holder.sourceTitleText.visibility = View.GONE
            holder.sentenceText.visibility = View.GONE
            holder.translationText.visibility = View.GONE
            holder.sentenceText.setMaxVisibleLines(Integer.MAX_VALUE)
        } else {
            holder.mediaPanel.visibility = View.GONE
            holder.sourceTitleText.visibility = if (TextUtils.isEmpty(holder.sourceTitleText.text)) View.GONE else View.VISIBLE
            holder.sentenceText.visibility = if (TextUtils.isEmpty(holder.sentenceText.text)) View.GONE else View.VISIBLE
            holder.translationText.visibility = if (TextUtils.isEmpty(item.translation)) View.GONE else View.VISIBLE
            if (videoInfo != null && videoInfo.hasVideo() &&
                DictApplication.prefs.getBoolean(StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()), true)
            ) {
                holder.videoPanel.visibility = View.VISIBLE
                holder.thumbnailImage.visibility = View.VISIBLE
                holder.videoContainer.visibility = View.GONE
                holder.sentenceText.setMaxVisibleLines(5)
                loadVideoThumbnail(holder.thumbnailImage, item)
            } else {
                hideThumbnail(holder)
                holder.videoPanel.visibility = View.GONE
                holder.videoContainer.visibility = View.VISIBLE
                holder.sentenceText.setMaxVisibleLines(Integer.MAX_VALUE)
            }
        }
        schedulePreDraw(holder)
    }

    // Before the next draw, scales the content and trims or hides text sections until they fit the card height.
    private fun schedulePreDraw(holder: SentenceViewHolder) {
        // Each call stores a new token in the item view's tag. A listener whose token is no longer
        // current does nothing. Example: two calls in one frame store 1 then 2, and the first
        // listener sees 2 and just lets the draw proceed.
        val token = ((holder.itemView.getTag(R.id.ls) as? Int) ?: 0) + 1
        holder.itemView.setTag(R.id.ls, token)
        val observer = holder.contentLayout.viewTreeObserver
        val self = this@SytebexSentenceAdapter
        // lateinit lets the listener remove itself, so each call runs at most once. If the first
        // observer has died, the view's current observer is used instead.
        lateinit var listener: ViewTreeObserver.OnPreDrawListener
        listener = ViewTreeObserver.OnPreDrawListener {
            val liveObserver = if (observer.isAlive) observer else holder.contentLayout.viewTreeObserver
            if (liveObserver.isAlive) {
                liveObserver.removeOnPreDrawListener(listener)
            }
            // Detached cards are drawn unchanged.
            if (!holder.contentLayout.isAttachedToWindow) {
                return@OnPreDrawListener true
            }
            if ((holder.itemView.getTag(R.id.ls) as? Int) != token) {
                return@OnPreDrawListener true
            }
            val layout = holder.contentLayout
            // A visible rating view plus an 8dp gap is taken out of the height the sections may
            // use.
            val ratingViewHeight = if (holder.ratingView.visibility == View.VISIBLE) {
                holder.ratingView.height + EuUtil.dp2px(8.0)
            } else {
                0
            }
            val availableHeight = layout.height - ratingViewHeight
            if (availableHeight <= 0) return@OnPreDrawListener true
            // Sum of the padding and every non-GONE child's measured height with its vertical
            // margins.
            var totalHeight = layout.paddingTop + layout.paddingBottom
            for (i in 0 until layout.childCount) {
                val child = layout.getChildAt(i)
                if (child.visibility == View.GONE) continue
                val lpMargin = child.layoutParams as? ViewGroup.MarginLayoutParams
                totalHeight += child.measuredHeight +
                    (lpMargin?.topMargin ?: 0) +
                    (lpMargin?.bottomMargin ?: 0)
            }
            // Scaling happens only in test mode, in landscape, with the video panel shown and
            // content overflowing. Example: available 400 and total 450 give about 0.89. A total
            // of 600 gives 0.67, which is raised to 0.8.
            val scale = if (DictApplication.isTestMode &&
                EuUtil.isLandscape(self.mContext) &&
                holder.videoPanel.visibility == View.VISIBLE &&
                totalHeight > availableHeight
            ) {
                Math.max(MIN_SCALE, availableHeight.toFloat() / totalHeight)
            } else {
                1f
            }
            // The pivot is at the top center, so content shrinks toward the top edge and stays
            // centered horizontally.
            if (layout.scaleX != scale || layout.scaleY != scale) {
                layout.pivotX = layout.width / 2f
                layout.pivotY = 0f
                layout.scaleX = scale
                layout.scaleY = scale
            }
            // The five trimmable sections. Every other visible child counts as fixed height.
            val sectionViews: Array<View> = arrayOf(
                holder.dividerView,
                holder.expText,
                holder.sentenceText,
                holder.translationText,
                holder.sourceTitleText
            )
            // For each section, margins holds its full height including margins. minimums holds
            // the height of its first line plus paddings and margins, capped at the full height.
            // Example: a sentence 120 high with 8 of margins gives 128, and a 30px first line
            // gives a minimum of 38.
            val margins = FloatArray(sectionViews.size)
            val minimums = FloatArray(sectionViews.size)
            var fixedHeight = (layout.paddingTop + layout.paddingBottom).toFloat()
            for (i in 0 until layout.childCount) {
                val child = layout.getChildAt(i)
                if (child.visibility == View.GONE) continue
                val lp = child.layoutParams as? ViewGroup.MarginLayoutParams
                val vertMargin = (lp?.topMargin ?: 0) + (lp?.bottomMargin ?: 0)
                val index = sectionViews.indexOf(child)
                if (index < 0) {
                    fixedHeight += (child.measuredHeight + vertMargin).toFloat()
                    continue
                }
                margins[index] = (child.measuredHeight + vertMargin).toFloat()
                var minimum = margins[index]
                if (child is TextView) {
                    val childLayout = child.layout
                    val firstLineHeight = if (childLayout != null && childLayout.lineCount > 0) {
                        childLayout.getLineBottom(0)
                    } else {
                        child.lineHeight
                    }
                    val firstVisibleHeight =
                        firstLineHeight + child.compoundPaddingTop + child.compoundPaddingBottom + vertMargin
                    minimum = Math.min(margins[index], firstVisibleHeight.toFloat())
                }
                minimums[index] = minimum
            }
            // Scaling shrinks what is drawn, so the room in unscaled pixels is the available
            // height divided by scale. Example: 400 at 0.8 gives 500, and subtracting 150 of fixed
            // height leaves 350.
            val maxSectionHeight = Math.max(0f, availableHeight / scale - fixedHeight)
            val isRenderedView = BooleanArray(sectionViews.size)
            for (i in sectionViews.indices) {
                isRenderedView[i] = margins[i] > 0f
            }
            val fullSectionHeight = margins.sum()
            // A 1px tolerance absorbs rounding. If everything fits, the draw goes ahead unchanged.
            val heightLimit = maxSectionHeight + 1f
            if (fullSectionHeight <= heightLimit) return@OnPreDrawListener true
            var recalculatedMinimumHeight = minimums.sum()
            // Whole sections are hidden in this order, from source title to divider, until the
            // first-line minimums fit. Example: minimums of 20 for source, 30 translation, 30
            // explanation, 38 sentence and 1 divider total 119. Against a limit of 101, hiding the
            // source gives 99 and stops.
            val collapseOrderViews: Array<View> = arrayOf(
                holder.sourceTitleText,
                holder.translationText,
                holder.expText,
                holder.sentenceText,
                holder.dividerView
            )
            var parentDisplayChanged = false
            for (view in collapseOrderViews) {
                if (recalculatedMinimumHeight <= heightLimit) break
                val index = sectionViews.indexOf(view)
                if (!isRenderedView[index]) continue
                isRenderedView[index] = false
                recalculatedMinimumHeight -= minimums[index]
                sectionViews[index].visibility = View.GONE
                parentDisplayChanged = true
            }
            // Space left beyond the minimums is shared in proportion to each section's collapsible
            // part. Example: 60 left, with a sentence that could lose 90 and a translation that
            // could lose 30, gives the sentence 45 extra and the translation 15.
            val remainingMinimumHeight = Math.max(0f, maxSectionHeight - recalculatedMinimumHeight)
            var collapsibleHeight = 0f
            for (i in sectionViews.indices) {
                if (isRenderedView[i]) {
                    collapsibleHeight += Math.max(0f, margins[i] - minimums[i])
                }
            }
            // For each remaining text section, counts the lines whose bottom fits in its share. At
            // least one line is kept, and the count never exceeds the current limit, so this pass
            // only reduces line counts. The divider is not a TextView and is skipped.
            for (i in sectionViews.indices) {
                if (!isRenderedView[i]) continue
                val zoomableView = sectionViews[i] as? TextView ?: continue
                val collapsibleAmount = Math.max(0f, margins[i] - minimums[i])
                val allocatedCollapsibleAmount =
                    if (collapsibleHeight > 0f) collapsibleAmount * remainingMinimumHeight / collapsibleHeight else 0f
                val boundedHeight = Math.min(margins[i], minimums[i] + allocatedCollapsibleAmount)
                val lp = zoomableView.layoutParams as? ViewGroup.MarginLayoutParams
                val zoomableVertMargin = (lp?.topMargin ?: 0) + (lp?.bottomMargin ?: 0)
                val displayedTextHeight =
                    boundedHeight - zoomableVertMargin - zoomableView.compoundPaddingTop - zoomableView.compoundPaddingBottom
                val textLayout = zoomableView.layout
                if (textLayout == null) continue
                val maxVisibleLines =
                    if (zoomableView is HighlightTextView) zoomableView.getMaxVisibleLines() else zoomableView.maxLines
                val lineLimit = Math.min(textLayout.lineCount, maxVisibleLines)
                var visibleLines = 1
                for (line in 0 until lineLimit) {
                    if (textLayout.getLineBottom(line) > displayedTextHeight + 1f) break
                    visibleLines = line + 1
                }
                val lineCountAfterFit = visibleLines
                if (zoomableView is HighlightTextView) {
                    val clampedLineCount = Math.min(zoomableView.getMaxVisibleLines(), lineCountAfterFit)
                    if (zoomableView.getMaxVisibleLines() == clampedLineCount) continue
                    zoomableView.setMaxVisibleLines(clampedLineCount)
                    zoomableView.requestLayout()
                } else {
                    if (zoomableView.maxLines == lineCountAfterFit) continue
                    zoomableView.maxLines = lineCountAfterFit
                }
                parentDisplayChanged = true
            }
            // Returning false skips this frame's draw when something changed, so the next frame
            // uses the new layout. The listener has already removed itself, so the result is not
            // measured again.
            !parentDisplayChanged
        }
        observer.addOnPreDrawListener(listener)
    }

    // The flag picks between the two play icon drawables.
    private fun setPlayIcon(playIcon: ImageView, isPaused: Boolean) {
        playIcon.setImageResource(if (isPaused) R.drawable.w4 else R.drawable.v4)
    }

    // The tag is set before anything else so a frame arriving later can check that the view still
    // shows this item. A cached frame is shown at once; otherwise a spinner shows until the load
    // finishes, and only a non-empty URL starts a load.
    private fun loadVideoThumbnail(thumbnailImage: ImageView, item: EUSytebexSentenceModel) {
        val cacheKey = item.key()
        thumbnailImage.tag = cacheKey
        val cached = bitmapCache[cacheKey]
        if (cached != null) {
            showBitmap(thumbnailImage, cached)
            return
        }
        showLoadingIndicator(thumbnailImage)

        val videoInfo = item.videoInfo
        val videoUrl = videoInfo?.let { if (it.hasVideo()) it.video_url else null }
        if (!videoUrl.isNullOrEmpty()) {
            loadVideoBitmap(thumbnailImage, cacheKey, videoUrl)
        }
    }

    // The animated spinner is sized at 16:9 until the real frame's ratio is known.
    private fun showLoadingIndicator(thumbnailImage: ImageView) {
        val progressDrawable = ProgressDrawable(thumbnailImage.context)
        progressDrawable.setStyle(0)
        progressDrawable.setColor(ColorUtil.getColor(thumbnailImage.context, R.color.W1))
        progressDrawable.start()
        thumbnailImage.setImageDrawable(progressDrawable)
        setVideoAspectRatio(thumbnailImage, VIDEO_ASPECT_RATIO)
    }

    // The spinner's animation is stopped before it is replaced. The frame's own ratio is then
    // applied, for example 1280 by 720 gives about 1.78, and a zero-height bitmap keeps the
    // earlier ratio.
    private fun showBitmap(thumbnailImage: ImageView, bitmap: Bitmap) {
        val d = thumbnailImage.drawable
        if (d is ProgressDrawable) {
            d.stop()
        }
        thumbnailImage.setImageBitmap(bitmap)
        if (bitmap.height > 0) {
            setVideoAspectRatio(thumbnailImage, bitmap.width.toFloat() / bitmap.height)
        }
    }

    // Only an AspectRatioFrameLayout parent is resized; other parents leave the image as laid out.
    private fun setVideoAspectRatio(thumbnailImage: ImageView, aspectRatio: Float) {
        val parent = thumbnailImage.parent
        if (parent is AspectRatioFrameLayout) {
            parent.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
            parent.setAspectRatio(aspectRatio)
        }
    }

    // Clearing the tag and hiding the view stops a pending load from drawing into a card that no
    // longer shows video.
    private fun hideThumbnail(holder: SentenceViewHolder) {
        val d = holder.thumbnailImage.drawable
        if (d is ProgressDrawable) {
            d.stop()
        }
        holder.thumbnailImage.setImageDrawable(null)
        holder.thumbnailImage.tag = null
        holder.thumbnailImage.visibility = View.INVISIBLE
    }

    // The view is registered even when a load for the key is already running, so the finished
    // frame reaches the newest view. Only one extraction runs per key, and it reads the frame at
    // position 0.
    private fun loadVideoBitmap(thumbnailImage: ImageView?, cacheKey: String, videoUrl: String) {
        if (thumbnailImage != null) waitingThumbnails[cacheKey] = thumbnailImage
        if (bitmapCache.containsKey(cacheKey) || pendingLoads.contains(cacheKey)) return
        pendingLoads.add(cacheKey)
        val request = FrameExtractor.Builder(mContext, MediaItemFactory.fromUri(videoUrl)).build()
        val future = request.getFrame(0L)
        // The listener runs on the main executor, so cache and view updates happen on the UI
        // thread. A failed extraction is logged and yields null. The request is closed in every
        // case.
        future.addListener(
            {
                val bitmap: Bitmap? = try {
                    (future.get() as FrameExtractor.Frame).bitmap
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } finally {
                    try {
                        request.close()
                    } catch (ignored: Exception) {
                    }
                }
                // A failed load caches nothing and clears the pending entry, so a later bind tries
                // again.
                pendingLoads.remove(cacheKey)
                val waitingImage = waitingThumbnails.remove(cacheKey)
                if (bitmap != null) {
                    bitmapCache.put(cacheKey, bitmap)
                    // A recycled view may show another item by now, so the frame is shown only if
                    // the tag still matches and the view is visible.
                    if (waitingImage != null && waitingImage.tag == cacheKey &&
                        waitingImage.visibility == View.VISIBLE
                    ) {
                        showBitmap(waitingImage, bitmap)
                    }
                }
            },
            ColorUtil.getMainExecutor(mContext)
        )
    }

    // Click listeners are installed once per holder here rather than on every bind.
    override fun createBaseViewHolder(view: View): SentenceViewHolder {
        val holder = SentenceViewHolder(view)
        setClickListeners(holder)
        return holder
    }

    // Both references are cleared even though the dismiss listener may also clear them, so state
    // is reset without waiting for the callback.
    fun dismissPopupMenu() {
        popupMenu?.dismiss()
        popupMenu = null
        menuHolder = null
    }

    // The holder is tracked and its highlight refreshed. Real items are rebound so thumbnails and
    // the fit pass are redone when a recycled card comes back on screen; the placeholder has no
    // item views to rebind.
    override fun onViewAttachedToWindow(holder: SentenceViewHolder) {
        super.onViewAttachedToWindow(holder)
        attachedHolders.add(holder)
        holder.sentenceText.refreshHighlight()
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val item = sentences.getOrNull(position)
        if (item == null) return
        bindItemViews(holder, item)
    }

    // A popup anchored to a card that leaves the window is dismissed with it.
    override fun onViewDetachedFromWindow(holder: SentenceViewHolder) {
        attachedHolders.remove(holder)
        if (holder === menuHolder) dismissPopupMenu()
        super.onViewDetachedFromWindow(holder)
    }

    // Turns a single tap on a masked sentence into a click, which reveals it through
    // setClickListeners. It returns false so the tap is not claimed and text handling continues.
    private class SentenceTapListener(
        private val holder: SentenceViewHolder
    ) : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (holder.sentenceText.isMaskMode) {
                holder.sentenceText.performClick()
            }
            return false
        }
    }

    // Creating the selection mode fails while the sentence is masked, so no copy menu appears over
    // hidden text. Once revealed, the default menu is kept with nothing added.
    private class SentenceActionCallback(
        private val holder: SentenceViewHolder
    ) : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = !holder.sentenceText.isMaskMode

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

        override fun onDestroyActionMode(mode: ActionMode) {
        }
    }

    // Splits touches on the parent between the two button delegates.
    private class DualTouchDelegate(
        parent: View,
        private val first: TouchDelegate,
        private val second: TouchDelegate,
        bounds: Rect
    ) : TouchDelegate(bounds, parent) {
        /**
         * The first button's delegate sees each event before the second. Each TouchDelegate keeps
         * the view that took the down event, so later moves and ups go to that same button.
         */
        override fun onTouchEvent(event: MotionEvent): Boolean {
            return first.onTouchEvent(event) || second.onTouchEvent(event)
        }
    }
}
