/*
 * Runs a floating lookup window that captures the screen with MediaProjection into an ImageReader,
 * reads text from the frame with ML Kit, and maps touch points to recognized blocks, lines and
 * elements to look up a word with its sentence. Permission comes from requestScreenCapture, and
 * onActivityResult stores the grant in projectionIntent and broadcasts it. startCapture then
 * builds the projection and virtual display, waits for a non-blank frame or a timeout, and hands
 * the bitmap to processCapture for recognition. Touches from the small window or the full-screen
 * view go through handleTap, which needs hasRecognized and recognizedText. Static fields such as
 * fullScreenMode, smallView, projectionIntent and the device size are shared with static helpers,
 * and after each capture stopAll releases the display, reader and projection unless device rules
 * keep them.
 */
package com.altatro.dict.service;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionConfig;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.PeldeniaActivity;
import com.altatro.dict.ui.widget.QuickSearchFullScreenView;
import com.altatro.dict.ui.widget.QuickSearchSmallView;
import com.altatro.dict.ui.widget.QuickSearchWindowManager;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.nio.ByteBuffer;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;

import com.google.mlkit.vision.common.InputImage;

import app.util2.AppUtils;
import app.util2.ExplainLoader;
import app.util2.NotificationHelper;
import app.util2.ToastUtil;

import androidx.annotation.NonNull;

import app.strings.StringConstants;
import app.strings.StringDecryptorHolder;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import app.util6.ExternalAppLauncher;
import app.util6.RomSettingsHelper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.core.DictApplication;

/**
 * A started, foreground service that receives touch, swipe and full-screen callbacks and also
 * serves as the callback for the ExplainLoader it creates.
 */
