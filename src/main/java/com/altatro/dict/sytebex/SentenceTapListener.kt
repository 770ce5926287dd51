/*
 * Gesture listener that sends a single tap to the sentence text in mask mode and to the whole row
 * otherwise.
 */
package com.altatro.dict.sytebex

import android.view.GestureDetector
import android.view.MotionEvent

class SentenceTapListener(
    private val holder: SytebexSentenceAdapter.SentenceViewHolder
) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Claiming the down event lets the detector go on to report the tap-up.
     */
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        if (holder.sentenceText.isMaskMode) holder.sentenceText.performClick()
        else holder.itemView.performClick()
        return true
    }
}
