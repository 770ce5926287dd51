/*
 * A themed activity shows content in a WebView and is also its own click listener, and native code
 * supplies every lifecycle override, helper and nested callback. Its companion initializer makes
 * two registrations before any external call can run. Mutable fields hold the WebView, a
 * page-loaded flag and a preview URL that starts empty. Nested classes adapt WebView,
 * string-result and API callbacks, and most of them hold the activity so results can flow back
 * into it.
 */
package com.altatro.recite.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.NativeUtil
import api.ApiRequest
import com.altatro.dict.activity.ThemedActivity
import app.strings.ResultCallback
import codec.StringDecoder

class ReciteStatsActivity : ThemedActivity(), View.OnClickListener {

    private val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * No Kotlin code here assigns it, so every new instance starts with the page treated as not
     * yet loaded.
     */
    private var pageFinished = false
    /**
     * Starts null, so any code that reads it must handle the view being absent.
     */
    private var webView: WebView? = null
    /**
     * Created on first use only, and the same client instance is returned afterwards.
     */
    private val webClient: JsBridgeClient by lazy { JsBridgeClient() }
    private var previewUrl: String = ""

    private external fun ˆᐧ(): Int
    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private external fun ˆᵎ()
    private external fun ˆᵔ()
    private external fun ˆᵢ()
    private external fun ˆﾞ()
    private external fun ˈʼ(index: Int)
    private external fun ˈʽ()

    override external fun onBackPressed()

    override external fun onClick(view: View)

    override external fun onConfigurationChanged(newConfig: Configuration)

    override external fun onCreate(savedInstanceState: Bundle?)

    override external fun onSaveInstanceState(outState: Bundle)

    override external fun onStart()

    companion object {

        init {
            // Binds the native implementations of this class and of its companion
            NativeUtil.classes3Ini0(166)
            NativeUtil.classes3Ini0(177)
        }

        // Public and needs only a Context, not an activity instance; without @JvmStatic, Java
        // callers reach it through the Companion object.
        external fun ʻ(context: Context)

        @JvmStatic
        private external fun ˆⁱ(activity: ReciteStatsActivity, stats: List<*>)

        @JvmStatic
        private external fun ˆﹳ(activity: ReciteStatsActivity, success: Boolean, message: String)

        @JvmStatic
        private external fun ˆﹶ(activity: ReciteStatsActivity, view: View)

        @JvmStatic
        private external fun ˈʻ(activity: ReciteStatsActivity)
    }

    /**
     * The Boolean returned by shouldOverrideUrlLoading decides whether the WebView skips loading
     * the URL itself, since true means the app handles it.
     */
    class StatsWebViewClient(
        private val activity: ReciteStatsActivity
    ) : WebViewClient() {

        override external fun onPageFinished(webView: WebView?, url: String)

        override external fun shouldOverrideUrlLoading(webView: WebView?, url: String): Boolean

        companion object {
            init {
                // Binds the native implementations of this class
                NativeUtil.classes3Ini0(89)
            }
        }
    }

    class ExportPreviewCallback(private val activity: ReciteStatsActivity) : ResultCallback<String> {

        override external fun onFailure(code: Int, exception: Exception)

        override external fun onResult(result: String)

        companion object {
            init {
                // Binds the native implementations of this class
                NativeUtil.classes3Ini0(314)
            }
        }
    }

    class ExportResultCallback(private val activity: ReciteStatsActivity) : ApiRequest.Callback {

        override external fun onFailure(message: String)

        override external fun success(json: String)

        companion object {
            init {
                // Binds the native implementations of this class
                NativeUtil.classes3Ini0(233)
            }
        }
    }

    /**
     * Takes no constructor arguments, so its script helpers sit in the companion as static natives
     * that receive only the script text.
     */
    class JsBridgeClient : WebViewClient() {

        override external fun onPageFinished(webView: WebView?, url: String?)

        companion object {

            init {
                // Binds the native implementations of this class
                NativeUtil.classes3Ini0(102)
            }

            @JvmStatic
            private external fun ʽ(js: String)

            @JvmStatic
            private external fun ʾ(js: String)
        }
    }

}
