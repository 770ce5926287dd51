/*
 * Declares a fragment that shows word videos in a RecyclerView and takes page events from
 * ViewPagerLayoutManager through OnPageListener. Its lifecycle overrides, page callbacks and
 * helpers are all declared external, so their bodies run in native code. The Kotlin side holds the
 * state those functions share: flags, counters, word lists, listeners and lazily built properties.
 * Most nested initializer, listener and callback classes keep a reference back to this fragment,
 * so adapter, layout and result events reach the same state.
 */
package com.altatro.recite.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import androidx.core.app.NativeUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.annotation.Keep
import app.strings.ResultCallback
import codec.StringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.model.WordVideoModel
import com.altatro.recite.adapter.DorvaZaVideoAdapter
import com.altatro.recite.widget.ViewPagerLayoutManager
import viewcache.CachedViewProvider
import viewcache.ViewCacheDelegate
import viewcache.ViewHost

/**
 * The fragment is itself the OnPageListener and CachedViewProvider, so the page and view-lookup
 * callbacks below are those interface methods, not helpers.
 */
class DorvaZaVideoPlayFragment : Fragment(), ViewPagerLayoutManager.OnPageListener, CachedViewProvider {

    /**
     * Nullable, unlike recyclerView, so any read must cope with no root view being set.
     */
    private var contentView: View? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private var refreshListener: RefreshListener? = null
    private var wordSelectListener: WordSelectListener? = null

    /**
     * All three flags start false for a new instance.
     */
    private var visible = false
    private var autoPlay = false
    private var resumed = false
    private var selectedIndex: Int = 0
    private var currentPosition: Int = 0
    private var loadedCount: Int = 0
    private var totalCount: Int = 0

    /**
     * Computed once per instance, during construction, by StringDecoder.decode.
     */
    private val key: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private val pageSize = 5
    private val wordLimit = 30
    private val scaleRatio = 0.7

    /**
     * These lists are vals created with the instance, so the references never change and only
     * their contents can.
     */
    private val videoModels: MutableList<WordVideoModel> = mutableListOf()
    /**
     * Kotlin's lazy with only an initializer is synchronized: the first successful result of
     * PopupWindowInitializer.invoke is cached and returned by every later read, and if invoke
     * throws, the next read tries again.
     */
    private val popupWindow: PopupWindow by lazy(PopupWindowInitializer(this))
    private val words: MutableList<String> = mutableListOf()
    private val adapter: DorvaZaVideoAdapter by lazy(VideoAdapterInitializer(this))
    private val selectedWords: MutableList<String> = mutableListOf()
    private val wordListSource: MutableList<String> = mutableListOf()
    /**
     * The result type is nullable, so a null from the initializer is cached like any other value
     * and is not recomputed.
     */
    private val studyWords: List<String>? by lazy(StudyWordsInitializer(this))
    private val wordListWords: List<String> by lazy(WordListWordsInitializer(this))
    private val videoWords: ArrayList<String> by lazy(VideoWordsInitializer(this))
    /**
     * DefaultWordsInitializer is an object with no fragment reference, so it cannot read this
     * instance's state, yet each fragment still caches its own result through its own lazy.
     */
    private val defaultWords: List<String>? by lazy(DefaultWordsInitializer)
    private val tingStudyPlanMoreWords: List<String> by lazy(TingStudyPlanMoreWordsInitializer)
    /**
     * Because a lazy is never recomputed, the column count stays at the value seen on first read,
     * even after onConfigurationChanged runs.
     */
    private val columnCount: Int by lazy(ColumnCountInitializer(this))
    private val reviewWords: List<String> by lazy(ReviewWordsInitializer(this))
    private val placeholderView: View? by lazy(PlaceholderViewInitializer(this))

    /**
     * Starts at -1, outside any valid list index.
     */
    private var selectedPosition: Int = -1
    /**
     * A var, unlike the other lists, so the whole list can be replaced rather than only its
     * contents.
     */
    private var pendingWords: MutableList<String> = mutableListOf()
    private var videoHelper = ViewCacheDelegate()

    /**
     * Callback that hands out a word together with its meaning as two strings.
     */
    interface WordSelectListener {
        fun onWordSelected(word: String, meaning: String)
    }

    interface RefreshListener {
        fun onRefresh()
    }

    /**
     * Each external declaration has no Kotlin body; the runtime binds it to a native function, and
     * calling it before that function is registered throws UnsatisfiedLinkError.
     */
    external override fun <T : View> findViewByIdCached(owner: ViewHost, id: Int, viewClass: Class<T>): T?

