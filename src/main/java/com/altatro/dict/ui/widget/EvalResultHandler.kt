/*
 * Routes a voice evaluation result to the card by evaluation type. Chinese-input and tone results
 * are stored on the question and then shown. Essay results go straight to the helper view.
 */
package com.altatro.dict.ui.widget

import android.text.SpannableStringBuilder
import com.altatro.dict.model.SpeakingQuestionModel
import com.altatro.dict.ui.widget.dialog.SylaRioSentenceVoiceEvalDialog

class EvalResultHandler(private val cardView: SylaRioCardView) :
    SylaRioSentenceVoiceEvalDialog.EvalResultCallback {
    override fun onResult(
        essayInputCNEvaluate: SpannableStringBuilder,
        score: Int,
        evaluateType: Int
    ) {
        // evaluateType is compared with enum ordinals, so reordering EvaluateType changes which
        // branch runs; an unmatched value does nothing.
        if (evaluateType == SpeakingQuestionModel.EvaluateType.EssayInputCN.ordinal) {
            cardView.question.essayInputCNEvaluate = essayInputCNEvaluate
            cardView.mAiHelperView.tvCNInputTone.text = cardView.question.essayInputCNEvaluate
        } else if (evaluateType == SpeakingQuestionModel.EvaluateType.Essay.ordinal) {
            cardView.mAiHelperView.updateEval(essayInputCNEvaluate)
        } else if (evaluateType == SpeakingQuestionModel.EvaluateType.Tone.ordinal) {
            cardView.question.toneEvaluate = essayInputCNEvaluate
            cardView.myAnswerView.tvMyAnswerTone?.text = cardView.question.toneEvaluate
        }
    }
}
