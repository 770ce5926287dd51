/*
 * Shows a horizontally scrolling row of text tabs inside one LinearLayout. The selected tab is
 * drawn scaled up by selectedScale, in selectedColor and optionally bold; the others are drawn at
 * scale 1 in unselectedColor. Tabs come either from a ViewPager adapter's page titles through
 * setViewPager, or from addTab and appendTab. A click goes to onTabSelected, which notifies the
 * click listener or the pager and runs a 200 ms scale and color animation, while pager drags
 * interpolate the two neighboring tabs instead. selectedIndex and the animating flag are shared by
 * these paths, and while animating is set, selectTab leaves scale and color to the animation.
 */
package com.altatro.recite.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;

public class ScaleTabLayout extends HorizontalScrollView {
    /**
     * Fallback colors that readAttributes uses when the unselected and selected color attributes
     * are absent.
     */
    private static final int GRAY_COLOR = Color.GRAY;
    private static final int BLACK_COLOR = Color.BLACK;
    private LinearLayout tabContainer;
    /**
     * Right margin in pixels after each tab; the only exception is a tab built with edgeIndex 1 at
     * a nonzero position, which gets edgeRightMargin instead.
     */
    private float itemMargin = 0.0F;
    /**
     * Index of the tab drawn as selected. It becomes -1 after the selected tab is removed, and
     * onTabSelected reads it as the tab to shrink.
     */
    private int selectedIndex = 0;
    private boolean boldSelected = true;
    /**
     * Ratio of selected to normal size. readAttributes replaces this default with selectedTextSize
     * / textSize, so tabs keep one text size and grow only by view scaling.
     */
    private float selectedScale = 1.3F;
    private int unselectedColor;
    private int selectedColor;
    private float textSize;
    private float selectedTextSize;
    /**
     * edgeLeftMargin becomes the left margin of a tab created at position 0 with an edgeIndex
     * other than 0; edgeRightMargin is the right margin of a tab created with edgeIndex 1.
     */
    private float edgeLeftMargin = 0.0F;
    private float edgeRightMargin = 0.0F;
    private ViewPager viewPager;
    private boolean animating = false;
    /**
     * When set, receives tab clicks in place of the ViewPager.
     */
    private ScaleTabLayout.OnTabClickListener tabClickListener;

    // Interpolates two ARGB colors, blending the RGB channels in gamma 2.2 space.
    private int blendColor(float ratio, int color1, int color2) {
        float alpha1 = (float)(color1 >> 24 & 255) / 255.0F;
        double factor1 = 2.2;
        float r1 = (float)Math.pow((double)((float)(color1 >> 16 & 255) / 255.0F), (double)factor1);
        float g1 = (float)Math.pow((double)((float)(color1 >> 8 & 255) / 255.0F), (double)factor1);
        float b1 = (float)Math.pow((double)((float)(color1 & 255) / 255.0F), (double)factor1);
        float r2 = (float)Math.pow((double)((float)(color2 >> 16 & 255) / 255.0F), (double)factor1);
        float g2 = (float)Math.pow((double)((float)(color2 >> 8 & 255) / 255.0F), (double)factor1);
        float b2 = (float)Math.pow((double)((float)(color2 & 255) / 255.0F), (double)factor1);
        float alpha2 = (float)(color2 >> 24 & 255) / 255.0F;
        // Each channel is linearized with exponent 2.2, interpolated, then raised to 1/2.2.
        // Halfway between black and white the channel is 0.5^(1/2.2) * 255, about 186, which is
        // lighter than the 128 a plain average gives. Alpha is interpolated linearly.
        float r = (float)(Math.pow((double)(r1 + (r2 - r1) * ratio), (double)(1.0F / factor1)) * (double)255.0F);
        float g = (float)(Math.pow((double)(g1 + (g2 - g1) * ratio), (double)(1.0F / factor1)) * (double)255.0F);
        float b = (float)(Math.pow((double)(b1 + (b2 - b1) * ratio), (double)(1.0F / factor1)) * (double)255.0F);
        float alpha = alpha1 + (alpha2 - alpha1) * ratio;
        return Math.round(alpha * (float)255) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }

