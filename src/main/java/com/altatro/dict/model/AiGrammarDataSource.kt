/*
 * Contract for supplying grammar suggestion items and their paragraphs, with a total count, lookup
 * by uuid and removal.
 */
package com.altatro.dict.model

interface AiGrammarDataSource {
    fun getAiGrammarList(): MutableList<AiGrammarItemModel>
    fun getTotalSuggestionsCount(): Int
    fun getParagraphs(): MutableList<String>
    fun getAiGrammarItem(uuid: String): AiGrammarItemModel?
    fun removeItem(mAiGrammarItem: AiGrammarItemModel)
}
