/*
 * Turns horizontal drags across this frame into seek fractions reported through a
 * FastForwardCallback, and leaves vertical drags and drags over the inner SeekBar to other views.
 * dispatchTouchEvent runs before any child sees an event and decides whether the parent may
 * intercept it. It claims the gesture on down and gives it back when the finger is over the
 * SeekBar or the drag is mostly vertical. onTouchEvent then records the down point and time,
 * reports onForward on each horizontal move, and on up picks between a click, onOtherGesture and
 * onForwardRelease. startX and startY are written by both handlers.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.altatro.R;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.NonNull;

import strings.ByteStringLoader;

import locale.LocaleUtils;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;
import kotlin.Lazy;

import config.AppConfig;

/**
 * 背词视频播放控制（屏幕左右滑动快进快退）
 */
public final class DorvaZaVideoControlLayout extends FrameLayout {
    @NotNull
    private final String TAG = ByteStringLoader.load(new byte[]{}, new byte[]{});
    private float startX;
    private float startY;
    /**
     * Damps seeking so that a drag across the full width gives 0.3; for example, a 540 px drag on
     * a 1080 px wide view gives 540 * 0.3 / 1080 = 0.15.
     */
    private final float scale_factor = 0.3f;
    /**
     * Wall-clock milliseconds at ACTION_DOWN, used on ACTION_UP to tell a short tap from a drag.
     */
    private long downStamp;

    @NotNull
    private final Lazy innerSeekbarViewDelegate = LazyKt.lazy((Function0<? extends SeekBar>) new InnerSeekbarViewFunction());

    @NotNull
    private final Lazy innerSeekBarViewLocationDelegate = LazyKt.lazy((Function0<int []>) new InnerSeekBarViewLocationFunction());
    public DorvaZaVideoControlLayout(@NotNull  Context context, @NotNull  AttributeSet attrs) {
        super(context, attrs);
        // The first layout is used only when the alternate-layout flag is off and the configured
        // region has no supported locale; any other case uses the second.
        boolean wordStyle5InUS = !AppConfig.useAltLayout&&!LocaleUtils.isSupportedLocale(AppConfig.getRegion());
        int resLayout = wordStyle5InUS? R.layout.m: R.layout.n;
        // attachToRoot is true, so the inflated views become children of this frame and
        // findViewById can reach the SeekBar.
        LayoutInflater.from(context).inflate(resLayout, this, true);

    }

    private final SeekBar getInnerSeekbarView() {
        Object value = this.innerSeekbarViewDelegate.getValue();
        return (SeekBar) value;
    }

    private final int[] getInnerSeekBarViewLocation() {
        return (int[]) this.innerSeekBarViewLocationDelegate.getValue();
    }