    /**
     * Makes tab i the selected one without animation and centers it in the scroll view. An index
     * with no child changes nothing, not even selectedIndex.
     */
    private void selectTab(int i) {
        View tab = this.tabContainer.getChildAt(i);
        if (tab != null) {
            TextView textTab = (TextView)tab;
            int j;
            // During a click animation, scale and color are left to the animator, so only bold and
            // scrolling are applied here.
            if (!this.animating) {
                j = this.tabContainer.getChildCount();

                for(int k = 0; k < j; ++k) {
                    // enlargeTab with factor 0 returns every tab to scale 1 and unselectedColor
                    // before the chosen one is raised.
                    this.enlargeTab(k, 0.0F);
                    View temp;
                    if (this.boldSelected && (temp = this.tabContainer.getChildAt(k)) != null) {
                        ((TextView)temp).setTypeface(Typeface.defaultFromStyle(0));
                    }
                }

                textTab.setScaleX(this.selectedScale);
                textTab.setScaleY(this.selectedScale);
                textTab.setTextColor(this.selectedColor);
            }

            if (this.boldSelected) {
                textTab.setTypeface(Typeface.defaultFromStyle(1));
            }

            // Scrolls so the tab's center lands at the middle of the view: a tab at left 300 with
            // width 100 has center 350, and in a 400 px wide view the target scroll is 350 - 200 =
            // 150.
            j = textTab.getLeft() + textTab.getWidth() / 2;
            this.smoothScrollTo((int)((double)j - (double)this.getWidth() * 0.5), 0);
            this.selectedIndex = i;
        }
    }

    /**
     * Returns null when i is out of range or the child is not a TextView.
     */
    TextView getTabView(int i) {
        View tab = this.tabContainer.getChildAt(i);
        return tab != null && tab instanceof TextView ? (TextView)tab : null;
    }

