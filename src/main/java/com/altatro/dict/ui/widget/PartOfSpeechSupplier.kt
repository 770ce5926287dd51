/*
 * Function object that recomputes AppUtils.findAllMatches on the Word's current exp at each call,
 * so later exp changes show up.
 */
package com.altatro.dict.ui.widget

import app.util2.AppUtils

internal class PartOfSpeechSupplier(private val word: WordInputViewNew.Word) : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> {
        return AppUtils.findAllMatches(word.exp)
    }
}
