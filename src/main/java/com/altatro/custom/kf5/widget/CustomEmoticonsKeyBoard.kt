/*
 * Extends EmoticonsKeyBoard, supplying a layout from this app's own resources and making the
 * override named ﹶ always return true.
 */
package com.altatro.custom.kf5.widget

import android.content.Context
import android.util.AttributeSet
import com.altatro.R
import com.kf5.sdk.im.keyboard.EmoticonsKeyBoard

class CustomEmoticonsKeyBoard(ctx: Context, attrs: AttributeSet) : EmoticonsKeyBoard(ctx, attrs) {
    override fun getViewWithXhsRes(): Int {
        return R.layout.ᐧʿ
    }

    override fun `ﹶ`() = true
}
