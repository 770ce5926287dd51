package com.altatro.dict.ui.widget

import app.util.TextUtils2

internal class PartOfSpeechSupplier(private val word: WordInputViewNew.Word) : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> {
        return TextUtils2.extractMatches(word.exp)
    }
}
