/*
 * Forwards each successful, non-null AI writer stream response to the card's helper view; failed
 * or null results are dropped without notice.
 */
package com.altatro.dict.ui.widget

import net.callback.ResultListener
import com.altatro.dict.AiWriterBuilder

class AiWriterStreamCallback(private val cardView: SylaRioCardView) :
    ResultListener<AiWriterBuilder.AiWriterResponse?> {
    override fun onResult(success: Boolean, trans: AiWriterBuilder.AiWriterResponse?) {
        if (success && trans != null) {
            cardView.mAiHelperView.updateStreamInfo(trans)
        }
    }
}