    @Override
    public boolean dispatchTouchEvent(@NotNull  MotionEvent ev) {

        // Codes 0 to 3 are ACTION_DOWN, UP, MOVE and CANCEL; secondary-pointer actions carry extra
        // bits, match no case and pass through unchanged.
        switch (ev.getAction() ) {
            case  0:
                this.startX = ev.getX();
                this.startY = ev.getY();
                // Claims the gesture at once so an enclosing scrolling parent cannot take it
                // before the drag direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case  1:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case  2:
                float deltaX = ev.getX() - this.startX;
                float deltaY = ev.getY() - this.startY;
                // 触点落在内部进度条上时交给进度条处理
                if (ev.getRawX() > getInnerSeekBarViewLocation()[0] && ev.getRawX() < getInnerSeekBarViewLocation()[0] + getInnerSeekbarView().getWidth()&&
                        ev.getRawY() > getInnerSeekBarViewLocation()[1]&& ev.getRawY() < getInnerSeekBarViewLocation()[1]+getInnerSeekbarView().getHeight()){
                    // The hit test compares raw screen coordinates with the SeekBar's screen
                    // rectangle, using strict bounds; inside it the parent may intercept again and
                    // the direction test is skipped.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return super.dispatchTouchEvent(ev);
                }


                // For example, dx = 40 and dy = 10 keeps the parent locked out, while dx = 10 and
                // dy = 40 lets it scroll; a tie also releases it.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {

                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(@NotNull  MotionEvent ev) {

        switch (ev.getAction() ) {
            case  0:
                this.startX = ev.getX();
                this.startY = ev.getY();
                this.downStamp = System.currentTimeMillis();
                // Returning true on DOWN is needed for this view to receive the later MOVE and UP
                // events.
                return true;
            case  1: {
                float deltaX = ev.getX() - this.startX;
                float deltaY = ev.getY() - this.startY;


                // Counts as a tap when shorter than 300 ms and under 50 px horizontally, whatever
                // the vertical distance; for example, 200 ms with dx = 30 clicks and then reports
                // onOtherGesture.
                if (System.currentTimeMillis()-downStamp<300&&Math.abs(deltaX)<50){
                    performClick();
                    FastForwardCallback callback = this.mFastForwardCallback;
                    if (callback != null) {
                        callback.onOtherGesture();
                    }
                }else if (Math.abs(deltaX) <= Math.abs(deltaY)) {
                    // Reached for slower or longer releases whose vertical travel is at least the
                    // horizontal travel.
                    FastForwardCallback callback = this.mFastForwardCallback;
                    if (callback != null) {
                        callback.onOtherGesture();
                    }
                } else {
                    FastForwardCallback callback = this.mFastForwardCallback;
                    if (callback != null) {
                        // A mostly horizontal release that is not a tap ends the seek.
                        callback.onForwardRelease();
                    }
                }
                break;
            }
            case  2: {
                float deltaX = ev.getX() - this.startX;
                float deltaY = ev.getY() - this.startY;
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    ByteStringLoader.load(new byte[]{}, new byte[]{});
                    FastForwardCallback callback = this.mFastForwardCallback;
                    if (callback != null) {
                        // deltaX is measured from the down point, so each call carries the whole
                        // signed displacement so far, negative for leftward drags, not the step
                        // since the last move.
                        callback.onForward(deltaX * this.scale_factor / getWidth());
                    }
                    // Consumes the move so the base FrameLayout handling is skipped while seeking.
                    return true;
                }
                break;
            }
            case  3: {
                FastForwardCallback callback = this.mFastForwardCallback;
                if (callback != null) {
                    // A cancelled gesture is reported like any non-seek gesture.
                    callback.onOtherGesture();
                }
                break;
            }
        }
        return super.onTouchEvent(ev);
    }

    public final long getDownStamp() {
        return this.downStamp;
    }

    public final void setDownStamp(long downStamp) {
        this.downStamp = downStamp;
    }

    /**
     * The field stays null until setMFastForwardCallback is called, and every touch handler checks
     * for null before calling it.
     */
    @NonNull
    public final FastForwardCallback getMFastForwardCallback() {
        return this.mFastForwardCallback;
    }

    public final void setMFastForwardCallback(@NonNull FastForwardCallback mFastForwardCallback) {
        this.mFastForwardCallback = mFastForwardCallback;
    }

    public final float getScale_factor() {
        return this.scale_factor;
    }

    public final float getStartX() {
        return this.startX;
    }

    public final void setStartX(float startX) {
        this.startX = startX;
    }

    public final float getStartY() {
        return this.startY;
    }

    public final void setStartY(float startY) {
        this.startY = startY;
    }

    @NonNull
    private FastForwardCallback mFastForwardCallback;

    public interface FastForwardCallback
    {
        /**
         * Receives the damped, signed fraction of the view width described at scale_factor.
         */
        void onForward(float seekWidthPercent);

        void onForwardRelease();

        /**
         * Called after taps, mostly vertical releases and cancelled gestures.
         */
        void onOtherGesture();
    }


    final class InnerSeekBarViewLocationFunction extends Lambda<int[]> implements Function0<int[]> {
        @Override
        @NotNull
        public final int[] invoke() {
            int[] list = new int[2];
            getInnerSeekbarView().getLocationOnScreen(list);
            return list;
        }

        InnerSeekBarViewLocationFunction() {
            // Arity 0 matches Function0, which takes no arguments.
            super(0);
        }
    }


    final class InnerSeekbarViewFunction extends Lambda<SeekBar> implements Function0<SeekBar> {
        @Override
        public final SeekBar invoke() {
            // Searches this view's own hierarchy by id; the cast expects that child to be a
            // SeekBar.
            return (SeekBar) findViewById(R.id.Yl);
        }

        InnerSeekbarViewFunction() {
            super(0);
        }
    }



}
