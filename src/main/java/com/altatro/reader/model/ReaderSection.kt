/*
 * Pairs a section number with its content, defaulting to zero and empty.
 */
package com.altatro.reader.model

import app.util6.Marker

@Marker
data class ReaderSection(var section: Int = 0, var content: String = "")
