/*
 * Callback that reports a new star value when a study flag changes.
 */
package com.altatro.dict.ui.widget.dialog

interface StudyFlagChangeCallback {
    fun onStarChange(star: Int)
}