    external override fun onConfigurationChanged(newConfig: Configuration)

    /**
     * Android still calls these lifecycle overrides in its usual order; only their bodies are
     * native.
     */
    external override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    external override fun onDestroy()

    external override fun onHiddenChanged(hidden: Boolean)

    external override fun onPause()

    external override fun onResume()

    external override fun onViewCreated(view: View, savedInstanceState: Bundle?)

    external override fun onPageViewBound(view: View)

    /**
     * Receives the new position plus the isNext and isManualSwipe flags from
     * ViewPagerLayoutManager.
     */
    external override fun onPageChanged(position: Int, isNext: Boolean, isManualSwipe: Boolean)

    external override fun onPageStateChanged(state: Boolean, position: Int)

    external fun getVideoAdapter(): DorvaZaVideoAdapter

    external fun getPendingWordList(): List<String>

    external fun getRefreshListener(): RefreshListener?

    external fun getWordSelectListener(): WordSelectListener?

    external fun getWords(): List<String>

    external fun showWordVideo(model: WordVideoModel, position: Int, playNow: Boolean = true)

    /**
     * index defaults to -1, the same out-of-range value selectedPosition starts with.
     */
    external fun selectWord(index: Int = -1)

    external fun initData()

    external fun scrollToPosition(position: Int)

    external fun setRefreshListener(listener: RefreshListener?)

    external fun setWordSelectListener(listener: WordSelectListener?)

    external fun refreshWordList()

    private external fun updateSelection(position: Int)

    private external fun isPlayable(): Boolean

    /**
     * Its parameter has the same type that createPostModel returns, and it produces the request
     * body as a String.
     */
    private external fun buildPostBody(postModel: WordsPostModel): String

    /**
     * isRefresh defaults to false; GroupWordsVideoCallback carries the same flag, so the code that
     * receives the result still has it.
     */
    private external fun getVideosByGroupWords(isRefresh: Boolean = false)

    private external fun getPlayingIndex(): Int

    private external fun createPostModel(): WordsPostModel

    private external fun initPopupWindow(): PopupWindow

    private external fun getVideoCount(): Int

    private external fun play(index: Int)

    private external fun initViews()

    private external fun loadData()

    private external fun speakWord(text: String)

    // Initializers for the lazy properties above.
    private class PopupWindowInitializer(private val fragment: DorvaZaVideoPlayFragment) : () -> PopupWindow {
        // Called by lazy on the first read of popupWindow, using the fragment captured at
        // construction.
        external override fun invoke(): PopupWindow

        // Each nested type's static initializer calls NativeUtil.classes3Ini0 with its own number;
        // the JVM runs it once, on the type's first use, before invoke or any other member runs.
        companion object {
            init {
                NativeUtil.classes3Ini0(373)
            }
        }
    }

    private class VideoAdapterInitializer(private val fragment: DorvaZaVideoPlayFragment) : () -> DorvaZaVideoAdapter {
        external override fun invoke(): DorvaZaVideoAdapter

        companion object {
            init {
                NativeUtil.classes3Ini0(26)
            }
        }
    }

    private class StudyWordsInitializer(private val fragment: DorvaZaVideoPlayFragment) : () -> List<String>? {
        external override fun invoke(): List<String>?

        companion object {
            init {
                NativeUtil.classes3Ini0(451)
            }
        }
    }

    private class WordListWordsInitializer(private val fragment: DorvaZaVideoPlayFragment) : () -> List<String> {
        external override fun invoke(): List<String>

        companion object {
            init {
                NativeUtil.classes3Ini0(453)
            }
        }
    }

    private class VideoWordsInitializer(private val fragment: DorvaZaVideoPlayFragment) : () -> ArrayList<String> {
        external override fun invoke(): ArrayList<String>

        companion object {
            init {
                NativeUtil.classes3Ini0(50)
            }
        }
    }

    /**
     * An object rather than a class: a single shared instance whose init block runs before its
     * first invoke.
     */
    private object DefaultWordsInitializer : () -> List<String>? {
        init {
            NativeUtil.classes3Ini0(387)
        }

        external override fun invoke(): List<String>?
    }

    private object TingStudyPlanMoreWordsInitializer : () -> List<String> {
        init {
            NativeUtil.classes3Ini0(13)
        }

        external override fun invoke(): List<String>
    }

    private class ColumnCountInitializer(private val fragment: DorvaZaVideoPlayFragment) : () -> Int {
        external override fun invoke(): Int

        companion object {
            init {
                NativeUtil.classes3Ini0(47)
            }
        }
    }

