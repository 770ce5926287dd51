/*
 * Keeps a looping ViewPager2 in step with a page indicator and the dialog's background animation.
 * The pager has fakeSize items, and its first two positions stand in for the last two real pages.
 * onPageSelected maps each raw position to a real index. onPageScrollStateChanged silently jumps
 * from an edge page back into the middle range. The two IntRefs carry the last raw position and
 * the last mapped index between calls.
 */
package com.altatro.dict.ui.widget

import androidx.viewpager2.widget.ViewPager2
import com.altatro.recite.widget.CountIndicatorView
import kotlin.jvm.internal.Ref

class VipCardPageChangeCallback(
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
        // Jump from the padding pages at either end back into the real range
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            if (lastPosition.element == 0) {
                viewPage.setCurrentItem(fakeSize - 3, false)
            } else if (lastPosition.element == fakeSize - 1) {
                viewPage.setCurrentItem(2, false)
            }
        } else if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            if (lastPosition.element == fakeSize) {
                viewPage.setCurrentItem(2, false)
            }
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        var pos = position
        // For example, position 2 maps to index 0, position 1 to realSize-1 and position 0 to
        // realSize-2.
        if (position >= 2) {
            vipCardIndicator?.setNumberSelected(position - 2)
            pos -= 2
        } else {
            if (position == 1) {
                vipCardIndicator?.setNumberSelected(realSize - 1)
                pos = realSize - 1
            }
            if (position == 0) {
                vipCardIndicator?.setNumberSelected(realSize - 2)
                pos = realSize - 2
            }
        }
        if (lastFakePosition.element != pos) {
            dialog.playBgAnim(lastFakePosition.element, pos)
        }
        lastFakePosition.element = pos
        lastPosition.element = position
    }
}
