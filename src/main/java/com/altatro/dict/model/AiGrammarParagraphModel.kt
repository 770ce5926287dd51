/*
 * Holds one paragraph's text and the grammar suggestions parsed for it from JSON.
 */
package com.altatro.dict.model

import codec.StringDecoder
import org.json.JSONObject

class AiGrammarParagraphModel {
    var mParagraph = ""
    val headerViewOffset = 1
    private var mList: MutableList<AiGrammarItemModel> = ArrayList()

    /**
     * Returns the live list, so changes made by callers affect this model.
     */
    fun suggestions(): MutableList<AiGrammarItemModel> {
        return mList
    }

    constructor(paragraph: String) {
        this.mParagraph = paragraph
    }

    /**
     * mParagraph stays empty when the model is built from JSON.
     */
    constructor(jsonObject: JSONObject) {
        addSuggestions(jsonObject)
    }

    /**
     * Reads the array under a decoded key and throws JSONException if that key is missing. Entries
     * whose from and to are both null or empty are skipped. Repeated calls append to the existing
     * list.
     */
    fun addSuggestions(jsonObject: JSONObject) {
        val jsonArray = jsonObject.getJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        for (i in 0 until jsonArray.length()) {
            val json = jsonArray.getJSONObject(i)
            val grammarItem = AiGrammarItemModel(json)
            if (grammarItem.from.isNullOrEmpty() && grammarItem.to.isNullOrEmpty()) {
                continue
            }

            mList.add(grammarItem)
        }
    }
}
