package com.altatro.reader.model

import ue40.StringDecoder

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