    /**
     * Builds one tab view, with edgeIndex and position choosing its margins. setViewPager passes
     * edgeIndex 0 for the first tab, 1 for the last and -1 in between; addTab always passes -1.
     */
    private TextView createTab(int position, String label, int edgeIndex, boolean selected) {
        TextView tab = new TextView(this.getContext());
        tab.setText(label);
        tab.setTextSize(0, this.textSize);
        tab.setTextColor(this.unselectedColor);
        // A tab created as selected is shown at full selected scale and color immediately.
        if (selected) {
            tab.setScaleX(this.selectedScale);
            tab.setScaleY(this.selectedScale);
            tab.setTextColor(this.selectedColor);
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        if (selected && this.boldSelected) {
            tab.setTypeface(Typeface.defaultFromStyle(1));
        }

        int rightMargin;
        // Tabs past position 0 get only a right margin: edgeRightMargin when marked last,
        // itemMargin otherwise.
        if (position != 0 && edgeIndex != 0) {
            if (edgeIndex == 1) {
                layoutParams.rightMargin = (int)this.edgeRightMargin;
            } else {
                layoutParams.rightMargin = (int)this.itemMargin;
            }
        } else {
            if (edgeIndex == 0) {
                // Scaling is about the view's center, so a selected label grows by half its extra
                // width to the left, and this margin reserves that half. A 100 px label at scale
                // 1.3 grows by 30 px, giving a 15 px left margin.
                rightMargin = (int)(tab.getPaint().measureText(label) * (this.selectedScale - 1.0F)) / 2;
                layoutParams.leftMargin = rightMargin;
            } else {
                layoutParams.leftMargin = (int)this.edgeLeftMargin;
            }

            layoutParams.rightMargin = (int)this.itemMargin;
        }

        tab.setLayoutParams(layoutParams);
        // The index is looked up at click time, so it stays correct after tabs are added or
        // removed.
        tab.setOnClickListener((view) -> {
            onTabSelected(this.tabContainer.indexOfChild(view));
        });
        return tab;
    }

    /**
     * Selects without animation and without notifying the listener or the pager.
     */
    public void setCurrentItem(int index) {
        this.selectTab(index);
    }

    public void onTabSelected(int i) {
        int lastIndex = this.selectedIndex;
        // animating is cleared when the attached ViewPager reports idle, or when the click
        // animation ends with a listener set. While it is set, selectTab and onPageScrolled leave
        // scale and color alone.
        this.animating = lastIndex != i;
        this.selectedIndex = i;
        // The listener takes precedence; when one is set, the ViewPager is not moved here.
        if (this.tabClickListener != null) {
            this.tabClickListener.onTabClick(i);
        } else if (this.viewPager != null) {
            this.viewPager.setCurrentItem(i);
        }

        View temp;
        // Clicking the tab that is already selected neither animates nor changes any styles.
        if (this.animating) {
            // lastIndex may be -1 or out of range after removeTab; getChildAt then returns null,
            // and both the unbold step and enlargeTab skip it.
            if (this.boldSelected && (temp = this.tabContainer.getChildAt(lastIndex)) != null) {
                ((TextView)temp).setTypeface(Typeface.defaultFromStyle(0));
            }

            // The value runs from 1 to 0 over 200 ms. The new tab goes from scale 1 to
            // selectedScale and the old one back to 1; at value 0.5 with scale 1.3, both are at
            // 1.15.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{1.0F, 0.0F}).setDuration(200L);
            valueAnimator.addUpdateListener((valueAnimator1) -> {
                float value = (Float)valueAnimator1.getAnimatedValue();
                this.shrinkTab(i, value);
                this.enlargeTab(lastIndex, value);
            });
            // Without a listener, the pager's onPageSelected calls selectTab and its idle state
            // clears animating. With a listener nothing else does that, so this end callback
            // finishes the selection.
            if (this.tabClickListener != null) {
                valueAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // A newer click has changed selectedIndex, so this animation must not
                        // clear the flag or restyle the tabs.
                        if (ScaleTabLayout.this.selectedIndex == i) {
                            ScaleTabLayout.this.animating = false;
                            ScaleTabLayout.this.selectTab(i);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
            }

            valueAnimator.start();
        }

    }

    /**
     * Keeps selectedIndex on the same tab: removing an earlier tab shifts it down by one, and
     * removing the selected tab leaves -1, so no tab counts as selected.
     */
    public void removeTab(int index) {
        this.tabContainer.removeViewAt(index);
        if (index < this.selectedIndex) {
            --this.selectedIndex;
        } else if (index == this.selectedIndex) {
            this.selectedIndex = -1;
        }
    }

    public void setOnTabClickListener(ScaleTabLayout.OnTabClickListener listener) {
        this.tabClickListener = listener;
    }

    /**
     * Binds to the pager only when it already has an adapter; otherwise nothing is stored or
     * built. One tab per page title is appended after any existing children, and from then on the
     * pager's page events drive selection.
     */
    public void setViewPager(ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            this.viewPager = viewPager;
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                // True from the start of a user drag until the pager is idle again. Settling after
                // a drag therefore still interpolates, but a page change made in code does not.
                private boolean dragging;

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // position is the left page and positionOffset its fraction toward the next
                    // page. At offset 0.4 with scale 1.3, the tab at position is at scale 1.18 and
                    // the next tab at 1.12.
                    if (this.dragging && !ScaleTabLayout.this.animating) {
                        ScaleTabLayout.this.shrinkTab(position, positionOffset);
                        int rightPosition = position + 1;
                        if (rightPosition < ScaleTabLayout.this.tabContainer.getChildCount()) {
                            ScaleTabLayout.this.enlargeTab(rightPosition, positionOffset);
                        }

                    }
                }

                @Override
                public void onPageSelected(int position) {
                    ScaleTabLayout.this.selectTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // State 0 is idle and 1 is dragging; the settling state leaves both flags
                    // unchanged.
                    if (state == 0) {
                        ScaleTabLayout.this.animating = false;
                        this.dragging = false;
                    } else if (state == 1) {
                        this.dragging = true;
                    }

                }
            });
            int tabCount = adapter.getCount();

