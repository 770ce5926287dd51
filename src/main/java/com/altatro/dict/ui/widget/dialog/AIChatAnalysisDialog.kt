/*
 * Shows a bottom dialog for one AIChatMessage, with its content, polished text, polished
 * translation and analysis, plus a speaker icon and a retry label. onCreate inflates the layout,
 * binds the views and listeners, and fills them from msg. notifyDataChange swaps in a new message
 * and refills the views. updateAnalysis and notifyAnalysisFailed switch between the analysis text
 * and the retry label, which calls the registered RetryAnalysisListener. tryRead and stopRead
 * drive SpeechUtil and keep isPorn in step, so setPronIcon can tint the icon while reading.
 */
package com.altatro.dict.ui.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.altatro.utils.EuUtil
import app.config2.PrefKeys
import codec.StringDecoder

import com.altatro.R
import com.altatro.dict.activity.dict.AIChatActivity
import com.altatro.dict.model.AIChatMessage
import com.altatro.dict.util.SpeechUtil

class AIChatAnalysisDialog(val mActivity: Activity) : DictBaseBottomDialog(
    mActivity
) {
    /**
     * True while speech started by tryRead is running. The speech callback or stopRead clears it,
     * and setPronIcon reads it to choose the tint.
     */
    private var isPorn =false
    private var background: ConstraintLayout?= null
    private var close: ImageButton? = null
    private var tv_content: TextView? = null
    private var tv_contentPolish: TextView? = null
    private var tv_transPolish: TextView? = null
    private var tv_contentAnalysis: TextView? = null
    private var pron: ImageView? = null
    /**
     * Set by notifyDataChange and not read anywhere inside this class.
     */
    var position= -1
    private var tv_retry: TextView? = null
    /**
     * When true, updateAnalysis appends a decoded suffix after the analysis text.
     */
    var isStream = false
    private var retryAnalysisListener: RetryAnalysisListener?=null
    var msg: AIChatMessage?= null


    /**
     * Views must be bound before listeners are attached. initView also fills the views through
     * initUi.
     */
    private fun init() {
        initView()
        initListener()

    }

    private fun initListener() {
        close?.setOnClickListener {
            dismiss()
        }
        pron?.setOnClickListener {
            // Guard needed because tryRead dereferences msg with !!.
            if (msg==null) return@setOnClickListener
            tryRead()
        }
        tv_retry?.setOnClickListener {  retryAnalysisListener?.onRetry() }
    }

    /**
     * Does nothing while msg is null, so the views stay blank until notifyDataChange supplies a
     * message. It always hides the retry label, and a null or empty suggestion shows the
     * noAnalysisText string instead.
     */
    private fun initUi() {
        msg?.also {
            tv_content?.text=it.content
            tv_contentPolish?.text=it.ai_polish
            tv_transPolish?.text=it.ai_polish_translation
            tv_retry?.visibility= View.GONE
            tv_contentAnalysis?.visibility= View.VISIBLE
            val aiSuggestion = it.ai_suggestion
            if (aiSuggestion.isNullOrEmpty()){
                tv_contentAnalysis?.text=mActivity.getString(R.string.noAnalysisText)
            }else{
                tv_contentAnalysis?.text=it.ai_suggestion?:""
            }
            setPronIcon()
        }
    }

    @SuppressLint("MissingInflatedId")
    private fun initView() {
        val dialogTheme: Int = EuUtil.getDialogTheme()
        var dialogContext: Context = ContextThemeWrapper(mActivity, dialogTheme)
        val inflater = LayoutInflater.from(mActivity).cloneInContext(dialogContext)
        val view: View = inflater.inflate(R.layout.dialogAiChatAnalysis, null, false)
        setContentView(view)
        // The panel is two thirds of the screen height, so a 1920 px screen gives 1280 px.
        val screenHeight: Float = EuUtil.getScreenHeight(mActivity) * 0.6666667f
        background= view.findViewById(R.id.resourceIdD2131362009)
        close= view.findViewById(R.id.resourceIdH2131362116)
        tv_content= view.findViewById(R.id.tvContent)
        tv_contentPolish= view.findViewById(R.id.tvContentPolish)
        tv_transPolish= view.findViewById(R.id.tvTransPolish)
        tv_contentAnalysis= view.findViewById(R.id.tvContentAnalysis)
        pron= view.findViewById(R.id.pron)
        tv_retry=view.findViewById(R.id.tvRetry)
        background?.layoutParams?.height=screenHeight.toInt()
        window?.setLayout(EuUtil.getScreenWidth(mActivity), ViewGroup.LayoutParams.MATCH_PARENT)
        initUi()
    }

    private fun setPronIcon(){
        // The filter is set or cleared explicitly each time, so the icon matches the current
        // isPorn value.
        val drawable: Drawable? =  mActivity.getDrawable(R.drawable.pronDrawable)
        if (isPorn){
            drawable?.setColorFilter(mActivity.resources.getColor(R.color.colorSlot317), PorterDuff.Mode.SRC_ATOP)
        }else{
            drawable?.setColorFilter(null)
        }
        pron?.setImageDrawable(drawable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * Rebuilds the whole view through init, which inflates a new layout and rebinds the listeners.
     * init then calls setLayout again with the screen width.
     */
    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        init()
    }
    fun setRetryListener(retryAnalysisListener: RetryAnalysisListener){
        this.retryAnalysisListener=retryAnalysisListener
    }

    /**
     * Stops speech only if this dialog started it.
     */
    fun stopRead(){
        if (isPorn){
            SpeechUtil.shareInstance().stopReading()
            isPorn=false
        }
    }

    /**
     * Stops any current speech first, then marks reading and tints the icon before reading the
     * prepared content. The completion callback ignores its arguments and untints. msg must be
     * non-null.
     */
    fun tryRead() {
        SpeechUtil.shareInstance().stopReading()
        val content:String = msg!!.content ?: ""
        val prepareText : String = AIChatActivity.prepareText(content)
        isPorn= true
        setPronIcon()
        SpeechUtil.shareInstance().readOnlineLine(msg?.ai_polish ,
            prepareText, false, context,
            { _, _ ->
                isPorn= false
                setPronIcon()
            }, PrefKeys.speechSpeedChatKey)
    }
    fun updateAnalysis() {
        // Posted to the UI thread, so streaming updates may call it from any thread. msg must be
        // non-null.
        mActivity.runOnUiThread {
            tv_retry?.visibility= View.GONE
            tv_contentAnalysis?.visibility= View.VISIBLE
            tv_contentAnalysis?.text = msg!!.ai_suggestion + if (this.isStream) StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) else ""
        }
    }
    /**
     * Unlike updateAnalysis, this does not post to the UI thread. Clearing ai_suggestion makes a
     * later initUi show noAnalysisText.
     */
    fun notifyAnalysisFailed(){
        tv_retry?.visibility= View.VISIBLE
        tv_contentAnalysis?.visibility= View.GONE
        msg?.ai_suggestion = null
    }
    /**
     * Refilling through initUi also resets the speaker tint to the current isPorn state.
     */
    fun notifyDataChange(msg: AIChatMessage,position: Int) {
        this.msg = msg
        this.position = position
        initUi()
    }
    /**
     * Invoked when the retry label is tapped after notifyAnalysisFailed.
     */
    interface RetryAnalysisListener{
        fun onRetry()
    }
}
