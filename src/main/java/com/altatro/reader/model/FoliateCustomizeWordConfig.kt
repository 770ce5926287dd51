/*
 * Holds word-customization settings: a flag, categories, a time range and a level range.
 */
package com.altatro.reader.model

import java.util.ArrayList

import app.util6.Marker

/**
 * levelRange defaults to 1 and 5, and data-class equality compares this IntArray by reference.
 */
@Marker
data class FoliateCustomizeWordConfig(
    var enabled: Boolean = false,
    var categoryList: ArrayList<FoliateCustomizeWordConfigItem>? = ArrayList(), // 分类
    var timeRange: Int = 0,
    var levelRange: IntArray = intArrayOf(
        1,
        5
    )
)
