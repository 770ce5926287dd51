/*
 * Holds nullable section and total time values as Doubles.
 */
package com.altatro.reader.model

import app.util6.Marker

@Marker
data class TimeInfo(val section: Double?, val total: Double?)
