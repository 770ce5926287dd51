/*
 * A fragment holding a WebView, a ProgressBar and an AppButton, whose lifecycle and loading logic
 * are native. The Kotlin side supplies the fields, a Callback that reports a downloaded path or a
 * failure, and lazily built values. PageWebViewClient forwards WebView events for the fragment it
 * is given. The companion's static natives take the fragment as an explicit argument, so all state
 * stays on the instance. The views are lateinit, so any read before they are assigned throws
 * UninitializedPropertyAccessException.
 */
package com.altatro.recite.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.core.app.NativeUtil
import androidx.fragment.app.Fragment
import com.altatro.io.http.BooleanCallback
import codec.StringDecoder
import com.altatro.dict.ui.widget.AppButton
import java.io.File
import java.lang.ref.WeakReference
import share.ShareHelper
import viewcache.CachedViewProvider
import viewcache.ViewCacheDelegate
import viewcache.ViewHost

class WebPageFragment : Fragment(), CachedViewProvider {
    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    private lateinit var actionButton: AppButton
    /**
     * Public and nullable; it stays null until a host assigns it.
     */
    var callback: Callback? = null
    private var cacheFile: File? = null
    private val primaryText: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val secondaryText: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Each lazy value is computed once, on first access, under the default synchronized mode, and
     * is then cached for the life of the instance.
     */
    private val pageCount: Int by lazy { 0 }
    private val pageLabel: String by lazy { "" }
    private val pageMessage: String by lazy { "" }
    private val pageTag: String by lazy { "" }
    /**
     * Built only if something reads it, so an instance that never reads it creates no ShareHelper.
     */
    val shareHelper: ShareHelper by lazy { ShareHelper() }
    private var viewCache = ViewCacheDelegate()

    interface Callback {
        fun onDownloaded(path: String)
        fun onFailed()
    }

    companion object {
        // Registers the native implementations of this class.
        init {
            NativeUtil.classes3Ini0(293)
        }

        /**
         * Two distinct integer codes. As plain vals rather than const, Java code reads them
         * through the Companion getters instead of as compile-time constants.
         */
        val TYPE_FILE: Int = 1
        val TYPE_URL: Int = 2
        val argumentKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val extraKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val resultKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val stateKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val tagKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmStatic private external fun onCloseClick(o: WebPageFragment, view: View)

        @JvmStatic private external fun loadFromSource(o: WebPageFragment, source: String, reload: Boolean, name: String)

        @JvmStatic private external fun showMessage(o: WebPageFragment, isReload: Boolean, pageLabel: String)

        @JvmStatic private external fun finishDownload(o: WebPageFragment, showMessage: Boolean, file: File, callback: BooleanCallback)

        @JvmStatic private external fun onRetryClick(o: WebPageFragment, view: View)

        @JvmStatic private external fun onFilesReady(o: WebPageFragment, prefix: String, files: List<File>)

        @JvmStatic private external fun onStateChanged(o: WebPageFragment, isReady: Boolean, pageLabel: String)

        @JvmStatic private external fun onUrlChanged(o: WebPageFragment, url: String, isReload: Boolean)

        @JvmStatic private external fun onFileReady(o: WebPageFragment, isReload: Boolean, file: File)

        /**
         * options arrives wrapped in a WeakReference, so its array may already be cleared by the
         * time it is read.
         */
        @JvmStatic private external fun onAssetCopied(filter: String, options: WeakReference<Array<String>>, o: WebPageFragment, save: Boolean, callback: BooleanCallback)

    }

    external override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    private external fun setupWebView()

    external override fun onViewCreated(view: View, savedInstanceState: Bundle?)

    external fun showPage(source: String, reload: Boolean = false)

    private external fun loadPage()

    private external fun bindViews()

    private external fun refreshState(reload: Boolean = false)

    private external fun downloadPage(webView: WebView, source: String, useCache: Boolean, callback: BooleanCallback)

    external override fun <T : View> findViewByIdCached(host: ViewHost, id: Int, clazz: Class<T>): T?

    class PageWebViewClient(private val fragment: WebPageFragment) : WebViewClient() {
        external override fun onPageFinished(view: WebView, url: String)

        // Under the WebViewClient contract, returning true stops the WebView from loading the
        // request itself, while false lets the load proceed.
        external override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean

        companion object {
            // Registers the native implementations of this class.
            init {
                NativeUtil.classes3Ini0(95)
            }

            /**
             * Both parameters are nullable, so callers may pass null for the fragment or the URL.
             */
            @JvmStatic private external fun handleFinished(o: WebPageFragment?, url: String?)

        }
    }

}
