/*
 * Stores a successful Chinese input translation on the question and starts a tone stream on it,
 * whose responses reach the helper view through AiWriterStreamCallback.
 */
package com.altatro.dict.ui.widget

import net.callback.ResultListener
import com.altatro.dict.R
import com.altatro.utils.EuUtil

class InputChineseTransCallback(private val cardView: SylaRioCardView) :
    ResultListener<String?> {
    override fun onResult(success: Boolean, inputChineseTrans: String?) {
        if (success && !inputChineseTrans.isNullOrEmpty()) {
            // translating is cleared only on success here; an empty or failed result leaves it set
            // and shows a message.
            cardView.question.translating = false
            cardView.question.inputChineseTrans = inputChineseTrans
            cardView.startStreamTone(inputChineseTrans, AiWriterStreamCallback(cardView))
        } else {
            EuUtil.showMessage(
                cardView.curActivity,
                cardView.curActivity.getString(R.string.vb)
            )
        }
    }
}
