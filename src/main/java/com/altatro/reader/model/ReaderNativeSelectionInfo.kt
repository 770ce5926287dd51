/*
 * Holds a text selection with its context, rect string and window size.
 */
package com.altatro.reader.model

import app.util6.Marker

@Marker
data class ReaderNativeSelectionInfo(
        var selectionText: String? = null,
        var context: String? = null,
        val rect: String? = null,
        val windowWidth: Double = -1.0,
        val windowHeight: Double = -1.0
)
