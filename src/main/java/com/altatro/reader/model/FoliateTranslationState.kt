package com.altatro.reader.model

/** State of a translation that the reader script asked for, as it receives it. */
enum class FoliateTranslationState(val value: Int) {
    LOADING(0),
    SUCCESS(1),
    FAILURE(2)
}