public class QuickSearchSmallViewService extends Service implements QuickSearchSmallView.OnTouchListener,
        QuickSearchSmallView.QuickSwipeListener, QuickSearchFullScreenView.FullScreenViewListener,
        ExplainLoader.PeekCallback {

    @Override
    public void closePeldeNiaWindow() {
        // Non-forced close, so the preference checked in closePeldeNia can keep the window open.
        closePeldeNia(false);
    }

    /**
     * True while a frozen capture is shown full screen; onCaptureRequested sets it and
     * onFullScreenViewDismiss clears it, and requestStop does nothing while it is false.
     */
    public static boolean fullScreenMode = false;
    /**
     * Request code that onActivityResult matches to recognise the screen-capture permission
     * result.
     */
    public static final int REQUEST_CODE_SCREEN_CAPTURE = 18;
    /**
     * Result data from the last granted capture permission, static so the static onActivityResult
     * can store it; null means capture has to be requested again, and it is dropped on
     * SecurityException and in onDestroy.
     */
    private static Intent projectionIntent = null;
    /**
     * Created without a Looper argument, so it posts to the thread that constructs the service.
     */
    private final Handler handler = new Handler();
    private MediaProjection mediaProjection;
    private VirtualDisplay virtualDisplay;
    private int screenDpi;
    public static final String EXTRA_FORCE_CLOSE = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    private static final String CAPTURE_RESULT_ACTION = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    private static final String PREF_PROJECTION_DENIED = StringDecryptorHolder.decrypt(new byte[]{},
            new byte[]{});
    private QuickSearchFullScreenView fullScreenView;
    /**
     * Hold time before fullScreenDelayRunnable switches a drag from block to element selection.
     */
    private static final Long CAPTURE_DELAY_MS = 1600L;
    /**
     * Pause between nearly hiding the small window and capturing, so the window has time to redraw
     * before the frame is taken.
     */
    private static final Long SHORT_DELAY_MS = 50L;
    /**
     * How long startCapture waits for a usable frame before captureTimeout processes whatever the
     * reader holds.
     */
    private static final Long FRAME_TIMEOUT_MS = 1000L;
    /**
     * Set true in onCreate.
     */
    public static boolean serviceStarted = false;
    public static boolean pendingRestart = false;
    /**
     * Keeps requestScreenCapture from opening a second permission prompt; onActivityResult clears
     * it once the request code comes back.
     */
    public static volatile boolean requestingPermission = false;
    @Override
    public void onFullscreenClick(float x, float y) {
        // A tap inside the element that is already highlighted is ignored, so the current lookup
        // stays in place.
        if (selectedRect != null && selectedRect.contains((int) x, (int) y)) return;
        resetAndHandleTap((int) x, (int) y, false);
    }
    @Override
    public void onFullscreenDoubleClick(float x, float y) {
        // A double tap works on whole blocks, so it is compared with the block rectangle and
        // submits a block lookup.
        if (selectedBlockRect != null && selectedBlockRect.contains((int) x, (int) y)) return;
        resetAndHandleTap((int) x, (int) y, true);
    }
    @Override
    public void onFullscreenLongPress(float x, float y) {
    }
    public static final String EXTRA_EXIT_FULL_SCREEN = StringDecryptorHolder.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Static so createSmallViewIfNeeded can create the window before the service exists;
     * onStartCommand later attaches this service as its listener.
     */
    private static QuickSearchSmallView smallView;
    /**
     * Last finger position, used when handleTap is called with -1, -1.
     */
    private int lastTouchX, lastTouchY;
    /**
     * Current highlighted block and element; handleTap compares selectedBlockRect with block boxes
     * and the hint rectangle by reference, not with equals.
     */
    private Rect selectedBlockRect, selectedRect;
    private String selectedWord, selectedSentence;
    /**
     * Latest OCR result; it is set to null when a new frame is recognized or when rotation or
     * night mode makes the old coordinates stale.
     */
    private Text recognizedText;
    public static int deviceWidth = 0, deviceHeight = 0;
    public static final String EXTRA_START_SEARCH = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    private TextRecognizer recognizer;
    /**
     * Mirrors the OCR_ENGINE_KEY preference, and processCapture rebuilds the recognizer when the
     * two differ.
     */
    private boolean useCloudRecognizer = true;
    private ImageReader imageReader;
    private LinearLayout containerLayout;
    private ExplainLoader explainLoader;
    private String explainWord = "";
    private String explainSentence = "";
    /**
     * hasRecognized marks recognizedText as ready for hit tests; touchIdle is false while a finger
     * is dragging the small window and true after release.
     */
    private boolean hasRecognized = false, touchIdle = true;
    long lastCaptureTime = System.currentTimeMillis();
    /**
     * A copy of the configuration, compared field by field in onConfigurationChanged.
     */
    private Configuration lastConfig;
    // Fired once screen capture permission has been granted
    private BroadcastReceiver captureGrantedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs only outside full-screen mode; removing captureTimeout right after startCapture
            // posts it leaves this path waiting on the image listener alone.
            if (!fullScreenMode) {
                startCapture();
                handler.removeCallbacks(captureTimeout);
            }
        }
    };
    /**
     * Set when capture is asked for without permission, so the next onStartCommand shows the hint
     * toast once.
     */
    private boolean showStartHint = false;
    /**
     * Posted 300 ms after a rotation whose size had not yet changed; if the real width now
     * differs, the OCR result is dropped, full screen is left and the stored size is updated.
     */
    private Runnable displayChecker = new Runnable() {
        @Override
        public void run() {
            Point point = QuickSearchWindowManager.getRealDeviceSize(getApplicationContext());
            if (deviceWidth != point.x) {
                hasRecognized = false;
                recognizedText = null;
                if (fullScreenView != null) fullScreenView.exitFullScreen();
                deviceWidth = point.x;
                deviceHeight = point.y;
            }
        }
    };
    /**
     * The image listener and captureTimeout each clear this before processing, so only the first
     * of them handles a capture.
     */
    private volatile boolean captureActive = true;

    ExecutorService executor;

    // Gives up waiting for a non-blank frame and processes what is there
    private final Runnable captureTimeout = new Runnable() {
        @Override
        public void run() {
            // Detaches the listener first so a late frame cannot start a second processCapture,
            // then processes the reader's latest image through captureScreen.
            if (!captureActive) return;
            captureActive = false;
            if (imageReader != null) imageReader.setOnImageAvailableListener(null, null);
            captureScreen();
        }
    };

    VirtualDisplay.Callback displayCallback = new VirtualDisplay.Callback() {
        @Override
        public void onPaused() {
            super.onPaused();
        }

        @Override
        public void onResumed() {
            super.onResumed();
        }

        @Override
        public void onStopped() {
            super.onStopped();
        }
    };

    /**
     * Null or recycled bitmaps count as blank. Any of five fixed points that is not transparent
     * ends the check early, and only then are random pixels sampled; for a 1080x2400 frame the
     * fixed points are (0,0), (1079,0), (0,2399), (1079,2399) and (540,1200).
     */
    public static boolean isBlankBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) return true;

        final int width = bitmap.getWidth(), height = bitmap.getHeight();

        if (!isCornersBlank(bitmap, width, height)) return false;

        return hasBlankSamples(bitmap, width, height, /*samples*/ 10);
    }

    // Half of the samples come from the top and bottom rows, the rest from anywhere
    private static boolean hasBlankSamples(Bitmap bitmap, int width, int height, int samples) {
        Random random = new Random();
        int checked = 0;
        for (int n = 0; n < samples / 2; n++) {
            if (bitmap.getPixel(random.nextInt(width), random.nextInt(2) == 0 ? 0 : height - 1) != 0) {
                return false;
            }
            checked++;
        }
        for (; checked < samples; checked++) {
            if (bitmap.getPixel(random.nextInt(width), random.nextInt(height)) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hit-tests a point against the last OCR result, and does nothing until a result exists.
     * Coordinates of -1 mean the last touch position. With shouldSubmit it selects the first block
     * containing the point and uses the whole recognized text as the sentence; otherwise it
     * selects the element under the point with its block text as the sentence. UI changes are
     * posted to smallView, and a point that hits nothing falls through to the clearing at the end.
     */
    private void handleTap(int x, int y, boolean shouldSubmit) {
        if (!hasRecognized || recognizedText == null) return;
        if (x == -1 || y == -1) {
            x = lastTouchX;
            y = lastTouchY;
        }

        if (shouldSubmit) {
            selectedSentence = recognizedText.getText().replaceAll(
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), ""
            );
            for (Text.TextBlock block : recognizedText.getTextBlocks()) {
                final Rect rect = block.getBoundingBox();
                // A block without a bounding box ends the search at once and skips the clearing at
                // the end.
                if (rect == null) return;

                if (rect.contains(x, y)) {
                    smallView.post(() -> {
                        selectedWord = block.getText().trim();
                        Log.d(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), selectedWord);
                        selectedBlockRect = rect;
                        // After release or in full screen the block is submitted at once; while
                        // the finger is still dragging it is only highlighted, and the hold timer
                        // starts unless this block is already the hinted one.
                        if (touchIdle || fullScreenMode) {
                            submitSelection(true);
                            if (fullScreenMode) {
                                QuickSearchWindowManager.coverSingleRect(getApplicationContext(), rect, null, false);
                            }
                        } else {
                            if (!rect.equals(QuickSearchWindowManager.lastWordHintRect)) {
                                scheduleFullScreen();
                            }
                            selectedBlockRect = rect;
                            QuickSearchWindowManager.coverSingleRect(getApplicationContext(), rect, null, false);
                        }
                    });
                    return;
                }
            }
        } else {
            for (Text.TextBlock block : recognizedText.getTextBlocks()) {
                for (Text.Line line : block.getLines()) {
                    final Rect rect = line.getBoundingBox();
                    if (rect == null) return;
                    if (rect.contains(x, y)) {
                        // While the hold flag is set after a block selection, touching a line of a
                        // different block only clears the flag.
                        if (fullScreenFlag && selectedBlockRect != null && block.getBoundingBox() != selectedBlockRect) {
                            clearFullScreenFlag();
                            return;
                        }

                        for (Text.Element element : line.getElements()) {
                            final Rect rect2 = element.getBoundingBox();
                            if (rect2 == null) return;

                            if (rect2.contains(x, y)) {
                                // The block text, with two regex replacements applied, becomes the
                                // sentence for the element's word.
                                selectedSentence = block.getText().replaceAll(
                                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), "")
                                    .replaceAll(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), " ");
                                selectedWord = element.getText().trim();
                                Log.d(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), selectedWord);
                                selectedRect = rect2;
                                smallView.post(() -> {
                                    // While dragging, the element is only covered and shown in a
                                    // bubble; it is submitted after release or in full screen.
                                    if (fullScreenMode || touchIdle) {
                                        submitSelection(shouldSubmit);
                                        if (fullScreenMode) {
                                            QuickSearchWindowManager.coverSingleRect(getApplicationContext(), rect2, null, false);
                                        }
                                    } else {
                                        QuickSearchWindowManager.coverSingleRect(getApplicationContext(), rect2, null, false);
                                        QuickSearchWindowManager.showBubble(rect2, selectedWord);
                                    }
                                });
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Nothing was hit: the peek window closes in full screen, the pending hold is cancelled
        // without clearing its flag, and the selection is cleared unless the hold flag is set and
        // the block is still the hinted one.
        if (fullScreenMode) closePeldeNiaWindow();
        cancelPendingDelay(false);
        if (!fullScreenFlag || selectedBlockRect != QuickSearchWindowManager.lastWordHintRect) {
            selectedWord = "";
            QuickSearchWindowManager.removeCoverAndBubble();
        }
    }

    /**
     * Clears both highlights and the overlay before hit-testing, so a new tap never inherits the
     * old selection.
     */
    private void resetAndHandleTap(int x, int y, boolean shouldSubmit) {
        selectedRect = null;
        selectedBlockRect = null;
        QuickSearchWindowManager.removeCoverAndBubble();
        handleTap(x, y, shouldSubmit);
    }

    /**
     * Runs once a drag has rested for CAPTURE_DELAY_MS; with the flag set, handleLastTouch passes
     * false, so the same point is hit-tested again at element level.
     */
    private Runnable fullScreenDelayRunnable = () -> {
        fullScreenFlag = true;
        handleLastTouch();
    };

    private void handleLastTouch() {
        // Block selection is used only when no hold is in progress and SELECT_BLOCK_KEY is on; for
        // example, pref true with the flag clear gives shouldSubmit true.
        handleTap(-1, -1, !fullScreenFlag && DictApplication.prefs.getBoolean(StringConstants.SELECT_BLOCK_KEY, false));
    }

    private void captureScreen() {
        processCapture(null);
    }

    private boolean fullScreenFlag = false;

    /**
     * Returns true only when it has just built the container and loader, which showSelection uses
     * to skip resetting a fresh loader; the theme follows night mode.
     */
    private boolean ensureContainer() {
        if (containerLayout != null && explainLoader != null) {
            return false;
        }
        int theme;
        if (EuUtil.isNightMode()) {
            theme = R.style.PeekThemeDark;
        } else {
            theme = R.style.PeekThemeLight;
        }
        Context context = new ContextThemeWrapper(this, theme);
        containerLayout = (LinearLayout) View.inflate(context, R.layout.peek_explain_container, null);
        explainLoader = new ExplainLoader(this);
        explainLoader.attachContainer(containerLayout);
        return true;
    }

    /**
     * Checks the four corners and the centre pixel against Color.TRANSPARENT.
     */
    private static boolean isCornersBlank(Bitmap b, int width, int height) {
        return b.getPixel(0, 0) == Color.TRANSPARENT
            && b.getPixel(width - 1, 0) == Color.TRANSPARENT
            && b.getPixel(0, height - 1) == Color.TRANSPARENT
            && b.getPixel(width - 1, height - 1) == Color.TRANSPARENT
            && b.getPixel(width / 2, height / 2) == Color.TRANSPARENT;
    }

    /**
     * On API 31 and 32 it tries the next queued image first and falls back to the latest; other
     * versions take the latest. Rows can carry padding: with width 1080, pixelStride 4 and
     * rowStride 4352, rowPadding is 32 bytes and bufferWidth is 1088, so the bitmap is filled at
     * 1088 wide and cropped to 1080. Closing the image lets the single-image reader deliver the
     * next frame.
     */
    private Bitmap acquireBitmap() {
        Image image;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S || Build.VERSION.SDK_INT == Build.VERSION_CODES.S_V2) {
            image = imageReader.acquireNextImage();
            if (image == null) {
                image = imageReader.acquireLatestImage();
            }
        } else {
            image = imageReader.acquireLatestImage();
        }

        if (image == null || image.getPlanes()[0].getBuffer() == null) return null;

        final Image.Plane[] planes = image.getPlanes();

        final ByteBuffer buffer = planes[0].getBuffer();

        final int width = image.getWidth();
        final int height = image.getHeight();
        final int pixelStride = planes[0].getPixelStride();
        final int rowPadding = planes[0].getRowStride() - pixelStride * width;
        final int bufferWidth = width + rowPadding / pixelStride;

        final Bitmap bitmap = Bitmap.createBitmap(bufferWidth, height, Bitmap.Config.ARGB_8888);

        bitmap.copyPixelsFromBuffer(buffer);
        Bitmap finalBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
        bitmap.recycle();
        image.close();

        return finalBitmap;
    }


    private void resetSelection() {
        hasRecognized = false;
        selectedWord = "";
    }

    /**
     * Compares the shape of the frame with the current real screen; a 1080x2400 frame on a
     * 2400x1080 screen gives false, and an exactly square value on either side also gives false.
     */
    private boolean isSameOrientation(Bitmap bitmap) {
        Point r = QuickSearchWindowManager.getRealDeviceSize(getApplicationContext());
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int dw = r.x;
        int dh = r.y;
        float ratio = (float) w / h;
        float deviceRatio = (float) dw / dh;
        return (ratio > 1f && deviceRatio > 1f) || (ratio < 1f && deviceRatio < 1f);
    }

    private void restartCapture() {
        createOrResizeDisplay(false);
    }

    /**
     * Unless forced, a boolean preference can keep the window open. Otherwise, when PeekView.ʼ()
     * holds, it calls PeekView.ʾ(true) and finishes the activity found from PeekView.ʻ() if that
     * activity is still alive.
     */
    private void closePeldeNia(boolean force) {
        if (!force && DictApplication.prefs.getBoolean(StringDecryptorHolder.decrypt(new byte[]{},
            new byte[]{}), false)) {
            return;
        }
        if (PeldeniaActivity.PeekView.ʼ()) {
            Activity activity = AppUtils.findActivity(PeldeniaActivity.PeekView.ʻ());
            PeldeniaActivity.PeekView.ʾ(true);
            if (AppUtils.isActivityAlive(activity)) {
                activity.finish();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; the service is only started.
        return null;
    }

    public static void clearSmallView() {
        smallView = null;
    }

    public static void setSmallView(QuickSearchSmallView view) {
        smallView = view;
    }

    /**
     * Stores the word and sentence, mapping empty values to "" and cutting the sentence to 2000
     * characters. A different view occupying the peek is force-closed first. A reused loader is
     * reset only when not ready, then refreshed and given the word; a freshly built loader gets no
     * setWord here and was constructed with this service, whose getters return these fields.
     */
    private void showSelection(String word, String sentence) {
        explainWord = TextUtils.isEmpty(word) ? "" : word;
        explainSentence = TextUtils.isEmpty(sentence) ? "" : sentence;
        if (explainSentence.length() > 2000) {
            explainSentence = explainSentence.substring(0, 2000);
        }
        View currentView = PeldeniaActivity.PeekView.ʻ();
        boolean extensionPeek = PeldeniaActivity.PeekView.ʼ()
            && currentView != null
            && currentView != containerLayout;
        if (extensionPeek) {
            closePeldeNia(true);
        }
        boolean created = ensureContainer();
        if (explainLoader != null) {
            if (!created && !explainLoader.isReady()) {
                explainLoader.reset();
            }
            explainLoader.refresh();
            if (!created) {
                explainLoader.setWord(explainWord);
            }
        }
    }

    /**
     * Detaches the container from PeekView only when the container there is this service's own.
     */
    private void clearExplainLoader() {
        if (explainLoader != null) {
            explainLoader.clear();
        }
        if (PeldeniaActivity.PeekView.ʻ() == containerLayout) {
            PeldeniaActivity.PeekView.ˆ(null);
        }
    }

    public static void requestStop(Context context) {
        requestStop(context, false);
    }

    /**
     * Does nothing outside full-screen mode; otherwise it sends the service an intent that
     * onStartCommand turns into exitFullScreen, with forceClose passed along.
     */
    public static void requestStop(Context context, boolean forceClose) {
        if (!fullScreenMode) return;

        Intent intent = new Intent(context, QuickSearchSmallViewService.class);
        intent.putExtra(EXTRA_EXIT_FULL_SCREEN, true);

        if (forceClose) {
            intent.putExtra(EXTRA_FORCE_CLOSE, true);
        }
        context.startService(intent);
    }

    /**
     * Creates the window only when none exists, without a service listener; the service is started
     * from here only with an activity and when isTargetSdkAtLeast34 is false.
     */
    public static void createSmallViewIfNeeded(Activity activity) {
        if (smallView == null && !QuickSearchWindowManager.isWindowShowing()) {
            smallView = QuickSearchWindowManager.createSmallWindow(DictApplication.appContext, null);
            if (activity != null && !RomSettingsHelper.isTargetSdkAtLeast34()) {
                JniApi.getAppContext().startService(new Intent(activity, QuickSearchSmallViewService.class));
            }
        }
    }

    /**
     * Reads the display density and builds a one-image RGBA reader at the real screen size, only
     * when no reader exists and the small window is present; failures are printed and the reader
     * stays null.
     */
    private void ensureImageReader() {
        try {
            if (imageReader == null) {
                final DisplayMetrics metrics = new DisplayMetrics();
                final WindowManager windowManager = (WindowManager) getSystemService(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
                windowManager.getDefaultDisplay().getRealMetrics(metrics);
                screenDpi = metrics.densityDpi;
                if (smallView != null) {
                    final Point size = QuickSearchWindowManager.getRealDeviceSize(getApplicationContext());
                    imageReader = ImageReader.newInstance(size.x, size.y, PixelFormat.RGBA_8888, 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs mediaProjection set; if it is null the exception lands in the generic catch and is
     * only printed. The first call registers a projection callback and creates an auto-mirroring
     * virtual display that draws into the reader's surface. Later calls resize the display and
     * attach the current reader's surface, which matters because releaseImageReader detaches it
     * and processCapture may replace the reader.
     */
    private void createOrResizeDisplay(boolean requestPermission) {
        try {
            ensureImageReader();
            final Point size = QuickSearchWindowManager.getRealDeviceSize(getApplicationContext());
            deviceWidth = size.x;
            deviceHeight = size.y;
            if (virtualDisplay == null) {
                mediaProjection.registerCallback(new MediaProjection.Callback() {
                    @Override
                    public void onCapturedContentResize(int width, int height) {
                        super.onCapturedContentResize(width, height);
                    }

                    @Override
                    public void onCapturedContentVisibilityChanged(boolean isVisible) {
                        super.onCapturedContentVisibilityChanged(isVisible);
                    }

                    @Override
                    public void onStop() {
                        super.onStop();
                        // On API 35 and above, the projection stopping also stops this service.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                            QuickSearchSmallViewService.this.stopSelf();
                        }
                    }
                }, null);
                virtualDisplay = mediaProjection.createVirtualDisplay(
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), size.x, size.y, screenDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    imageReader.getSurface(), displayCallback, null
                );
            } else {
                virtualDisplay.resize(deviceWidth, deviceHeight, screenDpi);
                virtualDisplay.setSurface(imageReader.getSurface());
                Log.i(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            }
        } catch (SecurityException sx) {
            // A SecurityException marks the projection as denied, drops the projection and stored
            // grant, forces both resources to be released, and asks again only when the caller
            // allows it.
            DictApplication.prefs.edit().putBoolean(PREF_PROJECTION_DENIED, true).apply();
            mediaProjection = null;
            projectionIntent = null;
            releaseImageReader();
            releaseVirtualDisplay(true);
            if (requestPermission) requestScreenCapture(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Snapshot used to detect night-mode and orientation changes later.
        lastConfig = new Configuration(getResources().getConfiguration());
        serviceStarted = true;
        JniApi.init(getApplicationContext());
        useCloudRecognizer = DictApplication.prefs.getBoolean(StringConstants.OCR_ENGINE_KEY, true);
        if (useCloudRecognizer) {
            recognizer = TextRecognition.getClient(new TextRecognizerOptions.Builder().build());
        } else {
            recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
        }
        // Receives the broadcast sent by onActivityResult once permission is granted.
        LocalBroadcastManager.getInstance(this).registerReceiver(captureGrantedReceiver, new IntentFilter(CAPTURE_RESULT_ACTION));
        executor = Executors.newSingleThreadExecutor();
        try {
            // From API 29 the foreground notification declares the media-projection type; if
            // startForeground throws, the service stops itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(21, NotificationHelper.buildNotification(this, 21), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
            } else {
                startForeground(21, NotificationHelper.buildNotification(this, 21));
            }
        } catch (Exception e) {
            stopSelf();
        }
    }

    /**
     * Without a stored grant it starts an activity from the intent built below. With a grant but
     * no projection it builds one through getMediaProjection, and a NullPointerException there
     * marks the projection as denied.
     */
    public void ensureProjection() {
        if (projectionIntent == null) {
            Intent it = new Intent(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            it.addCategory(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            startActivity(it);
        } else if (mediaProjection == null) {
            try {
                MediaProjectionManager mpManager = (MediaProjectionManager)
                    getSystemService(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                mediaProjection = mpManager.getMediaProjection(Activity.RESULT_OK, projectionIntent);
            } catch (Exception e) {
                if (e instanceof NullPointerException) {
                    DictApplication.prefs.edit().putBoolean(PREF_PROJECTION_DENIED, true).apply();
                } else {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Makes sure the window exists and, on the posted path, rebuilds it with this service as
        // its touch and swipe listener.
        if (smallView == null) createSmallViewIfNeeded(null);

        if (!QuickSearchWindowManager.isWindowShowing()) {
            handler.post(() -> {
                smallView = QuickSearchWindowManager.createSmallWindow(getApplicationContext(), this);
                smallView.setTouchListener(this);
                smallView.setSwipeListener(this);
            });
        } else {
            smallView.setTouchListener(this);
        }
        if (showStartHint) {
            showStartHint = false;
            EuUtil.showToast(this, R.string.quick_search_hint);
        }
        // Start-search intents trigger a capture, and exit intents close the full-screen view,
        // optionally forced; the result is the default from super.
        if (intent != null && intent.hasExtra(EXTRA_START_SEARCH)) {
            onCaptureRequested();
        } else if (intent != null && intent.hasExtra(EXTRA_EXIT_FULL_SCREEN)) {
            boolean forceClose = intent.getBooleanExtra(EXTRA_FORCE_CLOSE, false);
            if (fullScreenView != null) fullScreenView.exitFullScreen(forceClose);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void setSmallViewVisible(boolean b) {
        if (smallView == null) return;
        smallView.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    private void logDisplays() {
        DisplayManager dm =
            (DisplayManager) getSystemService(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        Display[] ds = dm.getDisplays(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        Log.i(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + ds.length);
        for (Display display : ds) {
            Log.i(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + display.getName()
                    + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + display.getDisplayId());
        }
    }

    /**
     * Opens PeldeniaActivity in a new task; touch handlers use it when capture permission is
     * missing.
     */
    private void launchPeldenia() {
        Intent qi = new Intent(getApplicationContext(), PeldeniaActivity.class);
        qi.setAction(ExternalAppLauncher.primaryAction);
        qi.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), "");
        qi.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), true);
        qi.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(qi);
    }

    /**
     * Without shouldFinishWord the word has four substrings replaced by spaces and is trimmed. It
     * goes to PeldeniaActivity when isDisplayPrefixMatch is false or in full screen, with the
     * sentence cut only when longer than 2010 characters (2005 stays, 2011 becomes 2000);
     * otherwise the in-service peek shows it. Outside full screen the window position is saved and
     * the hold, overlays and recognition state are cleared, so the next lookup needs a new
     * capture.
     */
    private void submitSelection(boolean shouldFinishWord) {
        if (!TextUtils.isEmpty(selectedWord)) {
            if (!shouldFinishWord) {
                selectedWord = selectedWord.replace(
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), " "
                ).replace(
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), " "
                ).replace(
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), " "
                ).replace(
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), " "
                ).trim();
            }
            if (!RomSettingsHelper.isDisplayPrefixMatch() || fullScreenMode) {
                if (PeldeniaActivity.PeekView.ʼ()) PeldeniaActivity.ʿﹶ(selectedWord);
                else {
                    if (selectedSentence.length() > 2010) selectedSentence = selectedSentence.substring(0, 2000);
                    PeldeniaActivity.ʿⁱ(selectedWord, selectedSentence, this, false, true, true, fullScreenMode);
                }
            } else {
                showSelection(selectedWord, selectedSentence);
            }
            if (!fullScreenMode) QuickSearchWindowManager.savePosition();
        } else {
            if (!fullScreenMode) QuickSearchWindowManager.savePosition();
        }

        if (!fullScreenMode) {
            cancelPendingDelay(true);
            QuickSearchWindowManager.removeCoverAndBubble();
            resetSelection();
        }
    }

    @Override
    public void onTouchMove(int x, int y, boolean isQuickSubmit) {
        touchIdle = false;
        lastTouchX = x;
        lastTouchY = y;

        // A quick submit starts a capture when permission exists, otherwise opens the app, and
        // marks the old OCR result unusable; a plain move hit-tests again at the new point.
        if (isQuickSubmit) {
            if (projectionIntent != null) {
                startCapture();
            } else {
                launchPeldenia();
            }
            hasRecognized = false;
        } else {
            handleLastTouch();
        }
    }

    @Override
    public void onQuickSwipe() {
        // A swipe cancels the pending hold but leaves its flag set.
        cancelPendingDelay(false);
    }

    @Override
    public void onTouchMoveFinish(int x, int y) {
        if (smallView != null) {
            smallView.removeTouchDelayTask();
        }
        touchIdle = true;
        lastTouchX = x;
        lastTouchY = y;
        // On release a ready OCR result is submitted at the level chosen by SELECT_BLOCK_KEY;
        // otherwise, if processCapture left isCapture set because no reader existed, a capture is
        // started or the app is opened without permission.
        if (hasRecognized) {
            submitSelection(DictApplication.prefs.getBoolean(StringConstants.SELECT_BLOCK_KEY, false));
        } else if (smallView.isCapture) {
            if (projectionIntent == null) {
                launchPeldenia();
                return;
            }
            startCapture();
        }
        cancelPendingDelay(true);
        // The cover and bubble stay visible for one second after release.
        smallView.postDelayed(() -> QuickSearchWindowManager.removeCoverAndBubble(), 1000);
    }

    @Override
    public void switchFullScreenExplain(boolean isEnglishMode) {
        // Clears the overlay and the current selection before switching explain mode.
        if (fullScreenView == null) return;
        QuickSearchWindowManager.removeCoverAndBubble();
        fullScreenView.clearSelection();
        fullScreenView.switchExplainMode(isEnglishMode);
    }

    /**
     * Builds the projection if needed and then the display, allowing a permission re-request on
     * SecurityException.
     */
    public void prepareCapture() {
        if (mediaProjection == null) {
            ensureProjection();
        }
        createOrResizeDisplay(true);
    }

    @Override
    public boolean ʻⁱ() {
        return true;
    }

    @Override
    public String ʼᵔ() {
        // Returns the stored word, never null.
        return explainWord == null ? "" : explainWord;
    }

    @Override
    public String ʾʼ() {
        return explainSentence == null ? "" : explainSentence;
    }

    /**
     * Stores the given word, mapping null to "".
     */
    @Override
    public void ʾˊ(String word) {
        explainWord = word == null ? "" : word;
    }

    @Override
    public boolean ʾˏ() {
        return true;
    }

    public void onCaptureRequested() {
        // With permission it enters full-screen mode, force-closes the peek, sets the small window
        // to alpha 0.01 so it stays out of the frame, and captures after SHORT_DELAY_MS; without
        // permission it requests capture and flags the start hint.
        if (projectionIntent != null) {
            fullScreenMode = true;
            closePeldeNia(true);
            smallView.setAlpha(0.01f);
            handler.postDelayed(() -> startCapture(), SHORT_DELAY_MS);
        } else {
            showStartHint = true;
            requestScreenCapture(null);
        }
    }

    @Override
    public void ʼﹶ(boolean triggeredByBackground) {
    }

    public void scheduleFullScreen() {
        // Restarting the timer clears the hold flag, so each new hold starts from block level.
        cancelPendingDelay(true);
        handler.postDelayed(fullScreenDelayRunnable, CAPTURE_DELAY_MS);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Cancels any pending displayChecker run before comparing the old and new configuration.
        handler.removeCallbacks(displayChecker);
        if (smallView != null) ensureImageReader();
        final boolean nightModeChanged =
            (lastConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK)
                != (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK);
        Point size = QuickSearchWindowManager.getRealDeviceSize(getApplicationContext());
        boolean orientationChanged = lastConfig.orientation != newConfig.orientation;
        // A size change counts only when orientation changed, a width was already known and the
        // real width differs; a rotation reported before the size updates falls to the delayed
        // displayChecker.
        boolean dimensionChanged = orientationChanged && deviceWidth != size.x && deviceWidth != 0;
        if (dimensionChanged) {
            deviceWidth = size.x;
            deviceHeight = size.y;
        }
        PeldeniaActivity.PeekView.ʽ();
        super.onConfigurationChanged(newConfig);
        // Either change makes the recognized boxes stale, so recognition is dropped and full
        // screen is closed.
        if (nightModeChanged || dimensionChanged) {
            hasRecognized = false;
            recognizedText = null;
            if (fullScreenView != null) {
                fullScreenView.exitFullScreen();
            }
        }
        lastConfig = new Configuration(newConfig);
        // The real size may not be updated yet right after rotation, so check again later
        if (!dimensionChanged && !nightModeChanged && orientationChanged) {
            handler.postDelayed(displayChecker, 300);
        }
    }

    /**
     * Cancels the frame timeout, closes the reader and detaches the display's surface so the
     * display does not draw into a closed surface; the display itself may stay alive.
     */
    public void releaseImageReader() {
        if (imageReader != null) {
            handler.removeCallbacks(captureTimeout);
            imageReader.close();
        }
        if (virtualDisplay != null) virtualDisplay.setSurface(null);
        imageReader = null;
    }

    /**
     * A non-forced release keeps the display on API levels above 33 and on devices matched by the
     * RomSettingsHelper checks; a forced release always frees it.
     */
    private void releaseVirtualDisplay(boolean force) {
        if (virtualDisplay != null) {
            boolean shouldKeepDisplay = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                (RomSettingsHelper.isManufacturerKWithProp())) {
                shouldKeepDisplay = true;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                RomSettingsHelper.isManufacturerK()) {
                shouldKeepDisplay = true;
            }
            if (!force && (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU || shouldKeepDisplay)) {
                return;
            }
            virtualDisplay.release();
            virtualDisplay = null;
        }
    }


    public void cancelPendingDelay(boolean clearFlag) {
        if (clearFlag) clearFullScreenFlag();
        handler.removeCallbacks(fullScreenDelayRunnable);
    }

    @Override
    public void onFullScreenViewDismiss(boolean isFullscreenExiting) {
        if (!isFullscreenExiting) closePeldeNiaWindow();
        QuickSearchWindowManager.removeCoverAndBubble();
        fullScreenMode = false;
        selectedRect = null;
        selectedBlockRect = null;
        if (smallView != null) {
            smallView.setFullScreenMode(false);
        }
    }

    /**
     * A null bitmap means the frame is read from the reader. With no reader, isCapture is set so
     * the next release retries. A full-screen frame of the wrong orientation makes a new reader at
     * the current size and captures again. A missing frame reuses an earlier OCR result if there
     * is one, otherwise the display is rebuilt. The finally block releases the capture resources
     * while recognition is still running, which works because the bitmap is already copied out of
     * the reader.
     */
    private void processCapture(Bitmap bitmap) {
        if (imageReader == null) {
            if (smallView != null) {
                smallView.isCapture = true;
            }
            return;
        }
        // Cleared on the paths that restart capturing, so the reader and projection are kept
        boolean releaseAfter = true;
        try {
            Log.d(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            final Bitmap showBm = (bitmap == null) ? acquireBitmap() : bitmap;
            if (showBm != null && fullScreenMode && !isSameOrientation(showBm)) {
                Point size = QuickSearchWindowManager.getRealDeviceSize(getApplicationContext());
                smallView.setAlpha(1f);
                imageReader = ImageReader.newInstance(size.x, size.y, PixelFormat.RGBA_8888, 1);
                startCapture();
                releaseAfter = false;
                return;
            }
            if (!fullScreenMode || showBm == null) {
                smallView.setAlpha(1f);
            }

            if (showBm == null) {
                if (recognizedText == null) {
                    releaseAfter = false;
                    releaseVirtualDisplay(true);
                    // Rebuilds the display, asking for permission again only in full-screen mode,
                    // and stores that same value in showStartHint.
                    createOrResizeDisplay(showStartHint = fullScreenMode);
                    return;
                }
                hasRecognized = true;
            } else {
                smallView.setFullScreenMode(fullScreenMode);
                recognizedText = null;
                boolean wantCloud = DictApplication.prefs.getBoolean(StringConstants.OCR_ENGINE_KEY, true);
                // Rebuilds the recognizer when none exists or the OCR engine preference changed
                // since it was made.
                if (this.recognizer == null || useCloudRecognizer != wantCloud) {
                    if (this.recognizer != null) {
                        this.recognizer.close();
                    }
                    useCloudRecognizer = wantCloud;

                    if (useCloudRecognizer) {
                        recognizer = TextRecognition.getClient(new TextRecognizerOptions.Builder().build());
                    } else {
                        recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
                    }
                }
                final InputImage image = InputImage.fromBitmap(showBm, 0);
                recognizer
                    .process(image)
                    .addOnSuccessListener(result -> {
                        Log.d(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                        this.recognizedText = result;
                        hasRecognized = true;
                        // In full-screen mode a successful result shows the frozen frame with its
                        // text blocks, reusing one full-screen view.
                        if (fullScreenMode) {
                            if (fullScreenView == null) {
                                fullScreenView = new QuickSearchFullScreenView(this);
                            }
                            fullScreenView.setFullScreenViewListener(this);
                            fullScreenView.enterFullScreen(showBm, this.recognizedText.getTextBlocks());
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception exception) {
                            Log.d(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                            hasRecognized = false;
                        }
                    });

            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            setSmallViewVisible(true);
        } finally {
            if (releaseAfter) {
                stopAll(false);
            }
        }
    }

    /**
     * Clears an older timeout and arms captureActive before preparing capture, then posts a fresh
     * one-second timeout. Each blank frame re-arms the timeout, and the first non-blank frame
     * detaches the listener and is processed.
     */
    private void startCapture() {
        Log.d(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        handler.removeCallbacks(captureTimeout);
        captureActive = true;
        // Nearly hide the small window so it does not show up in the capture
        if (fullScreenMode || (smallView != null && !touchIdle)) {
            smallView.setAlpha(0.01f);
        }
        lastCaptureTime = System.currentTimeMillis();
        prepareCapture();
        if (imageReader != null) {
            handler.postDelayed(captureTimeout, FRAME_TIMEOUT_MS);
            imageReader.setOnImageAvailableListener(reader -> {
                if (!captureActive || imageReader == null) return;
                handler.removeCallbacks(captureTimeout);
                final Bitmap showBm = acquireBitmap();
                if (isBlankBitmap(showBm)) {
                    handler.postDelayed(captureTimeout, FRAME_TIMEOUT_MS);
                    return;
                }
                captureActive = false;
                imageReader.setOnImageAvailableListener(null, null);
                processCapture(showBm);
            }, null);
        }
    }

    /**
     * A non-forced stop keeps the projection on API levels above 33, on devices matched by the
     * RomSettingsHelper checks, or once it has been marked denied; a forced stop always ends it.
     */
    private void stopProjection(boolean force) {
        if (mediaProjection != null) {
            boolean shouldKeepProjection = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                (RomSettingsHelper.isRomTypeA() || RomSettingsHelper.isManufacturerKWithProp())) {
                shouldKeepProjection = true;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                RomSettingsHelper.isManufacturerK()) {
                shouldKeepProjection = true;
            }
            if (!force && (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU || shouldKeepProjection
                || DictApplication.prefs.getBoolean(PREF_PROJECTION_DENIED, false))) {
                return;
            }

            mediaProjection.stop();
            mediaProjection = null;
        }
    }

    /**
     * Releases in order: display, then reader, then projection.
     */
    public void stopAll(boolean force) {
        releaseVirtualDisplay(force);
        releaseImageReader();
        stopProjection(force);
    }

    /**
     * Called from the activity that launched the prompt. A granted result is stored and broadcast
     * to captureGrantedReceiver, a denial shows a toast, and either way requestingPermission is
     * cleared.
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_SCREEN_CAPTURE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                projectionIntent = data;
                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(CAPTURE_RESULT_ACTION));
            } else {
                ToastUtil.showText(activity, activity.getString(R.string.screen_capture_denied), Toast.LENGTH_SHORT);
            }
            requestingPermission = false;
        }
    }

    private void clearFullScreenFlag() {
        fullScreenFlag = false;
    }

    @Override
    public void onDestroy() {
        // Frees the peek, removes the small window or only detaches its listener depending on
        // KEEP_SMALL_WINDOW_KEY, forces every capture resource closed, and drops the grant so the
        // next start has to ask again.
        super.onDestroy();
        try {
            releaseAll();
            if (!DictApplication.prefs.getBoolean(StringConstants.KEEP_SMALL_WINDOW_KEY, true)) {
                handler.post(() -> {
                    QuickSearchWindowManager.removeSmallWindow(getApplicationContext());
                });
            } else {
                if (smallView != null) {
                    smallView.setTouchListener(null);
                }
            }
            stopAll(true);

            if (recognizer != null) {
                recognizer.close();
                recognizer = null;
            }

            projectionIntent = null;
            LocalBroadcastManager.getInstance(this).unregisterReceiver(captureGrantedReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs outside the try, so the full-screen view is closed even when cleanup above throws.
        if (fullScreenView != null) {
            fullScreenView.exitFullScreen();
            fullScreenView = null;
        }
    }

    @Override
    public void onExitFullScreen() {
        if (fullScreenView != null) fullScreenView.exitFullScreen();
    }

    /**
     * Only one request runs at a time. Without an activity it goes through
     * ProjectionPermissionActivity, and with isTargetSdkAtLeast34 the prompt is limited to the
     * default display.
     */
    public static void requestScreenCapture(Activity activity) {
        if (requestingPermission) return;
        requestingPermission = true;
        if (activity == null) {
            ProjectionPermissionActivity.launch(JniApi.getAppContext());
        } else {
            MediaProjectionManager projectionManager =
                (MediaProjectionManager) activity.getSystemService(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
            if (RomSettingsHelper.isTargetSdkAtLeast34()) {
                activity.startActivityForResult(projectionManager.createScreenCaptureIntent(MediaProjectionConfig.createConfigForDefaultDisplay()), REQUEST_CODE_SCREEN_CAPTURE);
            } else {
                activity.startActivityForResult(projectionManager.createScreenCaptureIntent(), REQUEST_CODE_SCREEN_CAPTURE);
            }
        }
    }

    /**
     * Detaches and destroys the explain loader and clears its word and sentence, so
     * ensureContainer builds a new one next time.
     */
    private void releaseAll() {
        clearExplainLoader();
        if (explainLoader != null) {
            explainLoader.destroy();
        }
        explainLoader = null;
        containerLayout = null;
        explainWord = "";
        explainSentence = "";
    }

    @Override
    public void onAnimEnd() {
        // After the window animation ends, capture resources are released without forcing.
        stopAll(false);
    }

    @Override
    public void onClose() {
        clearExplainLoader();
    }
}