            // The first title gets edgeIndex 0 and the last gets 1; with a single page only the
            // first case applies. The tab at selectedIndex is created as selected.
            for(int i = 0; i < tabCount; ++i) {
                int index = -1;

                if (i == 0) {
                    index = 0;
                } else if (i == adapter.getCount() - 1) {
                    index = 1;
                }

                this.tabContainer
                        .addView(this.createTab(i,
                                String.valueOf(adapter.getPageTitle(i)),
                                index,
                                i == this.selectedIndex));
            }

        }
    }

    /**
     * Inserts a tab at index, first adjusting the neighbor whose edge role changes. The new tab is
     * built with edgeIndex -1, so at index 0 it gets edgeLeftMargin, and elsewhere it gets
     * itemMargin.
     */
    public void addTab(int index, String text, boolean selected) {
        View tab;
        ViewGroup.MarginLayoutParams layoutParams;
        if (this.tabContainer.getChildCount() > 0) {
            // The old first tab drops its left margin because it is no longer first.
            if (index == 0) {

                tab = this.tabContainer.getChildAt(0);
                layoutParams = (ViewGroup.MarginLayoutParams)tab.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.leftMargin = 0;
                    tab.setLayoutParams(layoutParams);
                }
            } else if (this.tabContainer.getChildCount() > 0) {
                tab = this.tabContainer
                        .getChildAt(this.tabContainer.getChildCount() - 1);
                layoutParams = (ViewGroup.MarginLayoutParams)tab.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.rightMargin = (int)this.itemMargin;
                    tab.setLayoutParams(layoutParams);
                }
            }
        }

        this.tabContainer.addView(this.createTab(index, text, -1, selected), index);
        if (selected) {
            this.setCurrentItem(index);
        }

    }

    /**
     * Adds at the end, so addTab's last-tab margin branch runs whenever tabs already exist.
     */
    public void appendTab(String text, boolean selected) {
        int count = this.tabContainer.getChildCount();
        this.addTab(count, text, selected);
    }

    /**
     * Factor 0 gives scale 1 and unselectedColor; factor 1 gives selectedScale and selectedColor.
     * With scale 1.3, factor 0.25 gives 1.075.
     */
    private void enlargeTab(int i, float factor) {
        View tab = this.tabContainer.getChildAt(i);
        if (tab != null) {
            TextView textTab = (TextView)tab;
            float scale = 1.0F + factor * (this.selectedScale - 1.0F);
            textTab.setScaleX(scale);
            textTab.setScaleY(scale);
            textTab.setTextColor(this.blendColor(factor, this.unselectedColor, this.selectedColor));
        }
    }

    /**
     * Mirror of enlargeTab: factor 0 is fully selected and factor 1 fully unselected, so the click
     * animation and drags can drive both tabs with the same factor.
     */
    private void shrinkTab(int i, float factor) {
        View tab = this.tabContainer.getChildAt(i);
        if (tab != null && tab instanceof TextView) {
            float scale = this.selectedScale + (1.0F - this.selectedScale) * factor;
            tab.setScaleX(scale);
            tab.setScaleY(scale);
            ((TextView)tab).setTextColor(this.blendColor(factor, this.selectedColor, this.unselectedColor));
        }
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.wq);
        this.unselectedColor = typedArray.getColor(R.styleable.wq_Dq, GRAY_COLOR);
        this.selectedColor = typedArray.getColor(R.styleable.wq_Aq, BLACK_COLOR);
        this.textSize = typedArray.getDimension(R.styleable.wq_Eq, this.getResources().getDimension(R.dimen.ᵔﾞ));
        this.selectedTextSize = typedArray
                .getDimension(R.styleable.wq_Bq, this.getResources().getDimension(R.dimen.ᵔﹳ));
        this.itemMargin = typedArray
                .getDimension(R.styleable.wq_Cq, this.getResources().getDimension(R.dimen.ᵔﹶ));
        float edgePadding = this.getResources().getDimension(R.dimen.ᵔⁱ);
        this.edgeLeftMargin = typedArray.getDimension(R.styleable.wq_yq, edgePadding);
        this.edgeRightMargin = typedArray.getDimension(R.styleable.wq_zq, edgePadding);
        this.boldSelected = typedArray.getBoolean(R.styleable.wq_xq, true);
        // A 20 px selected size over a 16 px normal size gives scale 1.25. This step must come
        // after both sizes are read.
        this.selectedScale = this.selectedTextSize / this.textSize;
        // The TypedArray is recycled only once every value has been copied out.
        typedArray.recycle();
    }

    private void setupContainer() {
        this.tabContainer = new LinearLayout(this.getContext());
        // Gravity 16 is Gravity.CENTER_VERTICAL, so tabs line up on their vertical centers.
        this.tabContainer.setGravity(16);
        // HorizontalScrollView accepts one direct child, so every tab goes into this container.
        this.addView(this.tabContainer);
    }

    public ScaleTabLayout(Context context) {
        super(context);
        // The code-only constructor reads with null attributes, so every value comes from its
        // fallback.
        this.readAttributes(null);
        this.setupContainer();
    }

    public ScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.readAttributes(attrs);
        this.setupContainer();
    }

    public ScaleTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.readAttributes(attrs);
        this.setupContainer();
    }

    /**
     * Receives the index of a clicked tab before its animation starts.
     */
    interface OnTabClickListener {
        void onTabClick(int position);
    }
}
