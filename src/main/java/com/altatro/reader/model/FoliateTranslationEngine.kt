/*
 * Holds one translation engine's id, display name and style options as a mutable data class with
 * its own string form.
 */
package com.altatro.reader.model

import codec.StringDecoder

data class FoliateTranslationEngine(
    var engine_id: String = "",
    var name: String = "",
    var can_use_styles: Boolean = false,
    var style_id: String? = null,
) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + engine_id +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + name +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + can_use_styles +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + style_id +
                ")"
    }
}
