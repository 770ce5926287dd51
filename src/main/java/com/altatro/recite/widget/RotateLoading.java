/*
 * Draws a spinner made of two arc pairs, a main ring and a copy offset down and to the right,
 * which turns and breathes while loading is true. Each onDraw paints both pairs, advances the two
 * start angles by speed, and grows or shrinks the shared sweep angle. It then calls invalidate, so
 * drawing repeats frame after frame until loading turns false. onSizeChanged must run before the
 * first draw, because it builds both rectangles and resets the sweep to 10 degrees. startLoading
 * runs a pair of 300 ms animators from 0 to 1 and sets loading. stopLoading runs them from 1 to 0,
 * and loading is cleared only when that animation ends.
 */
package com.altatro.recite.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.altatro.dict.R;

import codec.StringDecoder;

public class RotateLoading extends View {
   /* Loading speed */
   private static final int defaultSpeed = 10;

   /* Ring stroke width */
   private static final int defaultStrokeWidth = 6;

   /* The offset between the two rings */
   private static final int defaultRingOffset = 2;

   /* Painters */
   private Paint paint;

   /* Loading color */
   private int loadingColor;

   /* The rectangle of the main ring */
   private RectF innerRect;

   /* The rectangle of the offset ring */
   private RectF outerRect;

   /* Ring stroke width */
   private int strokeWidth;

   /* The offset between the two rings */
   private int ringOffset;

   /* Loading speed */
   private int speed;

   // Ring 1 start angle
   private int startAngle1 = 10;

   // Ring 2 start angle
   private int startAngle2 = 190;

   // Ring arc length calculation
   private float arcLength;

   // Ring arc step size calculation
   private float arcStep;

   // Arc growth or shrink
   private boolean growing = true;

   // Has animation started
   private boolean loading = false;

   public RotateLoading(Context context) {
      super(context);
      initAttributes(context, null);
   }

   public RotateLoading(Context context, AttributeSet attrs) {
      super(context, attrs);
      initAttributes(context, attrs);
   }

   public RotateLoading(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      initAttributes(context, attrs);
   }

   /**
    * Built-in defaults are set first and then overridden from XML when attrs are present; the one
    * stroke paint built at the end serves both rings.
    */
   private void initAttributes(Context context, AttributeSet attrs) {
      loadingColor = Color.WHITE;
      strokeWidth = dpToPx(context, defaultStrokeWidth);
      ringOffset = dpToPx(getContext(), defaultRingOffset);
      speed = defaultSpeed;

      if (attrs != null) {
         TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RotateLoading);

         loadingColor = typedArray.getColor(R.styleable.RotateLoading_loadingColor, Color.WHITE);
         strokeWidth = typedArray.getDimensionPixelSize(R.styleable.RotateLoading_strokeWidth, dpToPx(context, defaultStrokeWidth));
         ringOffset = typedArray.getInt(R.styleable.RotateLoading_ringOffset, defaultRingOffset);
         speed = typedArray.getInt(R.styleable.RotateLoading_speed, defaultSpeed);

         typedArray.recycle();
      }
      // speed / 4 is integer division done before the float store: speed 10 gives an arcStep of 2,
      // not 2.5.
      arcStep = speed / 4;

