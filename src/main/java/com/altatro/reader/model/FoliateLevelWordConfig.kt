/*
 * Level-word highlight settings: one master switch plus per-level items.
 */
package com.altatro.reader.model

import app.util6.Marker

@Marker
data class FoliateLevelWordConfig(
    var enabled: Boolean = false,
    var items: java.util.ArrayList<FoliateLevelWordConfigItem> = java.util.ArrayList()
) {

}
