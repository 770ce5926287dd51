/*
 * Shows a bottom dialog that either lists words with explanations and per-word pronunciation
 * playback, or shows help content in a WebView, depending on the type passed to the constructor.
 * setData must run before the dialog is created, because onCreate inflates the layout, wires the
 * listeners, builds the adapter over the list and loads the help text only once. The nested
 * adapter keeps a pron flag on each item so that only one row shows the playing state at a time.
 * The dialog's switch flips the adapter's showExplain flag and redraws every row. A screen
 * rotation rebuilds the whole view through the same init path.
 */
package com.altatro.dict.ui.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.R
import com.altatro.dict.activity.dict.AIChatActivity
import com.altatro.dict.util.SpeechUtil
import com.altatro.io.http.BooleanCallback
import com.altatro.utils.EuUtil
import app.config2.PrefKeys
import codec.StringDecoder
import app.strings.WordLookup

class AIChatTipsDialog(val mActivity: Activity,private val type: Int) : DictBaseBottomDialog(mActivity) {
    /**
     * Row model for the list. pron is true only while this word's audio is playing, and it sets
     * the alpha of the pronunciation icon.
     */
    class AIChatDorvaZa {
        var word: String = ""
        var explain: String = ""
        var pron:Boolean = false;
    }

    class WordListAdapter(val mActivity: Activity,layoutResId: Int, data: MutableList<AIChatDorvaZa>) :
        BaseQuickAdapter<AIChatDorvaZa, BaseViewHolder>(layoutResId, data) {
        /**
         * One flag is shared by every row and read on each bind, so a change only shows after a
         * full refresh.
         */
        var showExplain: Boolean = true

        @SuppressLint("NotifyDataSetChanged")
        private fun tryRead(word: AIChatDorvaZa) {
            for (data in this.data)
                data.pron = false
            word.pron = true;
            notifyDataSetChanged()
            SpeechUtil.shareInstance().readOnlineLine(word.word,
                AIChatActivity.getOnlineUrl(word.word),
                false, mContext, object : BooleanCallback {
                    override fun onResult(success: Boolean, result: String?) {
                        word.pron = false;
                        notifyDataSetChanged()
                    }
                }, PrefKeys.SPEECH_SPEED_CHAT_KEY)
        }

        /**
         * Stops both playback paths so that a new tap never overlaps with audio that is already
         * running.
         */
        fun stopPron(){
            SpeechUtil.shareInstance().stopReading()
            WordLookup.stopPlayback()
        }

        override fun convert(holder: BaseViewHolder, item: AIChatDorvaZa) {
            holder.setText(R.id.tv_word, item.word)
            holder.setText(R.id.tv_explain, item.explain)
            holder.setGone(R.id.tv_explain, showExplain)
            // mutate gives this row its own drawable state, so setting the alpha here does not
            // change the icon on other rows that use the same resource.
            val drawable = mContext.getDrawable(com.altatro.dict.R.drawable.ic_pron)?.mutate()
            // Half alpha (127 of 255) marks the word being read. Idle rows stay fully opaque.
            if(item.pron){
                drawable!!.alpha = 127
            }else{
                drawable!!.alpha = 255
            }
            (holder.getView<ImageView>(com.altatro.dict.R.id.iv_pron)).background = drawable
            holder.getView<View>(com.altatro.dict.R.id.iv_pron).setOnClickListener {
                // Playback is stopped first in both branches. Tapping a playing word only stops it
                // and refreshes that row, while tapping an idle word starts reading it.
                stopPron()
                if(item.pron){
                    item.pron = false;
                    notifyItemChanged(holder.layoutPosition)
                }else{
                    tryRead(item)
                }
            }
        }
    }

    private var wordList: ArrayList<AIChatDorvaZa> = ArrayList()

    /**
     * Only stores references. The adapter and the WebView read these values in onCreate, so
     * calling this after the dialog is shown does not change what is displayed.
     */
    fun setData(wordList: ArrayList<AIChatDorvaZa>, help: String) {
        this.wordList = wordList
        this.help = help
    }

