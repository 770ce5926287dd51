package com.altatro.reader.model

/** How the reader script sizes its pages; auto lets it fit them to the screen. */
enum class FoliateReaderViewSizeMode(val value: Int) {
    auto(0)
}
