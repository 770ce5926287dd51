/*
 * Hosts an AI article preview page built on two lazily created WebPageFragment instances. Download
 * results reach the page through ArticleCallback. The companion exposes three string keys,
 * computed once by uec3.o0O0O00.ʻ, together with static back and retry entry points that forward
 * to private external handlers.
 */
package com.altatro.recite.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.app.NativeUtil
import com.altatro.dict.activity.ThemedActivity
import com.altatro.dict.ui.widget.ReaderExplainPopupView

/**
 * AI 文章预览页面。
 */
class WelneVelActivity : ThemedActivity(), u756.OooO00o {
    private val initialMode = 1
    private var sourceMode: Int = 0
    /**
     * Copies sourceMode's value once during construction, so it starts at 0 and does not follow
     * later changes to sourceMode.
     */
    private var pageIndex: Int = sourceMode

    /**
     * The view fields are nullable, so they are null until something assigns them.
     */
    private var contentView: TextView? = null

    private var titleView: TextView? = null

    private var explainPopup: ReaderExplainPopupView? = null

    companion object {
        init {
            // Runs once, when the class is first initialised, before any key below is computed.
            NativeUtil.classes3Ini0(401)
        }

        /**
         * All three keys are computed once, when the companion initialises, and are then returned
         * unchanged by the getters.
         */
        private val KEY_FIRST: String = uec3.o0O0O00.ʻ(byteArrayOf(), byteArrayOf())

        private val KEY_SECOND: String = uec3.o0O0O00.ʻ(byteArrayOf(), byteArrayOf())

        private val KEY_THIRD: String = uec3.o0O0O00.ʻ(byteArrayOf(), byteArrayOf())


        fun getKeyA(): String {
            return KEY_FIRST
        }

        fun getKeyB(): String {
            return KEY_SECOND
        }

        fun getKeyC(): String {
            return KEY_THIRD
        }

        @JvmStatic
        fun onClickBack(activity: WelneVelActivity, view: View) {
            handleBack(activity, view)
        }

        @JvmStatic
        fun onClickRetry(activity: WelneVelActivity, view: View) {
            handleRetry(activity, view)
        }

        @JvmStatic
        private external fun handleBack(activity: WelneVelActivity, view: View)

        @JvmStatic
        private external fun handleRetry(activity: WelneVelActivity, view: View)

        @JvmStatic
        fun getExplainPopup(activity: WelneVelActivity) = activity.explainPopup
    }

    external override fun onCreate(savedInstanceState: Bundle?)

    external fun setPageIndex(index: Int)

    private external fun getPreviewState(): WebPageFragment

    private external fun getPreviewStateB(): WebPageFragment

    /**
     * Holds a reference to the activity so it can report back when a download completes or fails.
     */
    class ArticleCallback(private val activity: WelneVelActivity) :
        WebPageFragment.Callback {
        external override fun onDownloaded(path: String)

        external override fun onFailed()
    }

    /**
     * Created on first access, and each of the two lazies yields its own separate WebPageFragment.
     */
    private val previewLazy: Lazy<WebPageFragment> = lazy(object : () -> WebPageFragment {
        external override fun invoke(): WebPageFragment
    })

    private val previewLazyB: Lazy<WebPageFragment> = lazy(object : () -> WebPageFragment {
        external override fun invoke(): WebPageFragment
    })


    /**
     * Type-safe cached findViewById. See [u756.OooO00o].
     */
    private var viewCache: u756.OooOO0 = u756.OooOO0()
    external override fun <T : View> findViewByIdCached(host: u756.OooO0O0, id: Int, type: Class<T>): T?
}
