/*
 * Mutable pair of Double totals, duration and articleCount, both starting at 0.0.
 */
package com.altatro.reader.model

import app.util6.Marker
import codec.StringDecoder

@Marker
data class FoliateTodayInfoWrapper(
    var duration: Double = 0.0,
    var articleCount: Double = 0.0,
) {
    /**
     * Prints both values between decoded pieces, ending with a closing parenthesis.
     */
    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$duration${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$articleCount)"
    }
}
