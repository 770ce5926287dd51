/*
 * Maps a ViewPager2 whose first two pages pad the real card list onto real card indexes, updating
 * the count indicator and the dialog's background animation. The shared IntRef holders are written
 * by onPageSelected and read by onPageScrollStateChanged to snap back from edge pages.
 */
package com.altatro.dict.ui.widget

import androidx.viewpager2.widget.ViewPager2
import com.altatro.recite.widget.CountIndicatorView
import kotlin.jvm.internal.Ref

internal class CardPageChangeCallback(
    private val vipCardIndicator: CountIndicatorView?,
    private val realSize: Int,
    private val lastFakePosition: Ref.IntRef,
    private val dialog: VIPBottomDialog,
    private val lastPosition: Ref.IntRef,
    private val viewPage: ViewPager2,
    private val fakeSize: Int
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // Jump from the padding pages at the edges back to the matching real page
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            // On settling on position 0, the pager jumps to fakeSize - 3 without animation.
            if (lastPosition.element == 0) {
                viewPage.setCurrentItem(fakeSize - 2 - 1, false)
            } else if (lastPosition.element == fakeSize - 1) {
                viewPage.setCurrentItem(2, false)
            }
        } else if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            // While dragging, only a position of fakeSize resets the pager to page 2.
            if (lastPosition.element == fakeSize) {
                viewPage.setCurrentItem(2, false)
            }
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Example with realSize 5: position 6 gives index 4, position 1 gives 4 and position 0
        // gives 3.
        val currIndex = when {
            position >= 2 -> {
                vipCardIndicator?.setNumberSelected(position - 2)
                position - 2
            }

            position == 1 -> {
                vipCardIndicator?.setNumberSelected(realSize - 1)
                realSize - 1
            }

            position == 0 -> {
                vipCardIndicator?.setNumberSelected(realSize - 2)
                realSize - 2
            }

            else -> position
        }
        // 真正的页面发生切换时才执行动画
        if (lastFakePosition.element != currIndex) {
            dialog.playBgAnim(lastFakePosition.element, currIndex)
        }
        // Both values are stored after the comparison, so the next selection is checked against
        // this one.
        lastFakePosition.element = currIndex
        lastPosition.element = position
    }
}
