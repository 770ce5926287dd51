/*
 * Handles a helper translation result by storing the text in one of two question fields, chosen by
 * cnInput, and refreshing the helper view; on failure it shows an error message instead.
 */
package com.altatro.dict.ui.widget

import net.callback.ResultListener
import com.altatro.dict.R
import com.altatro.utils.EuUtil

class HelperFetchTransCallback(
    private val cardView: SylaRioCardView,
    private val cnInput: Boolean
) : ResultListener<String?> {
    override fun onResult(
        success: Boolean,
        aiHelperCNTransToneTrans: String?
    ) {
        // Cleared before the success check so that a failed request also ends the translating
        // state.
        cardView.question.translating = false
        if (success) {
            if (cnInput) {
                cardView.question.aiHelperCNTransToneTrans = aiHelperCNTransToneTrans
            } else {
                cardView.question.essayTrans = aiHelperCNTransToneTrans
            }
            cardView.mAiHelperView.refreshHelperView()
        } else {
            EuUtil.showMessage(
                cardView.curActivity,
                cardView.curActivity.getString(R.string.vb)
            )
        }
    }
}
