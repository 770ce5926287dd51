/*
 * Shows a bottom dialog that hosts a configuration web page working against an existing
 * translation web view. The embedded TransConfigWebView is pointed at the given transWebview and
 * given a JsBridgeCallback. That callback runs JavaScript in the translation view, copies shared
 * state pushed from the page onto it and announces the change with a local broadcast. It also
 * closes the dialog or opens the plugin settings screen on request. All wiring happens in
 * onCreate, and orientation changes re-expand the sheet to full screen.
 */
package com.altatro.dict.ui.widget.dialog

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.widget.ImageView
import broadcast.LocalBroadcaster
import com.altatro.dict.R
import com.altatro.dict.activity.BaseDictActivity
import com.altatro.dict.activity.TransWebPluginSettingListActivity
import com.altatro.dict.activity.dict.dsbridge.trans.CommonStateModel
import com.altatro.dict.activity.dict.dsbridge.trans.TransConfigWebView
import com.altatro.dict.activity.dict.dsbridge.trans.TransExtensionClientJsBridgeApi
import com.altatro.dict.activity.dict.dsbridge.trans.TransWebView
import com.altatro.utils.EuUtil
import app.strings.StringDecryptorHolder
import app.webview.bridge.JsBridgeCallback
import device.info.JsonUtil

class TransWebBrowserConfigBottomDialog(val mActivity:BaseDictActivity,val transWebview:TransWebView) : DictBaseBottomDialog(mActivity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.popup_browser_config)
        // Width comes from EuUtil.getDialogWidth while height fills the screen; after rotation,
        // onScreenOrientationChanged switches to full width instead.
        window?.setLayout(EuUtil.getDialogWidth(mActivity), ViewGroup.LayoutParams.MATCH_PARENT)
        expand()
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        findViewById<ImageView>(R.id.closeBtn)?.setOnClickListener {
            dismiss()
        }
        findViewById<TransConfigWebView>(R.id.plugin_window_webview)?.apply {
            // Links the config page to the translation web view, so bridge calls act on the page
            // being translated rather than on this dialog's own view.
            webView = transWebview
            setExtensionCallback(object : JsBridgeCallback{
                override fun onEvaluateJavascriptInClientWebview(javascript: String, resultCallback: ValueCallback<String>?) {
                    // Runs the script in the translation web view and hands its result back to the
                    // caller; a null resultCallback simply drops the result.
                    transWebview.evaluateJavascript(javascript){
                        resultCallback?.onReceiveValue(it)
                    }
                }

                override fun onCommonStateModelChanged(jsonString: String?) {
                    try {

                        // Null or empty state is ignored, leaving the previous commonState in
                        // place.
                        if(jsonString.isNullOrEmpty()){
                            return
                        }
                        val model = JsonUtil.fromJson(jsonString, CommonStateModel::class.java)
                        transWebview.commonState = model
                        // Sent only after commonState is replaced, so receivers read the new
                        // model; a parse failure jumps to the catch and skips both steps.
                        LocalBroadcaster.getInstance(this@TransWebBrowserConfigBottomDialog.context).sendBroadcast(Intent(StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf())))
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }

                override fun onConfigBtnClick(pluginId: String?) {

                    // The plugin id, possibly null, travels as an extra under the settings
                    // screen's extraKey, and the dialog closes once the activity is launched.
                    mActivity.startActivity(Intent(this@TransWebBrowserConfigBottomDialog.context,TransWebPluginSettingListActivity::class.java).also {
                        it.putExtra(TransWebPluginSettingListActivity.extraKey,pluginId)
                    })
                    dismiss()
                }

                override fun onCloseConfigWindow() {
                    dismiss()
                }


            })
            // The callback is set before loading, so bridge calls made by the page while it loads
            // already find it.
            loadUrl(TransExtensionClientJsBridgeApi.getPopupUrl())
        }
    }

    override fun onScreenOrientationChanged(){
        expand()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
