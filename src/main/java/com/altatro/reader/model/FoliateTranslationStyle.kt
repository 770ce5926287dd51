/*
 * Pairs a translation style id with its display name; toString joins decoded pieces with both
 * fields and a closing parenthesis.
 */
package com.altatro.reader.model

import codec.StringDecoder

data class FoliateTranslationStyle(
    var style_id: String = "",
    var name: String = "",
){
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + style_id +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + name +
                ")"
    }
}
