/*
 * Function object that returns the given Word's partOfSpeechPrefix value as read at call time.
 */
package com.altatro.dict.ui.widget

internal class PartOfSpeechPrefixSupplier(private val word: WordInputViewNew.Word) : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> {
        return word.partOfSpeechPrefix
    }
}
