/*
 * Draws the fast-scroll bubble: a rounded background holding the current section text, faded in
 * and out by animating its alpha. The recycler view calls ـ with the thumb's y to place the bubble
 * and gets back a rect to invalidate. It then calls ʽ, which paints at the stored bounds. Setters
 * update the paints and invalidate the current bounds. Placing and drawing only happen while alpha
 * is above zero and the text is non-empty.
 */
package com.simplecityapps.recyclerview_fastscroll.views;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.annotation.Keep;

import viewutils.DisplayUtils;

public class FastScrollPopup {
    private Resources ʼ;

    private FastScrollRecyclerView ʻ;

    private Paint ˈ;
    private Paint ˑ;

    /**
     * Position mode: 1 centers the bubble in the list, and any other value places it beside the
     * scrollbar.
     */
    @FastScroller.OooO0o
    private int ᵎ;

    /**
     * Bubble height and minimum width in px. ʾ is half of it and serves as the corner radius, so a
     * 62px size gives 31px corners.
     */
    private int ʽ;
    private int ʾ;
    /**
     * Text alignment: 1 centers the text by font metrics, and other values center it by the
     * measured text bounds.
     */
    private int ᴵ;
    private int ˉ = Color.BLACK;

    private ObjectAnimator ٴ;

    private Path ʿ = new Path();
    private RectF ˆ = new RectF();

    /**
     * ˊ is the scratch rect returned for invalidation, ˋ holds the bounds moved to the origin, and
     * ˎ holds the on-screen bounds.
     */
    private Rect ˊ = new Rect();
    private Rect ˋ = new Rect();
    private Rect ˎ = new Rect();

    private String ˏ;
    private Rect י = new Rect();

    /**
     * Fade level from 0 to 1, driven by the animator.
     */
    private float ـ = 1f;

    private boolean ᐧ;

    FastScrollPopup(Resources resources, FastScrollRecyclerView recyclerView) {
        this.ʼ = resources;
        this.ʻ = recyclerView;

        ˈ = new Paint(Paint.ANTI_ALIAS_FLAG);
        ˑ = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The text paint starts transparent, and ʽ resets its alpha on every draw.
        ˑ.setAlpha(0);

        ˑ(DisplayUtils.spToPx(resources, 32));
        ˈ(DisplayUtils.dpToPx(resources, 62));
    }

    /**
     * Eight radii, an x/y pair per corner from top-left clockwise. Centered bubbles round all
     * corners. Otherwise the bottom corner facing the scrollbar stays square: bottom-left under
     * RTL, bottom-right otherwise.
     */
    private float[] ʼ() {
        if (ᵎ == 1) {
            return new float[]{ʾ, ʾ, ʾ, ʾ, ʾ, ʾ, ʾ, ʾ};
        } else if (DisplayUtils.isRtl(ʼ)) {
            return new float[]{ʾ, ʾ, ʾ, ʾ, ʾ, ʾ, 0, 0};
        } else {
            return new float[]{ʾ, ʾ, ʾ, ʾ, 0, 0, ʾ, ʾ};
        }
    }

    @Keep
    public float getAlpha() {
        return ـ;
    }

    @Keep
    public void setAlpha(float alpha) {
        this.ـ = alpha;
        ʻ.invalidate(ˎ);
    }

    /**
     * Animates only on a real change. Cancelling the running animator stops an old fade from
     * fighting the new one: 200ms in, 150ms out.
     */
    public void ʻ(boolean shown) {
        if (this.ᐧ != shown) {
            this.ᐧ = shown;

            if (ٴ != null) {
                ٴ.cancel();
            }
            ٴ = ObjectAnimator.ofFloat(this, "alpha", shown ? 1f : 0f);
            ٴ.setDuration(shown ? 200 : 150);
            ٴ.start();
        }
    }

