/*
 * Draws green outlines over the camera preview for the word boxes of the latest recognition
 * result. The screen hands it the camera manager once and then each new result, and setting or
 * clearing the result forces a redraw. onDraw scales the boxes from preview-size coordinates to
 * this view's size.
 */
package com.altatro.dict.ocr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.altatro.dict.ocr.camera.CameraManager;
import com.altatro.dict.ocr.result.ViewfinderResult;

/**
 * Lies over the camera preview and frames the words recognised in the last frame.
 */
public class ViewfinderView extends View {
    private final Paint paint = new Paint();
    /**
     * Source of the preview size; until it is set nothing is drawn.
     */
    private CameraManager cameraManager;
    private ViewfinderResult result;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(Color.GREEN);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void setResult(ViewfinderResult result) {
        this.result = result;
        invalidate();
    }

    /**
     * Drops the boxes so the next draw leaves the preview bare.
     */
    public void clear() {
        result = null;
        invalidate();
    }

    /**
     * Redraws the frames.
     */
    public void startAnimation() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn unless the camera manager, a preview size, a result and its box list
        // are all present.
        Point frame = cameraManager == null ? null : cameraManager.getPreviewSize();
        if (result == null || frame == null || result.getWordBoundingBoxes() == null) {
            return;
        }
        // Boxes come in preview pixels. For a 1280x720 preview in a 1920x1080 view both scales are
        // 1.5, so a box edge at x=100 is drawn at 150. Width and height scale separately, so a
        // view of another aspect ratio stretches the boxes.
        float scaleX = getWidth() / (float) frame.x;
        float scaleY = getHeight() / (float) frame.y;
        for (Rect box : result.getWordBoundingBoxes()) {
            canvas.drawRect(box.left * scaleX, box.top * scaleY, box.right * scaleX, box.bottom * scaleY, paint);
        }
    }
}
