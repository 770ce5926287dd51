package com.altatro.recite.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.NativeUtil
import com.altatro.dict.activity.BaseFragment
import com.altatro.io.http.BooleanCallback
import com.altatro.dict.AiWriterBuilder
import com.altatro.dict.ui.widget.VerticalWebView
import codec.StringDecoder
import app.common2.TargetMarker
import viewcache.CachedViewProvider
import viewcache.ViewCacheDelegate
import viewcache.ViewHost

class StudyListExportFragment : BaseFragment(), CachedViewProvider {

    private var helper = ViewCacheDelegate()
    private var title: String = ""

    private var pageLoaded = false
    private var webView: VerticalWebView? = null
    private var dataReady = false

    private val lookupKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val keywords = arrayOf<String>()
    private var exportHtml = false

    private val themes by lazy(ThemeListSupplier)

    override external fun <T : View> findViewByIdCached(owner: ViewHost, id: Int, viewClass: Class<T>): T?

    override external fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    override external fun onViewCreated(view: View, savedInstanceState: Bundle?)

    override external fun ʻـ(): Boolean

    external fun ʻᵔ(value: String)

    external fun ʻᵢ(value: String)

    external fun ʻﹳ(value: String)

    external fun ʼʽ(): String

    external fun ʼʾ(): Array<String>

    external fun ʼʿ(): List<ThemeItem>

    external fun ʼˆ(): WebView?

    external fun ʼˈ(callback: BooleanCallback)

    external fun ʼˋ(index: Int)

    /**
     * Web view client that keeps a reference to its fragment.
     */
    class WebClient internal constructor(private val fragment: StudyListExportFragment) : WebViewClient() {

        override external fun onPageFinished(view: WebView?, url: String?)

        override external fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean

        override external fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse?

        companion object {
            init {
                // Native setup for this class
                NativeUtil.classes3Ini0(91)
            }
        }
    }

    /**
     * Export theme option with its selection state.
     */
    @TargetMarker
    class ThemeItem(
        private val name: String,
        private val themeId: String,
        private val solidColor: Int,
        private var isSelect: Boolean = false
    ) {
        external fun getName(): String

        external fun getSolidColor(): Int

        external fun getThemeId(): String

        external fun isSelect(): Boolean

        external fun setSelect(select: Boolean)

        companion object {
            init {
                // Native setup for this class
                NativeUtil.classes3Ini0(217)
            }
        }
    }

    /**
     * Words to export with their title, total count and dictionary id.
     */
    @TargetMarker
    class WordsForm(
        private val title: String,
        private val total: Int,
        private val words: List<AiWriterBuilder.WordModel>,
        private val dictID: String,
        private var htmlExp: Boolean = false
    ) {
        external fun getDictID(): String

        external fun getHtmlExp(): Boolean

        external fun getTitle(): String

        external fun getTotal(): Int

        external fun getWords(): List<AiWriterBuilder.WordModel>

        external fun setHtmlExp(htmlExp: Boolean)

        companion object {
            init {
                // Native setup for this class
                NativeUtil.classes3Ini0(138)
            }
        }
    }

    /**
     * Builds the theme list on first use of the lazy property.
     */
    private object ThemeListSupplier : () -> List<ThemeItem> {
        init {
            // Native setup for this class
            NativeUtil.classes3Ini0(43)
        }

        override external fun invoke(): List<ThemeItem>
    }

    companion object {
        init {
            // Native setup for this class
            NativeUtil.classes3Ini0(125)
        }

        @JvmStatic
        private external fun ʼʻ(fragment: StudyListExportFragment, value: String)

        @JvmStatic
        private external fun ʼˉ(fragment: StudyListExportFragment, callback: BooleanCallback)

        @JvmStatic
        private external fun ʼˊ(view: View, event: MotionEvent): Boolean
    }
}
