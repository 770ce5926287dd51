package com.altatro.reader.model

/** How the reader script picks up a word under the finger; the app's preference holds the value. */
enum class FoliateReaderWordCaptureType(val value: Int) {
    NORMAL(0)
}
