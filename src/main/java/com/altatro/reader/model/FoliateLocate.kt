/*
 * Immutable record, every field nullable, pairing a cfi string with a TOCItem, section and
 * location PageInfo, TimeInfo, a Double fraction and text content.
 */
package com.altatro.reader.model

import app.util6.Marker
import com.altatro.epubkit.model.TOCItem
import codec.StringDecoder

@Marker
data class FoliateLocate(
    val cfi: String?,
    val tocItem: TOCItem?,
    val section: PageInfo?,
    val location: PageInfo?,
    val time: TimeInfo?,
    val fraction: Double?,
    val content: String?,
) {
    /**
     * Custom text form interleaves decoded pieces with all seven fields in declared order, and a
     * null field prints as null.
     */
    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$cfi${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$tocItem${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$section${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$location${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$time${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$fraction${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$content)"
    }
}
