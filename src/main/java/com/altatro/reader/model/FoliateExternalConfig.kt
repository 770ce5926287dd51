/*
 * Carries display and language settings for the reader view. Several of its defaults are computed
 * each time an instance is built, so construction runs device checks.
 */
package com.altatro.reader.model

import com.altatro.dict.util.JniApi
import com.altatro.epubkit.model.FoliateCustomFontSource
import com.altatro.utils.EuUtil

import java.util.ArrayList

import ue40.OooO0OO

import app.util6.RomSettingsHelper
import app.util6.Marker

/**
 * disableAnimation and isEinkDevice share one default expression, evaluated separately for each
 * field, which reads the context from JniApi.getAppContext(). Both start true when either check
 * passes, and callers may then change them independently.
 */
@Marker
data class FoliateExternalConfig(
    var viewSizeMode: Int = FoliateReaderViewSizeMode.auto.value,
    var color: String? = null,
    var disableAnimation: Boolean = EuUtil.isEinkDevice() || RomSettingsHelper.isSystemFlagOrBrandMatch(
        JniApi.getAppContext()
    ),
    var appLangName: String? = OooO0OO.ʻ(byteArrayOf(), byteArrayOf()), // 当前应用的系统语言参数
    var isEinkDevice: Boolean = EuUtil.isEinkDevice() || RomSettingsHelper.isSystemFlagOrBrandMatch(
        JniApi.getAppContext()
    ), // 是否为墨水屏设备
    var aiSelectedLang: String? = "", //ai 处理的语言
    var additionalFontList: ArrayList<String> = arrayListOf(),
    var customFontList: ArrayList<FoliateCustomFontSource> = arrayListOf(), //自定义字体列表
)
