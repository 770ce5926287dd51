/*
 * Mutable record of one reading span for a book, with times, duration and progress.
 */
package com.altatro.reader.model

import app.util6.Marker

@Marker
data class ReaderNativeLogEventModel(
        var uuid: String = "",
        var bookId: String = "",
        var startTime: Long = 0,
        var endTime: Long = 0,
        var readDuration: Long = 0,
        var progress: Int = 0
)