    private class ReviewWordsInitializer(private val fragment: DorvaZaVideoPlayFragment) : () -> List<String> {
        external override fun invoke(): List<String>

        companion object {
            init {
                NativeUtil.classes3Ini0(1)
            }
        }
    }

    private class PlaceholderViewInitializer(private val fragment: DorvaZaVideoPlayFragment) : () -> View? {
        external override fun invoke(): View?

        companion object {
            init {
                NativeUtil.classes3Ini0(49)
            }
        }
    }

    /**
     * Holds the fragment so its native onReady can reach that fragment's state.
     */
    class AdapterRefreshListener(private val fragment: DorvaZaVideoPlayFragment) : DorvaZaVideoAdapter.OnReadyListener {
        external override fun onReady()

        companion object {
            init {
                NativeUtil.classes3Ini0(25)
            }
        }
    }

    /**
     * Stateless singleton with no fragment reference, usable wherever a () -> Unit is expected.
     */
    object VideoResetAction : () -> Unit {
        init {
            NativeUtil.classes3Ini0(96)
        }

        external override fun invoke()
    }

    /**
     * Captures the Configuration at construction, so onGlobalLayout sees that configuration even
     * if another change arrives before the layout pass.
     */
    class ConfigurationLayoutListener(
        private val fragment: DorvaZaVideoPlayFragment,
        private val configuration: Configuration
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        external override fun onGlobalLayout()

        companion object {
            init {
                NativeUtil.classes3Ini0(414)
            }
        }
    }

    /**
     * Keeps both the fragment and the specific adapter instance it was created for.
     */
    class VideoAdapterListener(
        private val fragment: DorvaZaVideoPlayFragment,
        private val adapter: DorvaZaVideoAdapter
    ) : DorvaZaVideoAdapter.OnEndListener {
        external override fun onEnd()

        companion object {
            init {
                NativeUtil.classes3Ini0(439)
            }
        }
    }

    /**
     * Carries the request's isRefresh flag and WordsPostModel, so onResult and onFailure see the
     * inputs the request was built from; onFailure also gets a state code and the exception.
     */
    class GroupWordsVideoCallback(
        private val fragment: DorvaZaVideoPlayFragment,
        private val isRefresh: Boolean,
        private val postModel: WordsPostModel
    ) : ResultCallback<Array<WordVideoModel>> {
        external override fun onResult(result: Array<WordVideoModel>)

        external override fun onFailure(state: Int, error: Exception)

        /**
         * Like VideoResetAction, this nested singleton captures nothing.
         */
        object GroupWordsRefreshAction : () -> Unit {
            init {
                NativeUtil.classes3Ini0(207)
            }

            external override fun invoke()
        }

        companion object {
            init {
                NativeUtil.classes3Ini0(42)
            }
        }
    }

    /**
     * The BaseQuickAdapter base class calls convert once for each bound row, passing its holder
     * and the String at that position.
     */
    class WordPopupAdapter(
        private val fragment: DorvaZaVideoPlayFragment,
        layoutResId: Int,
        data: List<String>
    ) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
        external override fun convert(helper: BaseViewHolder, item: String)

        companion object {
            init {
                NativeUtil.classes3Ini0(235)
            }
        }
    }

    /**
     * The base adapter passes the clicked view and its position; the stored fragment lets the
     * native handler reach its state.
     */
    class ItemClickListener(private val fragment: DorvaZaVideoPlayFragment) : BaseQuickAdapter.OnItemClickListener {
        external override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

        companion object {
            init {
                NativeUtil.classes3Ini0(55)
            }
        }
    }

    @Keep
    class WordsPostModel {
        /**
         * The only field; a val, so the list reference is fixed and only its contents change.
         */
        val words: MutableList<String> = mutableListOf()

        companion object {
            init {
                NativeUtil.classes3Ini0(244)
            }
        }
    }

    /**
     * Companion properties and the init block run in declaration order: MODE_HIDDEN is set first,
     * then the init block, then the remaining modes and keys.
     */
    companion object {

        val MODE_HIDDEN = 0

        init {
            NativeUtil.classes3Ini0(292)
        }

        /**
         * These are plain vals, not const, so Kotlin reads them through getters on the companion
         * rather than inlining them.
         */
        val MODE_LIST = 1
        val MODE_GRID = 2
        val MODE_SINGLE = 3
        val MODE_PAGER = 4
        val MODE_PLAY = 5

        /**
         * Each key is decoded once, during companion initialization, after the init block above
         * has run.
         */
        val KEY_1: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val KEY_2: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val KEY_3: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val KEY_4: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val KEY_5: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val KEY_6: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val KEY_7: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
