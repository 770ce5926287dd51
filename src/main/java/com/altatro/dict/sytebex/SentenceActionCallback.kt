/*
 * Turns a text selection in a sentence row into a lookup instead of a selection menu. Creating the
 * action mode clears the menu and posts lookupSelection to the sentence view. That method passes
 * the trimmed selection and the full sentence to ExternalAppLauncher, then finishes the mode and
 * drops focus, so the selection is cleared once the lookup starts.
 */
package com.altatro.dict.sytebex

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import app.core.DictApplication
import app.util6.ExternalAppLauncher
import com.altatro.dict.R

class SentenceActionCallback(
    private val holder: SytebexSentenceAdapter.SentenceViewHolder
) : ActionMode.Callback {

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        menu.clear()
        // Posted instead of called directly, so the selection is read after action mode creation
        // has returned.
        holder.sentenceText.post { lookupSelection(holder, mode) }
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Cleared again on every prepare, so no items come back when the mode is refreshed.
        menu.clear()
        return true
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode) {
    }

    // Hands the trimmed selection to the lookup, then ends the action mode.
    private fun lookupSelection(holder: SytebexSentenceAdapter.SentenceViewHolder, mode: ActionMode) {
        val start = holder.sentenceText.getSelectionStart()
        val end = holder.sentenceText.getSelectionEnd()
        // Skips the lookup when there is no selection (negative start), an empty or reversed
        // range, or an end past the text; for example, start 4 and end 4 only finish the mode.
        if (start >= 0 && end > start && end <= holder.sentenceText.getText().length) {
            val fullText = holder.sentenceText.getText().toString()
            val selectedText = fullText.substring(start, end).trim()
            val activity = DictApplication.getCurrentActivity()
            if (selectedText.isNotEmpty() && activity != null) {
                ExternalAppLauncher.sendSentenceWithFlags(
                    selectedText,
                    selectedText,
                    fullText,
                    R.string.sentence_action,
                    activity,
                    false,
                    true
                )
            }
        }
        mode.finish()
        holder.sentenceText.clearFocus()
    }
}
