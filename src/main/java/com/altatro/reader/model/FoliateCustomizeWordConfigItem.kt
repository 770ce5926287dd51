/*
 * Describes one category entry by its on flag, cat_id and name.
 */
package com.altatro.reader.model

import app.util6.Marker

@Marker
data class FoliateCustomizeWordConfigItem(
    var enabled: Boolean = false,
    var cat_id: String = "",
    var name: String = ""
)
