/*
 * Updates the answer section with a translation result, passing an empty string for null. It then
 * resets the tone-translation button according to whether aiToneTrans is non-empty.
 */
package com.altatro.dict.ui.widget

import android.text.TextUtils
import net.callback.ResultListener

class MyAnswerTransCallback(private val cardView: SylaRioCardView) :
    ResultListener<String?> {
    override fun onResult(success: Boolean, trans: String?) {
        cardView.myAnswerView.updateTransInfo(success, trans ?: "")
        cardView.resetTvTrans(
            false,
            !TextUtils.isEmpty(cardView.question.aiToneTrans),
            cardView.myAnswerView.btnToneTrans
        )
    }
}
