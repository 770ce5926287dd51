/*
 * Holds one PDF note with its page and annotation.
 */
package com.altatro.reader.model

import android.graphics.Color
import app.util6.Marker
import com.altatro.pdf.Annotation

@Marker
data class PdfNote(
        var word: String, val note: String, val page: Int, val annotation: Annotation, var highLight: Int = Color.BLACK, var annotationIndex: Int
)
