/*
 * A recording and transcription screen built as an Android fragment. Nearly all of its behavior
 * comes from native code bound to Kotlin external declarations. The Kotlin side holds the state:
 * lateinit views, flags, language codes, the record list and the recognition results. Nested
 * classes adapt framework and library callbacks (service binding, recorder events, recognition
 * results, dialogs, layout and timer ticks) by keeping an explicit reference to the fragment and
 * passing the call into native methods. The timer, timer task, recognizer and settings are created
 * lazily by native factories on first use, and each class registers its natives from a companion
 * init that runs during that class's static initialization.
 */
package com.altatro.dict.activity.dict

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.text.SpannableStringBuilder
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.NativeUtil
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.service.SystemRecordService
import com.altatro.dict.ui.widget.EuScrollView
import com.altatro.dict.ui.widget.dialog.DictLanguageSelectDialog
import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper
import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper.RecognizeResultModel
import voice.VoiceRecognizer
import java.io.File
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import app.callback.ToolbarFragment
import net.callback.ResultListener
import androidx.annotation.Keep
import app.util6.LanguageCode
import lang.TranscribeSettings
import recorder.RecordListener
import transcribe.SodaListener
import app.util2.ConfirmAction
import app.util2.IntCallback
import app.util2.SegmentedToggle
import viewcache.ViewCache
import viewcache.ViewFinder
import viewcache.ViewOwner

/**
 * The fragment itself implements ResultListener<String>, EuScrollView.TouchListener and
 * ViewFinder, so this instance is what gets passed wherever those callbacks are expected. The
 * overrides for all three (onResult, onTouch and findViewByIdCached) are external.
 */
open class AiTranscribeFragment : ToolbarFragment(), ResultListener<String>, EuScrollView.TouchListener, ViewFinder {
    companion object {
        /**
         * These are const val, so every Kotlin use site inlines the values 0 and 1. Changing them
         * means recompiling those callers.
         */
        const val STATE_IDLE = 0
        const val STATE_RECORDING = 1

        init {
            // Registers the native implementations of this class
            NativeUtil.classes3Ini0(484)
        }

        @JvmStatic
        private external fun ˉʻ(): RecognizeResultModel

        @JvmStatic
        private external fun ˉʼ(): TranscribeSettings

        @JvmStatic
        private external fun ˆˑ(fragment: AiTranscribeFragment): RecordTimerTask

        @JvmStatic
        private external fun ˊˎ(fragment: AiTranscribeFragment): VoiceRecognizer

        @JvmStatic
        private external fun ˊˉ(): Timer

        external fun ʻ()
        external fun ʼ(): Boolean
        external fun ʽ(p0: String): String
        external fun ʾ(): Int
        external fun ʿ(): Int

        @JvmStatic
        external fun ˆ(p0: AITranscribeModel, p1: String)

        external fun ˈ(p0: Int)
        external fun ˉ()
        external fun ˊ(p0: Int)
    }

    /**
     * By the Fragment lifecycle, onViewCreated runs right after onCreateView, and only when that
     * call returned a non-null view.
     */
    override external fun onViewCreated(view: View, savedInstanceState: Bundle?)
    /**
     * Because this is final, subclasses of this open fragment cannot replace the cached view
     * lookup.
     */
    final override external fun <T : View> findViewByIdCached(owner: ViewOwner, id: Int, clazz: Class<T>): T?

