package com.altatro.reader.model

import codec.StringDecoder

data class FoliateTranslationEngineMetaInfo(
    var name: String = "",
    var supportsBatchTranslation: Boolean = false,
    var isLLMEngine: Boolean = false
) {
    /**
     * Joins decoded pieces with each field in declaration order and ends with a closing
     * parenthesis; the Booleans print as true or false.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + name +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + supportsBatchTranslation +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isLLMEngine +
                ")"
    }
}
