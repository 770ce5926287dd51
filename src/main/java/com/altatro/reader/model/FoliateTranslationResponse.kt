/*
 * Carries one translation result: the source word, its translation, an integer state and an error
 * message.
 */
package com.altatro.reader.model

import codec.StringDecoder

data class FoliateTranslationResponse(
    var word: String? = "",
    var translation: String? = "",
    var state: Int = FoliateTranslationState.LOADING.value,
    var error: String = ""
) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + word +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + translation +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + state +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error +
                ")"
    }
}
