/*
 * Keeps a looping ViewPager2 carousel in step with a count indicator and the dialog's background
 * animation. onPageSelected turns each adapter position into a card index, updates the indicator
 * and stores both values in shared Ref.IntRef holders. onPageScrollStateChanged then reads the
 * stored adapter position and jumps from an edge page to an inner one, so swiping seems endless.
 */
package com.altatro.dict.ui.widget;

import androidx.viewpager2.widget.ViewPager2;

import com.altatro.recite.widget.CountIndicatorView;

import kotlin.jvm.internal.Ref;

public final class VIPBottomDialog$setCardViewPager$1 extends ViewPager2.OnPageChangeCallback {
    final ViewPager2 $viewPage;
    final int $realSize;
    final Ref.IntRef $lastFakePosition;
    final int $fakeSize;
    final Ref.IntRef $lastPosition;
    final VIPBottomDialog this$0;
    final CountIndicatorView $vipCardIndicator;

    VIPBottomDialog$setCardViewPager$1(CountIndicatorView vipCardIndicator, int realSize, Ref.IntRef lastFakePosition, VIPBottomDialog dialog, Ref.IntRef lastPosition, ViewPager2 viewPage, int fakeSize) {
        super();
        this.$vipCardIndicator = vipCardIndicator;
        this.$realSize = realSize;
        this.$lastFakePosition = lastFakePosition;
        this.this$0 = dialog;
        this.$lastPosition = lastPosition;
        this.$viewPage = viewPage;
        this.$fakeSize = fakeSize;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        // The jump waits until scrolling is idle and uses the position recorded by onPageSelected;
        // passing false skips the smooth scroll so the swap is not seen.
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            if (this.$lastPosition.element == 0) {
                this.$viewPage.setCurrentItem(this.$fakeSize - 3, false);
                return;
            } else {
                if (this.$lastPosition.element == this.$fakeSize - 1) {
                    this.$viewPage.setCurrentItem(2, false);
                    return;
                }
            }
        } else if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            // When a drag starts and the recorded position equals the fake size, the pager is
            // reset to position 2.
            if (this.$lastPosition.element == this.$fakeSize) {
                this.$viewPage.setCurrentItem(2, false);
            }
        }
    }

    @Override
    public void onPageSelected(int fakeItem) {
        super.onPageSelected(fakeItem);
        int fakeItem2 = fakeItem;
        // Positions from 2 up drop the two leading pages, so position 5 gives card 3; positions 1
        // and 0 stand for the last and second-to-last cards.
        if (fakeItem >= 2) {
            CountIndicatorView countIndicatorView = this.$vipCardIndicator;
            if (countIndicatorView != null) {
                countIndicatorView.setNumberSelected(fakeItem - 2);
            }
            fakeItem2 = fakeItem - 2;
        } else if (fakeItem == 1) {
            CountIndicatorView countIndicatorView2 = this.$vipCardIndicator;
            if (countIndicatorView2 != null) {
                countIndicatorView2.setNumberSelected(this.$realSize - 1);
            }
            fakeItem2 = this.$realSize - 1;
        }
        if (fakeItem == 0) {
            CountIndicatorView countIndicatorView3 = this.$vipCardIndicator;
            if (countIndicatorView3 != null) {
                countIndicatorView3.setNumberSelected(this.$realSize - 2);
            }
            fakeItem2 = this.$realSize - 2;
        }
        // The background animates only when the card index changes, from the previous index to the
        // new one.
        if (this.$lastFakePosition.element != fakeItem2) {
            this.this$0.playBgAnim(this.$lastFakePosition.element, fakeItem2);
        }
        this.$lastFakePosition.element = fakeItem2;
        this.$lastPosition.element = fakeItem;
    }
}