      paint = new Paint();
      paint.setColor(loadingColor);
      paint.setAntiAlias(true);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(strokeWidth);
      paint.setStrokeCap(Paint.Cap.ROUND);
   }

   /**
    * Convenient method converting dp to px
    *
    * @param context The context reference.
    * @param dp      The dp value to convert.
    * @return The pixels equivalent to dp.
    */
   public int dpToPx(Context context, float dp) {
      return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
   }

   /**
    * Display animation
    */
   private void animateIn() {
      // Both animators drive named properties of this view over the same 0 to 1 range and start
      // together.
      ObjectAnimator inAnimator1 = ObjectAnimator.ofFloat(this, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 1);
      ObjectAnimator inAnimator2 = ObjectAnimator.ofFloat(this, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 1);

      inAnimator1.setDuration(300);
      inAnimator1.setInterpolator(new LinearInterpolator());

      inAnimator2.setDuration(300);
      inAnimator2.setInterpolator(new LinearInterpolator());

      AnimatorSet set = new AnimatorSet();
      set.playTogether(inAnimator1, inAnimator2);
      set.start();
   }

   /**
    * Hide animation
    */
   private void animateOut() {
      ObjectAnimator outAnimator1 = ObjectAnimator.ofFloat(this, StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 0);
      ObjectAnimator outAnimator2 = ObjectAnimator.ofFloat(this, StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 0);

      outAnimator1.setDuration(300);
      outAnimator1.setInterpolator(new LinearInterpolator());

      outAnimator2.setDuration(300);
      outAnimator2.setInterpolator(new LinearInterpolator());

      AnimatorSet set = new AnimatorSet();
      set.playTogether(outAnimator1, outAnimator2);
      // The listener's only job is to end the loading state after the hide animation finishes.
      set.addListener(new Animator.AnimatorListener() {
         @Override
         public void onAnimationStart(Animator animation) {

         }

         @Override
         public void onAnimationEnd(Animator animation) {
            // loading stays true for the whole 300 ms hide, so the rings keep drawing until this
            // point.
            loading = false;
         }

         @Override
         public void onAnimationCancel(Animator animation) {

         }

         @Override
         public void onAnimationRepeat(Animator animation) {

         }
      });
      set.start();
   }

   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // When not loading, nothing is drawn and no invalidate is issued, which ends the redraw
      // loop.
      if (!loading) {
         return;
      }

      // Draw the first ring
      paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
      // The offset ring is painted first, in its own colour, so the main ring drawn afterwards
      // overlays it; the two arcs start 180 degrees apart.
      canvas.drawArc(outerRect, startAngle1, arcLength, false, paint);
      canvas.drawArc(outerRect, startAngle2, arcLength, false, paint);

      // Draw the second ring
      paint.setColor(loadingColor);
      canvas.drawArc(innerRect, startAngle1, arcLength, false, paint);
      canvas.drawArc(innerRect, startAngle2, arcLength, false, paint);

      // Change the start angle of rotation so that the loading animation turns
      startAngle1 += speed;
      // Both angles move by the same step, so they always stay 180 degrees apart.
      startAngle2 += speed;

      // Wraps only when past 360, so exactly 360 is kept; e.g. starting at 10 with speed 10, the
      // angle climbs to 360, then 370 becomes 10.
      if (startAngle1 > 360) {
         startAngle1 -= 360;
      }
      if (startAngle2 > 360) {
         startAngle2 -= 360;
      }

      // Grow or shrink the sweep angle
      if (growing) {
         // With arcStep 2, growing from 10 degrees takes 75 frames to reach 160.
         if (arcLength < 160) {
            arcLength += arcStep;
            invalidate();
         }
      } else {
         // Shrinking moves twice as fast as growing, and it stops once the sweep is no longer
         // above speed.
         if (arcLength > speed) {
            arcLength -= arcStep * 2;
            invalidate();
         }
      }

      // The direction flips at either bound; this check runs after the step, so the sweep can pass
      // a bound by part of a step before turning.
      if (arcLength >= 160 || arcLength <= 10) {
         growing = !growing;
         // Needed at a bound, where the branch above can skip its own invalidate and would
         // otherwise stop the animation.
         invalidate();
      }
   }

   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      // Each size change restarts the sweep at its 10-degree minimum.
      arcLength = 10;
      //Restrict the rectangular area
      innerRect = new RectF(strokeWidth * 2, strokeWidth * 2, w - strokeWidth * 2, h - strokeWidth * 2);
      // The outer rectangle is the inner one shifted by ringOffset on both axes, not enlarged;
      // e.g. width 100, stroke 12 and offset 4 give inner x 24 to 76 and outer x 28 to 80.
      outerRect = new RectF(strokeWidth * 2 + ringOffset, strokeWidth * 2 + ringOffset,
              w - strokeWidth * 2 + ringOffset, h - strokeWidth * 2 + ringOffset);
   }

   /**
    * The show animation starts first, then loading is set and invalidate starts the onDraw loop.
    */
   public void startLoading() {
      animateIn();
      loading = true;
      invalidate();
   }

   /**
    * loading is not cleared here, so isLoading still reports true until the hide animation ends.
    */
   public void stopLoading() {
      animateOut();
      invalidate();
   }

   public boolean isLoading() {
      return loading;
   }

   public int getLoadingColor() {
      return loadingColor;
   }

   /**
    * Only the field changes; onDraw applies it to the paint before the main ring at the next
    * frame.
    */
   public void setLoadingColor(int color) {
      this.loadingColor = color;
   }
}
