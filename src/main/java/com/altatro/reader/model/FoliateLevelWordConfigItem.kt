/*
 * Mutable word-level setting: an enabled flag with color, description and name strings, defaulting
 * to false or empty.
 */
package com.altatro.reader.model

import app.util6.Marker
import codec.StringDecoder

@Marker
data class FoliateLevelWordConfigItem(
    var enabled: Boolean = false,
    var color: String = "",
    var desc: String = "",
    var name: String = "",
) {
    /**
     * Overrides the data-class text form, joining decoded pieces with each field in declared
     * order.
     */
    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$enabled${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$color${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$desc${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$name)"
    }
}