    override external fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    override external fun onDestroyView()
    /**
     * The framework calls the menu callbacks only for fragments that have declared an options
     * menu. Returning true from onOptionsItemSelected stops the item from being dispatched
     * further.
     */
    override external fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    override external fun onOptionsItemSelected(item: MenuItem): Boolean
    /**
     * Runs on FragmentTransaction hide/show rather than as part of the normal lifecycle, so hiding
     * the fragment alone does not trigger onPause or onResume.
     */
    override external fun onHiddenChanged(hidden: Boolean)
    override external fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    /**
     * Fragment's two-argument startActivityForResult forwards here with null options, so this
     * override sees every launch made from this fragment. The results come back through
     * onActivityResult.
     */
    override external fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?)

    /**
     * The annotation only silences lint's warning about touch listeners that never call
     * performClick. It has no effect at runtime.
     */
    @SuppressLint("ClickableViewAccessibility")
    private external fun ˈʾ()
    override external fun onPause()
    override external fun onStart()

    override external fun onResume()

    /**
     * Reading any lateinit view before it is assigned throws UninitializedPropertyAccessException.
     * After onDestroyView these fields still point at the old views unless they are reassigned.
     */
    private lateinit var transcribeAdapter: SegmentedToggle

    private lateinit var lottieAnimation: LottieAnimationView

    private lateinit var scrollView: EuScrollView
    private lateinit var recordList: RecyclerView
    private lateinit var resultList: RecyclerView
    private lateinit var emptyView: View
    private lateinit var recordPanel: View
    private lateinit var pausePanel: View
    private lateinit var resultPanel: View
    private lateinit var toolbarView: View
    private lateinit var durationText: TextView
    private lateinit var scrollContent: View
    private lateinit var resultText: TextView
    private lateinit var stopButton: View
    private lateinit var pauseButton: View
    private lateinit var historyPanel: View
    private lateinit var languagePanel: View
    override external fun onTouch()

    /**
     * selectedIndex starts at 0 and lastSelectedIndex at -1, so the two differ until something
     * assigns them.
     */
    private var selectedIndex = 0
    private var pageCount = 0
    private var lastSelectedIndex = -1

    private var isRecordingPaused = false

    /**
     * recordSession, recordService and recognizeHelper all start as null, so every use must handle
     * their absence.
     */
    private var recordSession: SystemRecordService.RecognizeParams? = null

    private var recordService: SystemRecordService? = null

    private var recognizeHelper: EuAITranscribeRecognizeResultHelper? = null

    /**
     * onContextItemSelected is offered to each fragment in turn. Returning false lets other
     * handlers see items that this fragment does not handle.
     */
    override external fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?)
    override external fun onContextItemSelected(item: MenuItem): Boolean
    override external fun isToolbarVisible(): Boolean

    /**
     * historyAdapter stays null until it is created. isHistoryVisible and isRecordActive start
     * false.
     */
    private var historyAdapter: TranscribeHistoryAdapter? = null

    private var isHistoryVisible = false

    private var isRecordActive = false

    /**
     * Calling with no argument passes a null intent. The result has the same nullable
     * RecognizeParams type as recordSession.
     */
    private external fun ˆʿ(intent: Intent? = null): SystemRecordService.RecognizeParams?

    private var orgLang: LanguageCode = LanguageCode.DEFAULT_ORG
    /**
     * Both language fields start from LanguageCode defaults. The public ˉٴ and ˉᐧ accept a
     * LanguageCode, and ˆᵔ and ˆᵢ return one.
     */
    private var destLang: LanguageCode = LanguageCode.DEFAULT_DEST

    private var isScrolling = false

    private var scrollStartX = 0F

    private var scrollStartY = 0F

    private var touchDownY = 0F

    private var audioFile: File? = null

    /**
     * These lateinit views follow the same rule as the ones above: every read must come after they
     * are assigned.
     */
    private lateinit var titleView: TextView
    private lateinit var subTitleView: TextView
    private lateinit var micIcon: ImageView
    private lateinit var historyList: TextView
    private lateinit var historyRecycler: ImageView
    private lateinit var languageIcon: ImageView
    private lateinit var recordButton: View

    /**
     * lazy is synchronized by default. The native factory runs once, on the first read of .value
     * even if threads race, and every later read returns the same object.
     */
    private val placeholderResult: Lazy<RecognizeResultModel> = lazy { ˉʻ() }
    /**
     * These listeners capture `this` while the fragment is still being constructed. Kotlin runs
     * property initializers in declaration order, so properties declared further down, such as
     * records and transcribeState, are not yet set at this point.
     */
    private val recognizeResultListener: RecognizeResultListener = RecognizeResultListener(this)
    private val serviceConnection: RecordServiceConnection = RecordServiceConnection(this)
    private val toggleRecordListener: RecordToggleListener = RecordToggleListener(this)
    private val transcribeSettings: Lazy<TranscribeSettings> = lazy { ˉʼ() }
    /**
     * One RecordTimerTask exists per fragment. java.util.Timer throws IllegalStateException if the
     * same TimerTask is scheduled twice, or after that task has been cancelled.
     */
    private val timerTask: Lazy<RecordTimerTask> = lazy { ˆˑ(this) }
    private val voiceRecognizer: Lazy<VoiceRecognizer> = lazy { ˊˎ(this) }
    /**
     * A Timer runs its tasks on a single background thread. Once cancelled it rejects new tasks,
     * and this lazy keeps returning that same cancelled instance.
     */
    private val timer: Lazy<Timer> = lazy { ˊˉ() }
    /**
     * Unlike the other listeners, SodaResultListener is built without a reference to the fragment.
     */
    private val sodaResultListener: SodaResultListener = SodaResultListener()
    private val recordStateListener: RecordStateListener = RecordStateListener(this)

    private external fun ˆʾ(): Boolean
    private external fun ˆˉ()
    private external fun ˆˊ()
    private external fun ˆˋ()
    private external fun ˆˎ(): Boolean
    private external fun ˆˏ()
    private external fun ˆי(): String
    private external fun ˆـ(): RecordTimerTask
    private external fun ˆٴ(listener: ResultListener<ArrayList<AITranscribeModel>>)
    private external fun ˆᴵ(): RecognizeResultModel
    private external fun ˆᵎ(): TranscribeSettings
    private external fun ˆⁱ(): Timer
    private external fun ˆﹳ(): VoiceRecognizer
    /**
     * Calling ˆﹶ() with no argument passes false.
     */
    private external fun ˆﹶ(state: Boolean = false)
    private external fun ˈʻ()

    open external fun ˈⁱ(view: View)

    private external fun ˈﹳ(view: View)

    private external fun ˈﾞ(): Boolean

    external fun ˉٴ(lang: LanguageCode)

    external fun ˉᐧ(lang: LanguageCode)

    /**
     * The nested classes are not inner, so each one reaches the fragment only through the explicit
     * field it receives in its constructor.
     */
    class ProgressListener(private val fragment: AiTranscribeFragment) : IntCallback {
        companion object {
            init {
                NativeUtil.classes3Ini0(1878)
            }
        }

        override external fun onResult(progress: Int)
    }

    class LanguageSelectListener(private val fragment: AiTranscribeFragment) : DictLanguageSelectDialog.LanguageSelectCallback {
        companion object {
            init {
                NativeUtil.classes3Ini0(319)
            }
        }

        override external fun onSelect(language: LanguageCode)
    }

    /**
     * This class implements the same callback as LanguageSelectListener but has its own native
     * onSelect, so two dialogs can receive different handlers.
     */
    class LanguageSelectListenerAlt(private val fragment: AiTranscribeFragment) : DictLanguageSelectDialog.LanguageSelectCallback {
        companion object {
            init {
                NativeUtil.classes3Ini0(1156)
            }
        }

        override external fun onSelect(language: LanguageCode)
    }

    /**
     * The ViewTreeObserver calls onGlobalLayout on every layout pass of the tree, possibly many
     * times, until the listener is removed.
     */
    class GlobalLayoutListener(private val fragment: AiTranscribeFragment) : ViewTreeObserver.OnGlobalLayoutListener {
        companion object {
            init {
                NativeUtil.classes3Ini0(1363)
            }
        }

        override external fun onGlobalLayout()
    }

    @Keep
    class AITranscribeModel(
        private var title: String = "",
        private var subTitle: String = "",
        private var duration: Float = 0F,
        private var uuid: String = "",
        private var lastUpdate: Long = 0L,
        private var orgLang: String = "",
        private var destLang: String = "",
        private var userId: String = "",
        private var recognizeResults: ArrayList<RecognizeResultModel> = ArrayList()
    ) {
        /**
         * The constructor properties are private, so these native getters and setters are the only
         * public access to them. getFilePath has no matching field.
         */
        external fun getTitle(): String
        external fun setTitle(p0: String)
        external fun getSubTitle(): String
        external fun setSubTitle(p0: String)
        external fun getDuration(): Float
        external fun setDuration(p0: Float)
        external fun getUuid(): String
        external fun setUuid(p0: String)
        external fun getLastUpdate(): Long
        external fun setLastUpdate(p0: Long)
        external fun getOrgLang(): String
        external fun setOrgLang(p0: String)
        external fun getDestLang(): String
        external fun setDestLang(p0: String)
        external fun getUserId(): String
        external fun setUserId(p0: String)
        external fun getRecognizeResults(): ArrayList<RecognizeResultModel>
        external fun setRecognizeResults(p0: ArrayList<RecognizeResultModel>)
        external fun getFilePath(): String

        /**
         * Calling update() with no arguments passes index 0 and recordingTime 0L.
         */
        external fun update(index: Int = 0, recordingTime: Long = 0L)

        companion object {
            init {
                NativeUtil.classes3Ini0(1932)
            }

            external fun ʻ(duration: Long, size: Int): String

            external fun ʼ(time: Long): String
        }
    }

    /**
     * records and recognizeResults are val, so the list objects never change, only their contents.
     * ˉﹶ takes a List of the same AITranscribeModel element type.
     */
    private val records: MutableList<AITranscribeModel> = ArrayList()
    private val recognizeResults: ArrayList<RecognizeResultModel> = ArrayList()
    private var currentText: String = ""

    /**
     * The adapter inflates R.layout.ᵢـ for each row and is given the records list when it is
     * constructed.
     */
    class TranscribeHistoryAdapter(records: List<AITranscribeModel>, private val activity: Activity) :
        BaseQuickAdapter<AITranscribeModel, BaseViewHolder>(R.layout.ᵢـ, records) {
        companion object {
            init {
                NativeUtil.classes3Ini0(2413)
            }
        }

        external fun ʼʼ(): Activity

        /**
         * BaseQuickAdapter calls convert for each row it binds, passing the row's BaseViewHolder
         * and the item at that position.
         */
        override external fun convert(helper: BaseViewHolder, item: AITranscribeModel)
    }

    private external fun ˈי()
    /**
     * Calling with no argument passes a dy of 0.0F.
     */
    private external fun ˈـ(dy: Float = 0.0F)
    private external fun ˈᐧ()
    private external fun ˈᵔ()
    private external fun ˈᵢ()
    private external fun ˈﹶ()
    private external fun ˉʽ()
    private external fun ˉˆ()
    private external fun ˉˈ()
    private external fun ˉˋ()

    external fun ˉˊ()

    /**
     * run executes on the Timer's background thread, not on the main thread, so it cannot touch
     * views directly.
     */
    class RecordTimerTask(private val fragment: AiTranscribeFragment) : TimerTask() {
        companion object {
            init {
                NativeUtil.classes3Ini0(698)
            }
        }

        override external fun run()
    }

    class SodaResultListener : SodaListener {
        companion object {
            init {
                NativeUtil.classes3Ini0(1200)
            }
        }

        override external fun onResult(result: EuAITranscribeRecognizeResultHelper.SodaRecognizeResult)
    }

    /**
     * Recognition output arrives through three separate paths: a single translated result, a whole
     * list of sentences, and a partial result.
     */
    class RecognizeResultListener(private val fragment: AiTranscribeFragment) : EuAITranscribeRecognizeResultHelper.ResultListener {
        companion object {
            init {
                NativeUtil.classes3Ini0(157)
            }
        }

        override external fun onTranslated(
            recognizeResult: RecognizeResultModel
        )

        override external fun onSentences(
            recognizeResult: ArrayList<RecognizeResultModel>
        )

        override external fun onPartial(
            recognizeResult: RecognizeResultModel
        )
    }

    /**
     * onServiceConnected is delivered on the main thread along with the binder.
     * onServiceDisconnected fires only when the service's process is lost, not on unbindService.
     */
    class RecordServiceConnection(private val fragment: AiTranscribeFragment) : ServiceConnection {
        companion object {
            init {
                NativeUtil.classes3Ini0(1858)
            }
        }

        override external fun onServiceConnected(name: ComponentName?, service: IBinder?)

        override external fun onServiceDisconnected(name: ComponentName?)
    }

    class RecordToggleListener(private val fragment: AiTranscribeFragment) : SystemRecordService.RecordToggleListener {
        companion object {
            init {
                NativeUtil.classes3Ini0(650)
            }
        }

        override external fun onToggleRecord()
    }

    /**
     * All recorder callback parameters are nullable. The vararg in onRecordProgress arrives as an
     * Array<out Int?> that may be empty.
     */
    class RecordStateListener(private val fragment: AiTranscribeFragment) : RecordListener {
        companion object {
            init {
                NativeUtil.classes3Ini0(739)
            }
        }

        override external fun onRecordStarted()

        override external fun onRecordError(p0: Int?, p1: String?)

        override external fun onRecordResult(p0: String?, p1: String?, p2: Boolean)

        override external fun onRecordStatus(p0: Int?)

        override external fun onRecordProgress(vararg p0: Int?)
    }

    /**
     * This listener and the one below implement ConfirmAction with separate native handlers.
     * doConfirmAction receives an index, while doCancelAction receives nothing.
     */
    class CancelConfirmListener(private val fragment: AiTranscribeFragment) : ConfirmAction {
        companion object {
            init {
                NativeUtil.classes3Ini0(186)
            }
        }

        override external fun doConfirmAction(index: Int)
        override external fun doCancelAction()
    }

    class CancelConfirmListenerAlt(private val fragment: AiTranscribeFragment) : ConfirmAction {
        companion object {
            init {
                NativeUtil.classes3Ini0(2002)
            }
        }

        override external fun doConfirmAction(index: Int)
        override external fun doCancelAction()
    }

    /**
     * This is the ResultListener<String> callback the fragment implements itself. errorMessage may
     * be null.
     */
    override external fun onResult(ok: Boolean, errorMessage: String?)

    private external fun ˉᵔ(state: Boolean)
    private external fun ˉᵢ(state: Boolean)
    private external fun ˉⁱ(result: RecognizeResultModel)
    private external fun ˉﹳ()
    private external fun ˉﾞ()
    private external fun ˊʼ()

    /**
     * The ViewCache is created with the fragment and, being a var, can be replaced later.
     */
    private var transcribeState: ViewCache = ViewCache()

    private external fun ˉי()

    private external fun ˉـ()
    /**
     * SpannableStringBuilder is mutable, so any spans or text these methods change show up in the
     * caller's builder.
     */
    private external fun ˉᴵ(builder: SpannableStringBuilder, p1: Int, p2: Int, p3: Int)
    private external fun ˉᵎ(builder: SpannableStringBuilder, p1: Int, p2: Int, p3: Int)
    /**
     * isLocal defaults to false when it is omitted.
     */
    private external fun ˉˏ(params: SystemRecordService.RecognizeParams?, isLocal: Boolean = false): Boolean
    private external fun ˊʾ(params: SystemRecordService.RecognizeParams?): Boolean

    private external fun ˊʿ()
    private external fun ˊˆ()
    private external fun ˊˋ()

    /**
     * isHistoryActive is a flag separate from isHistoryVisible, and both start false.
     */
    private var isHistoryActive = false

    external fun ˆᵔ(): LanguageCode

    external fun ˆᵢ(): LanguageCode

    private external fun ˉﹶ(list: List<AITranscribeModel>)

    /**
     * The comparator has no fields of its own, and its compare is native.
     */
    class DescendingComparator<T> : java.util.Comparator<T> {
        companion object {
            init {
                NativeUtil.classes3Ini0(1905)
            }
        }

        override external fun compare(o1: T, o2: T): Int
    }

}