    public void ʽ(Canvas canvas) {
        if (ˆ()) {
            int saveCount = canvas.save();
            // Translating lets the path be built at the origin, so ˋ is ˎ moved to 0,0.
            canvas.translate(ˎ.left, ˎ.top);
            ˋ.set(ˎ);
            ˋ.offsetTo(0, 0);

            ʿ.reset();
            ˆ.set(ˋ);

            float[] radii = ʼ();

            float textY;
            if (ᴵ == 1) {
                Paint.FontMetrics fontMetrics = ˑ.getFontMetrics();
                // The ascent is negative, so height 100, ascent -30 and descent 8 give a baseline
                // of (100+30-8)/2 = 61.
                textY = (ˎ.height() - fontMetrics.ascent - fontMetrics.descent) / 2;
            } else {
                // For example, height 100 and text bounds height 24 put the baseline at 62.
                textY = (ˎ.height() + י.height()) / 2f;
            }

            ʿ.addRoundRect(ˆ, radii, Path.Direction.CW);

            // The background keeps its color's own alpha, scaled by the fade level.
            ˈ.setAlpha((int) (Color.alpha(ˉ) * ـ));
            ˑ.setAlpha((int) (ـ * 255));

            canvas.drawPath(ʿ, ˈ);
            canvas.drawText(ˏ, (ˎ.width() - י.width()) / 2f, textY, ˑ);
            canvas.restoreToCount(saveCount);
        }
    }

    @FastScroller.OooO0o
    public int ʾ() {
        return ᵎ;
    }

    public int ʿ() {
        return ᴵ;
    }

    public boolean ˆ() {
        return ـ > 0 && !TextUtils.isEmpty(ˏ);
    }

    public void ˈ(int popupSize) {
        this.ʽ = popupSize;
        // Integer division, so an odd size rounds the radius down.
        this.ʾ = popupSize / 2;
        ʻ.invalidate(ˎ);
    }

    public void ˉ(int backgroundColor) {
        this.ˉ = backgroundColor;
        this.ˈ.setColor(backgroundColor);
        ʻ.invalidate(ˎ);
    }

    public void ˊ(@FastScroller.OooO0o int popupPosition) {
        this.ᵎ = popupPosition;
    }

    public void ˋ(int textAlignment) {
        this.ᴵ = textAlignment;
    }

    public void ˎ(String text) {
        // A null text throws here. Remeasuring happens only when the text changes.
        if (!text.equals(this.ˏ)) {
            this.ˏ = text;
            ˑ.getTextBounds(text, 0, text.length(), י);
            // The right edge is reset to the advance width from measureText, so horizontal
            // centering uses that width.
            י.right = (int) (י.left + ˑ.measureText(text));
        }
    }

    public void ˏ(int textColor) {
        ˑ.setColor(textColor);
        ʻ.invalidate(ˎ);
    }

    public void ˑ(int textSize) {
        ˑ.setTextSize(textSize);
        ʻ.invalidate(ˎ);
    }

    public void י(Typeface typeface) {
        ˑ.setTypeface(typeface);
        ʻ.invalidate(ˎ);
    }

    public Rect ـ(FastScrollRecyclerView recyclerView, int y) {
        ˊ.set(ˎ); // Starting bounds

        if (ˆ()) {
            int padding = recyclerView.getScrollBarWidth();

            // With size 62 and text height 24, spacing is round(3.8) = 4, and a 30px-wide text
            // gives width max(62, 30+40) = 70.
            int spacing = Math.round((ʽ - י.height()) / 10f);

            int width = Math.max(ʽ, י.width() + (spacing * 5) * 2);

            if (ᵎ == 1) {
                ˎ.left = (recyclerView.getWidth() - width) / 2;
                ˎ.right = ˎ.left + width;
                ˎ.top = (recyclerView.getHeight() - ʽ) / 2;
            } else {
                if (DisplayUtils.isRtl(ʼ)) {
                    ˎ.left = recyclerView.getScrollBarWidth() * 2;
                    ˎ.right = ˎ.left + width;
                } else {
                    ˎ.right = recyclerView.getWidth() - recyclerView.getScrollBarWidth() * 2;
                    ˎ.left = ˎ.right - width;
                }
                ˎ.top = recyclerView.getPaddingTop() - recyclerView.getPaddingBottom() + y - ʽ + recyclerView.getScrollBarThumbHeight() / 2;
                // Clamps the top so the bubble stays within the padded area, a scrollbar width in
                // from either end.
                ˎ.top = Math.max(recyclerView.getPaddingTop() + padding, Math.min(ˎ.top, recyclerView.getPaddingTop() + recyclerView.getHeight() - padding - ʽ));
            }
            ˎ.bottom = ˎ.top + ʽ;
        } else {
            ˎ.setEmpty();
        }

        // Joining the old and new bounds repaints both positions. ˊ is reused, so the returned
        // rect changes on the next call.
        ˊ.union(ˎ);
        return ˊ;
    }
}
