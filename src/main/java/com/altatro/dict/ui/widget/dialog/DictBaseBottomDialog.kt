/*
 * A bottom-sheet dialog base that tries to keep the sheet expanded. On create it expands at once
 * in landscape or on a tablet, and it turns any move to the collapsed state back into expanded. It
 * also watches layout passes and calls the subclass hook whenever landscape and portrait flip.
 * Subclasses keep this only if their onCreate calls super.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.altatro.utils.EuUtil
import device.info.DeviceInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class DictBaseBottomDialog(val contex: Activity) : BottomSheetDialog(contex) {
    /**
     * Orientation seen at construction. Each layout pass compares against it, so the hook fires
     * only on a real flip and not on every relayout.
     */
    var lastScreenOrientation = EuUtil.isLandscape(context)
    /**
     * Acts only in landscape or on a tablet. On a portrait phone the sheet keeps whatever state it
     * already has.
     */
    protected fun expand() {
        if (EuUtil.isLandscape(context) || DeviceInfo.isTabletDevice(context)) {
            // 横屏或者平板直接展开
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = 800
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        expand()
        addBehaviorStateListener()
        window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener {
            if (lastScreenOrientation != EuUtil.isLandscape(context)) {
                // 屏幕朝向改变适配
                lastScreenOrientation = EuUtil.isLandscape(context)
                onScreenOrientationChanged()
            }
        }
    }

    private fun addBehaviorStateListener() {
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any collapse is reverted to expanded, so the sheet has no collapsed resting
                // state. Other states, hidden included, pass through untouched.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // 禁止折叠，保持展开
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    /**
     * Called after lastScreenOrientation has already been updated to the new value.
     */
    abstract fun onScreenOrientationChanged()
}
