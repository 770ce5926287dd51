/*
 * Shows a recall dialog whose buy button label and product id come from a JSON string in app
 * preferences. The close icon calls cancel, and the buy button checks the product id and may wait
 * on DictNativeApi2 before calling buy and dismissing.
 */
package com.altatro.dict.ui.widget

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.OooO0OO
import com.altatro.dict.DictNativeApi2
import com.altatro.dict.R
import com.altatro.dict.UserPrefsNative
import com.altatro.utils.EuUtil
import app.core.DictApplication
import codec.StringDecoder
import org.json.JSONObject

class VIPRecallDialog(val mContext: Activity, val vipRecallCallback: VipRecallCallback) : OooO0OO(mContext, R.style.VipRecallDialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_vip_recall)
        // The width is the screen width minus 45dp on each side, and the height is fixed at 506dp.
        val margin = EuUtil.dp2px(context, 45.0)
        val width = EuUtil.getScreenWidth(mContext) - margin * 2
        val height = EuUtil.dp2px(context, 506.0)
        window?.setLayout(width, height)
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { vipRecallCallback.cancel() }
        //初始化vip数据
        try {
            val priceText = DictApplication.prefs.getString(StringDecoder.decode(byteArrayOf(),byteArrayOf()), "")
            val json = JSONObject(priceText)
            // getString throws when a key is missing, and the catch below then leaves the button
            // with no label or listener set here.
            val buttontxt = json.getString(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
            val productId = json.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val buttonView = findViewById<Button>(R.id.btn_buy)
            buttonView?.setText(buttontxt)
            buttonView?.setOnClickListener {
                // An empty product id shows a short toast and stops before any purchase step.
                if(productId.isEmpty()) {
                    Toast.makeText(mContext, StringDecoder.decode(byteArrayOf(),byteArrayOf()), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (!UserPrefsNative.isReady()) {
                    // If UserPrefsNative is not ready, the purchase goes ahead only when
                    // cancelPending reports success.
                    DictNativeApi2.getInstance().cancelPending { success, failMsg ->
                        if(success) {
                            openDirectPurchase(productId)
                        }
                    }
                } else {
                    openDirectPurchase(productId)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun openDirectPurchase(productId: String) {
        vipRecallCallback.buy()
        dismiss()
    }

    /**
     * The dialog's owner implements these two callbacks.
     */
    interface VipRecallCallback {
        fun buy()
        fun cancel()
    }

}
