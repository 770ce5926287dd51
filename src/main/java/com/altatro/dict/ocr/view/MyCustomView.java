package com.altatro.dict.ocr.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.altatro.dict.ocr.utils.OcrCallback;

/**
 * Shows a taken picture with the crop frame (the middle band, where the words are aimed at) and cuts that band out
 * for recognition.
 */
public class MyCustomView extends View {
    private final Paint paint = new Paint();

    public MyCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.YELLOW);
    }

    /**
     * The middle band of a picture of the given size: the full width less a tenth on each side, a third of the
     * height.
     */
    private static Rect frameOf(int width, int height) {
        return new Rect(width / 10, height / 3, width - width / 10, height - height / 3);
    }

    public void cropImage(Bitmap bitmap, OcrCallback callback) {
        if (bitmap == null || bitmap.isRecycled()) {
            callback.onFailure("No picture");
            return;
        }
        Rect frame = frameOf(bitmap.getWidth(), bitmap.getHeight());
        callback.onSuccess(Bitmap.createBitmap(bitmap, frame.left, frame.top, frame.width(), frame.height()));
    }

    /**
     * Shows or hides the result panel, keeping it in front of the picture.
     */
    public static void setPanelVisible(boolean visible, View panel) {
        panel.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            panel.bringToFront();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(frameOf(getWidth(), getHeight()), paint);
    }
}