    private var adapter: WordListAdapter? = null
    var help: String? = null
        private set
    private var background: ConstraintLayout? = null
    private var recyclerView: RecyclerView? = null
    private var close: ImageButton? = null
    private var switch_explain: TextView? = null
    private var webview: WebView? = null
    private var tv_dialog_title: TextView? = null
    private var book_view: ConstraintLayout? = null
    private var bottom_button: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        initView()
        initListener()
        initAdapter()
    }

    private fun initAdapter() {
        // The adapter holds the same list object that setData stored, so it sees that list's
        // contents at bind time.
        adapter = WordListAdapter(mActivity, R.layout.item_ai_chat_word, wordList)
        val contentView = View(context)
        // A 30dp empty footer leaves space below the last row.
        contentView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, EuUtil.dp2px(30.0))
        adapter?.addFooterView(contentView)
        recyclerView?.layoutManager = LinearLayoutManager(mActivity)
        recyclerView?.adapter = adapter
    }

    @SuppressLint("MissingInflatedId")
    private fun initView() {
        val contextWrapper =
            ContextThemeWrapper(mActivity, EuUtil.getDialogTheme())
        val view = LayoutInflater.from(mActivity)
            .cloneInContext(contextWrapper)
            .inflate(R.layout.dialog_ai_chat_tips, null, false)
        setContentView(view)
        //最大高度是屏幕高度的2/3
        val maxHeight = EuUtil.getScreenHeight(mActivity) * (2.0f / 3)
        background = view.findViewById(R.id.background)
        recyclerView = view.findViewById(R.id.recyclerView)
        close = view.findViewById(R.id.close)
        switch_explain = view.findViewById(R.id.switch_explain)
        webview = view.findViewById(R.id.webview)
        tv_dialog_title = view.findViewById(R.id.tv_dialog_title)
        book_view = view.findViewById(R.id.book_view)
        bottom_button = view.findViewById(R.id.bottom_button)

        background?.layoutParams?.height = maxHeight.toInt()
        initUIByType()

        //全屏
        window?.setLayout(EuUtil.getScreenWidth(mActivity), ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun initUIByType() {
        // Type 3 shows the close button, the explain switch and the word list. Any other value
        // shows the book view and the help title instead.
        val isWordList = type == 3

        close?.visibility = if(isWordList) View.VISIBLE else View.GONE
        switch_explain?.visibility = if(isWordList) View.VISIBLE else View.GONE
        recyclerView?.visibility = if(isWordList) View.VISIBLE else View.GONE

        book_view?.visibility = if(isWordList) View.GONE else View.VISIBLE
        tv_dialog_title?.text = mActivity.getString(if(isWordList) R.string.ai_chat_word_list_title else R.string.ai_chat_help_title)

        // Help content is skipped when setData was not called. Otherwise the contains test decides
        // whether it is loaded as a URL or as inline data.
        help?.let { help ->
            if (help.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                webview?.loadUrl(help)
            } else {
                webview?.loadData(
                    help,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    private fun initListener() {
        close?.setOnClickListener {
            dismiss()
        }
        switch_explain?.setOnClickListener {
            adapter?.let {
                // Toggles the flag and its label together, so the label always names the action
                // that the next tap will take.
                it.showExplain = !it.showExplain
                switch_explain?.text = it.mActivity.getString(if(it.showExplain) R.string.hide_explain else R.string.show_explain)
                //刷新
                it.notifyDataSetChanged()
            }
        }
        bottom_button?.setOnClickListener {
            dismiss()
        }
    }

    override fun onScreenOrientationChanged() {
        expand()
        // -1 is MATCH_PARENT for both width and height. init then re-inflates the layout and
        // creates a new adapter, so showExplain goes back to true.
        window?.setLayout(-1, -1)
        init()
    }
}
