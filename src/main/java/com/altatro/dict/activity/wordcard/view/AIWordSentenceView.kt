/*
 * A ConstraintLayout card for practicing a word in a sentence: it holds views for the word, its
 * explanation, the user's sentence, an AI evaluation and an AI helper panel with speak and
 * translate buttons. Nearly all behavior is declared external; the Kotlin code only resolves two
 * speak colors from theme attributes during construction. User actions leave through the optional
 * OnActionListener, while asynchronous speech, translation and AI-writer results come back through
 * nested listener classes that keep a reference to this view. The view references are lateinit, so
 * each must be assigned before it is first read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.altatro.dict.activity.wordcard.view

import android.app.Activity
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NativeUtil
import com.altatro.io.http.BooleanCallback
import app.callback2.SearchResultInfo
import com.altatro.utils.EuUtil
import app.strings.ResultCallback
import app.util2.ConfirmAction
import com.altatro.dict.AiWriterBuilder
import com.altatro.dict.R
import com.altatro.dict.util.TranslationUtil
import u6ba.o00O00

class AIWordSentenceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * None of the methods takes arguments, so a listener learns only which action happened and
     * must read any state it needs from the view itself.
     */
    interface OnActionListener {
        fun onCloseClick()
        fun onKeyboardClick()
        fun onSpeakClick()
        fun onTransClick()
        fun onCompleteClick()
        fun onHelperClick()
    }

    /**
     * No Kotlin code here assigns these, so they are unset right after construction.
     */
    lateinit var btnClose: View
    lateinit var btnKeyboard: ImageButton
    lateinit var tvCardPage: TextView
    lateinit var tvWord: TextView
    lateinit var tvWordExp: TextView
    lateinit var aiMyInputView: View
    lateinit var tvMySentenceInput: TextView
    lateinit var tvAiSentenceEval: TextView
    lateinit var btnClickToTalk: TextView
    lateinit var scrollView: ScrollView
    lateinit var aiHelperSentenceDivider: View
    lateinit var btnAiHelper: ImageButton
    lateinit var btnAiHelperSpeak: TextView
    lateinit var btnAiHelperTrans: TextView
    lateinit var tvCardCount: TextView
    lateinit var aiHelperView: View
    lateinit var aiHelperActionView: View
    lateinit var aiHelperSentence: TextView
    lateinit var aiHelperSentenceTrans: TextView
    lateinit var dividerLineView: View
    lateinit var etAiInputView: EditText
    lateinit var btnCompleteTag: View

    /**
     * These start empty and are reassigned only from external code.
     */
    private var currentWord: String = ""
    private var currentSentence: String = ""
    private var userInput: String = ""

    /**
     * Resolved once from the theme at construction, so a theme change later does not update it
     * unless the view is recreated.
     */
    private val speakColor: Int = EuUtil.getAttrColor(context, R.attr.aiSpeakColor)
    private val speakNormalColor: Int = EuUtil.getAttrColor(context, R.attr.aiSpeakNormalColor)
    /**
     * Both start at 0; bindCard receives an index and a total that can replace them.
     */
    private var cardIndex: Int = 0
    private var cardTotal: Int = 0
    private var speakAllowed: Boolean = false
    private var keyboardVisible: Boolean = false
    private var helperVisible: Boolean = false
    var wordCount: Int = 0

    /**
     * While it is null, user actions have no receiver.
     */
    var onActionListener: OnActionListener? = null
    /**
     * Reading it before it is assigned, for example before updateCard has supplied data, throws.
     */
    lateinit var mCardData: SearchResultInfo

    external override fun onFinishInflate()
    external override fun onDetachedFromWindow()

    private external fun updateCompleteTag()
    private external fun updateSentenceView()

    /**
     * Sentence and translation are nullable, so callers may bind a card without them.
     */
    external fun bindCard(index: Int, total: Int, sentence: String?, translation: String?)
    external fun updateCard(data: SearchResultInfo)

    external fun setSentence(sentence: String?)
    external fun clearInput()
    external fun showLoading()
    external fun hideLoading()

    external fun showHelper()
    external fun hideHelper()
    external fun isHelperShown(): Boolean

    private external fun getAiHelper()
    private external fun clearAiHelper()
    private external fun refreshAiHelper()

    class EditorActionListener(private val view: AIWordSentenceView) : TextView.OnEditorActionListener {
        // Under the Android contract, returning true marks the editor action as consumed; event is
        // null for actions that come from the input method rather than from a key.
        external override fun onEditorAction(
            textView: TextView,
            actionId: Int,
            event: KeyEvent?
        ): Boolean

        companion object {
            init {
                NativeUtil.classes2Ini0(385)
            }
        }
    }

    class SpeechResultCallback(private val view: AIWordSentenceView) : BooleanCallback {
        /**
         * Receives a flag and a message when speech finishes.
         */
        external override fun onResult(isAutoPlay: Boolean, message: String)

        companion object {
            init {
                NativeUtil.classes2Ini0(646)
            }
        }
    }

    /**
     * Every parameter is nullable, so callers may speak without a target TextView or a completion
     * callback.
     */
    private external fun speakText(
        textView: TextView?,
        message: String?,
        isAutoPlay: Boolean,
        callback: BooleanCallback?
    )

    /**
     * Overriding updateDrawState replaces the default link styling that ClickableSpan applies to
     * the spanned text; the callback may be null.
     */
    class ResultClickSpan(private val callback: BooleanCallback?) : ClickableSpan() {
        external override fun onClick(view: View)
        external override fun updateDrawState(paint: TextPaint)

        companion object {
            init {
                NativeUtil.classes2Ini0(60)
            }
        }
    }

    private external fun stopSpeech()
    private external fun toggleKeyboard()
    private external fun focusInput()

    private external fun showAiSentenceImpl(sentence: String?)
    private external fun applyAiResponseImpl(response: AiWriterBuilder.AiWriterResponse?)
    private external fun applyAiFallbackImpl(response: AiWriterBuilder.AiWriterResponse?)
    private external fun showHelperPanel()
    private external fun hideHelperPanel()
    /**
     * Called without an argument, it uses false.
     */
    private external fun setHelperVisible(visible: Boolean = false)
    private external fun setTransInfo(origin: String?)

    /**
     * Exposes the color resolved at construction for code outside this class.
     */
    fun getSpeakColor(): Int = speakColor

    fun getSpeakNormalColor(): Int = speakNormalColor

    class TranslationListener(
        private val view: AIWordSentenceView
    ) : ResultCallback<TranslationUtil.TranslationResult> {
        /**
         * The result may be null even on the success path.
         */
        external override fun onResult(result: TranslationUtil.TranslationResult?)
        external override fun onFailure(code: Int, error: Exception?)

        companion object {
            init {
                NativeUtil.classes2Ini0(112)
            }
        }
    }

    /**
     * Keeps a holder object next to the view so the asynchronous reply can be matched with it.
     */
    class AiWriterResultListener(
        private val holder: o00O00.OooO00o,
        private val view: AIWordSentenceView
    ) : ResultCallback<AiWriterBuilder.AiWriterResponse> {
        external override fun onResult(response: AiWriterBuilder.AiWriterResponse?)
        external override fun onFailure(status: Int, error: Exception?)

        companion object {
            init {
                NativeUtil.classes2Ini0(766)
            }
        }
    }

    /**
     * Same callback type and fields as AiWriterResultListener, but the view comes first here, so
     * call sites must use this argument order.
     */
    class AiWriterFallbackListener(
        private val view: AIWordSentenceView,
        private val holder: o00O00.OooO00o
    ) : ResultCallback<AiWriterBuilder.AiWriterResponse> {
        external override fun onResult(response: AiWriterBuilder.AiWriterResponse?)
        external override fun onFailure(status: Int, error: Exception?)

        companion object {
            init {
                NativeUtil.classes2Ini0(785)
            }
        }
    }

    /**
     * Holds an Activity rather than this view; confirming passes a selection index, while
     * cancelling passes nothing.
     */
    class DialogActionCallback(private val activity: Activity) : ConfirmAction {
        external override fun doCancelAction()
        external override fun doConfirmAction(selection: Int)

        companion object {
            init {
                NativeUtil.classes2Ini0(967)
            }
        }
    }

    companion object {
        // Loads the native implementations of this class.
        init {
            NativeUtil.classes2Ini0(489)
        }
    }
}
