/*
 * Passes each successful, non-null AI writer response to the answer section's tone refresh;
 * failures and null results are ignored.
 */
package com.altatro.dict.ui.widget

import net.callback.ResultListener
import com.altatro.dict.AiWriterBuilder

class MyAnswerToneCallback(private val myAnswerView: SylaRioMyAnswerSectionView) :
    ResultListener<AiWriterBuilder.AiWriterResponse?> {
    override fun onResult(success: Boolean, trans: AiWriterBuilder.AiWriterResponse?) {
        if (success && trans != null) {
            myAnswerView.refreshMyAnswerTone(trans)
        }
    }
}
