/*
 * Drives continuous recognition of preview frames as a Handler on the main looper. A DECODE
 * message asks CameraManager for one grey frame, and a background thread runs the activity's
 * TessBaseAPI on it. A SUCCEEDED or FAILED message then brings the outcome back to be shown, and
 * the next DECODE is scheduled 300 ms later. running decides whether frames are requested and
 * results shown, and decoding keeps at most one frame in flight. Without continuous mode no DECODE
 * is ever sent, so only the preview runs.
 */
package com.altatro.dict.ocr;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.altatro.dict.activity.OcrCaptureActivity;
import com.altatro.dict.ocr.camera.CameraManager;
import com.altatro.dict.ocr.result.OcrFailure;
import com.altatro.dict.ocr.result.OcrResult;
import com.altatro.dict.ocr.support.OcrCleanup;
import com.altatro.dict.ocr.utils.OcrCallback;
import com.googlecode.leptonica.android.Pixa;
import com.googlecode.tesseract.android.ResultIterator;
import com.googlecode.tesseract.android.TessBaseAPI;
import com.googlecode.tesseract.android.TessBaseAPI.PageIteratorLevel;

import app.util6.ThreadHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the OCR screen's camera preview. In continuous mode it reads frame after frame with the screen's recognizer
 * on a worker thread and shows each result on the screen; otherwise it only keeps the preview running for photos.
 */
public class OcrEngine extends Handler {
    private static final int DECODE = 1;
    private static final int SUCCEEDED = 2;
    private static final int FAILED = 3;
    private static final long FRAME_DELAY_MS = 300;

    private final OcrCaptureActivity activity;
    private final CameraManager cameraManager;
    private final boolean continuous;
    private boolean running;
    /**
     * True from the moment a frame is requested until its result message is handled or the request
     * fails. DECODE is ignored while it is true.
     */
    private boolean decoding;

    public OcrEngine(OcrCaptureActivity activity, CameraManager cameraManager, boolean continuous) {
        // The main looper makes handleMessage, and so the activity's show calls, run on the UI
        // thread.
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        this.continuous = continuous;
        cameraManager.startPreview();
        start();
    }

    public void start() {
        running = true;
        activity.startViewfinder();
        if (continuous && !decoding) {
            sendEmptyMessage(DECODE);
        }
    }

    public void pause() {
        running = false;
        // Only DECODE is removed. A result still on its way clears decoding, but with running
        // false it is neither shown nor followed by another frame.
        removeMessages(DECODE);
    }

    public void stop() {
        pause();
        cameraManager.stopPreview();
    }

    /**
     * Drops a frame request or result still on its way, so the next frame starts afresh.
     */
    public void clearPreviewState() {
        // Null removes every pending message of this handler, both DECODE and undelivered results.
        removeCallbacksAndMessages(null);
        decoding = false;
        if (running && continuous) {
            sendEmptyMessageDelayed(DECODE, FRAME_DELAY_MS);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case DECODE:
                if (running && !decoding) {
                    requestFrame();
                }
                break;
            case SUCCEEDED:
            case FAILED:
                decoding = false;
                if (running) {
                    if (msg.what == SUCCEEDED) {
                        activity.showOcrSuccess((OcrResult) msg.obj);
                    } else {
                        activity.showOcrFailure((OcrFailure) msg.obj);
                    }
                    sendEmptyMessageDelayed(DECODE, FRAME_DELAY_MS);
                }
                break;
            default:
                break;
        }
    }

    private void requestFrame() {
        decoding = true;
        cameraManager.requestFrame(new OcrCallback() {
            @Override
            public void onSuccess(final Bitmap frame) {
                // Recognition runs on a background thread, and its outcome returns to the main
                // looper through obtainMessage.
                ThreadHelper.INSTANCE.runInBackground(new Runnable() {
                    @Override
                    public void run() {
                        recognize(frame);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                // The preview isn't running: the next start() asks again.
                decoding = false;
            }
        });
    }

    private void recognize(Bitmap frame) {
        long start = System.currentTimeMillis();
        TessBaseAPI tess = activity.getTessApi();
        // No recognizer is loaded yet, so the frame is freed and a failure with zero time is
        // reported. This keeps the loop going.
        if (tess == null) {
            frame.recycle();
            obtainMessage(FAILED, new OcrFailure(0)).sendToTarget();
            return;
        }
        // Locks the activity's recognizer so that setImage, getUTF8Text and the box reads for one
        // frame are not mixed with other use of the same instance.
        synchronized (tess) {
            tess.setImage(frame);
            String text = tess.getUTF8Text();
            long time = System.currentTimeMillis() - start;
            if (text == null || text.trim().isEmpty()) {
                frame.recycle();
                obtainMessage(FAILED, new OcrFailure(time)).sendToTarget();
                return;
            }
            Pixa strips = tess.getStrips();
            OcrResult result = new OcrResult(frame, text, tess.wordConfidences(), tess.meanConfidence(),
                    boxes(tess, PageIteratorLevel.RIL_BLOCK), boxes(tess, PageIteratorLevel.RIL_TEXTLINE),
                    boxes(tess, PageIteratorLevel.RIL_PARA), boxes(tess, PageIteratorLevel.RIL_WORD),
                    strips.getBoxRects(), boxes(tess, PageIteratorLevel.RIL_SYMBOL), time);
            strips.recycle();
            // The frame stays in the result for display, so it is not recycled here. OcrCleanup
            // keeps it and recycles the previous result's frame.
            OcrCleanup.keep(frame);
            obtainMessage(SUCCEEDED, result).sendToTarget();
        }
    }

    /**
     * Builds a new ResultIterator for each level. The do-while records the first element's box
     * before next moves on, so one word at RIL_WORD gives one Rect; a null iterator gives an empty
     * list.
     */
    private static List<Rect> boxes(TessBaseAPI tess, int level) {
        List<Rect> boxes = new ArrayList<>();
        ResultIterator iterator = tess.getResultIterator();
        if (iterator == null) {
            return boxes;
        }
        iterator.begin();
        do {
            boxes.add(iterator.getBoundingRect(level));
        } while (iterator.next(level));
        iterator.delete();
        return boxes;
    }
}
