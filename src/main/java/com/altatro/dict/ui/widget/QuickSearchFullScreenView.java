/*
 * Shows a screen capture in its own full-screen overlay window, outlines the recognized text
 * blocks on it, and turns taps, double taps, long presses and the back key into calls on one
 * listener. enterFullScreen stores the capture and the blocks, and adds the window only while it
 * is not shown; a call made while it is shown just swaps the image and the blocks. exitFullScreen
 * removes the window only while it is shown, drops the capture and the blocks, then reports the
 * dismissal and the end of the exit to the listener. The showing flag keeps these two paired, so
 * the window is never added or removed twice.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.mlkit.vision.text.Text;

import java.util.List;

/**
 * The screen capture shown over the whole screen, so that a word or a block of its recognized text can be
 * picked by tapping it; the back key leaves it.
 */
public class QuickSearchFullScreenView extends FrameLayout {

    /**
     * Tap, double-tap and long-press callbacks get raw screen coordinates (getRawX/getRawY), not
     * coordinates inside this view.
     */
    public interface FullScreenViewListener {
        void onFullscreenClick(float x, float y);

        void onFullscreenDoubleClick(float x, float y);

        void onFullscreenLongPress(float x, float y);

        void onFullScreenViewDismiss(boolean isFullscreenExiting);

        void onExitFullScreen();

        void onAnimEnd();

        void switchFullScreenExplain(boolean isEnglishMode);

        void closePeldeNiaWindow();
    }

    private final WindowManager windowManager;
    private final ImageView imageView;
    private final GestureDetector gestureDetector;
    private final Paint blockPaint = new Paint();
    private FullScreenViewListener listener;
    private List<Text.TextBlock> blocks;
    private boolean showing;

    public QuickSearchFullScreenView(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Lets the view take focus in touch mode, so the requestFocus in enterFullScreen can give
        // it focus and the back key can reach dispatchKeyEvent.
        setFocusableInTouchMode(true);
        setWillNotDraw(false);
        blockPaint.setStyle(Paint.Style.STROKE);
        blockPaint.setStrokeWidth(2f);
        blockPaint.setColor(Color.BLUE);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) listener.onFullscreenClick(e.getRawX(), e.getRawY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (listener != null) listener.onFullscreenDoubleClick(e.getRawX(), e.getRawY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (listener != null) listener.onFullscreenLongPress(e.getRawX(), e.getRawY());
            }
        });
    }

    public void setFullScreenViewListener(FullScreenViewListener listener) {
        this.listener = listener;
    }

    public void enterFullScreen(Bitmap bitmap, List<Text.TextBlock> blocks) {
        this.blocks = blocks;
        imageView.setImageBitmap(bitmap);
        // Already shown: the new capture and blocks replace the old ones, and the window is not
        // added a second time.
        if (showing) return;
        // The overlay window type is TYPE_APPLICATION_OVERLAY from Android O on and TYPE_PHONE
        // before it. The flags lay the window out against the whole screen and allow it past the
        // screen's bounds.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.RGBA_8888);
        windowManager.addView(this, params);
        showing = true;
        requestFocus();
    }

    public void exitFullScreen() {
        exitFullScreen(false);
    }

    public void exitFullScreen(boolean forceClose) {
        if (!showing) return;
        // Cleared before the window is removed, so any call made while this one runs, from a
        // listener callback for example, returns at once.
        showing = false;
        windowManager.removeView(this);
        // Lets go of the capture and the blocks, so nothing is outlined if the view draws again.
        imageView.setImageBitmap(null);
        blocks = null;
        if (listener != null) {
            // isFullscreenExiting is the opposite of forceClose: exitFullScreen() reports true and
            // exitFullScreen(true) reports false. onAnimEnd follows at once, since no animation
            // runs here.
            listener.onFullScreenViewDismiss(!forceClose);
            listener.onAnimEnd();
        }
    }

    /**
     * Only cancels the input events this view has pending; the capture and the outlines stay.
     */
    public void clearSelection() {
        cancelPendingInputEvents();
    }

    public void switchExplainMode(boolean isEnglishMode) {
        blockPaint.setColor(isEnglishMode ? Color.GREEN : Color.BLUE);
        invalidate();
    }

    // The blocks of recognized text are outlined over the capture
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (blocks == null) return;
        for (Text.TextBlock block : blocks) {
            // Boxes are drawn as given, in this view's own coordinates, while FIT_XY stretches the
            // capture to the view's size. A block with no box is skipped.
            if (block.getBoundingBox() != null) canvas.drawRect(block.getBoundingBox(), blockPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first; the frame's own handling runs only when the
        // detector does not report the event as handled.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key acts on release and leaves the exit to the listener, since nothing is
        // removed here. Other keys, and the back key's press, are handled as usual.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (listener != null) listener.onExitFullScreen();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
