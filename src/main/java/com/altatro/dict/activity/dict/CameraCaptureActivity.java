/*
 * Runs a camera screen that shows a live preview, feeds frames to a TextRecognizer tied to an
 * on-screen scan box, and hands recognized text back to the caller as an activity result.
 * bindCameraUseCases binds preview, frame analysis and still capture to the activity lifecycle
 * under one viewport sized to the real screen. Touching the preview freezes the analyzer and
 * refocuses on the scan box centre until the finger lifts. The static helpers take the activity as
 * their first argument and work on its fields directly, so camera, analyzer and scanBox must be
 * set before the touch path runs.
 */
package com.altatro.dict.activity.dict;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Rational;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.camera.ScanBoxView;
import com.altatro.dict.model.OCRTranslationWords;
import com.altatro.dict.ui.widget.dialog.DictLanguageSelectDialog;
import com.altatro.dict.ui.widget.dialog.LanguageType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import decoder.ByteStrings;

import app.util6.RomSettingsHelper;
import com.altatro.utils.EuUtil;

import app.util6.LanguageCode;
import app.util6.LanguageUtils;

import app.ui.ContentFragment;

import app.util2.AppUtils;

import net.callback.ResultListener;

import app.ocr.TextRecognizer;

import com.google.mlkit.vision.text.Text;

import androidx.camera.core.Camera;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCaseGroup;
import androidx.camera.core.ViewPort;
import androidx.camera.core.Preview;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImageCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import com.google.common.util.concurrent.ListenableFuture;

import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

/**
 * 相机取词界面: 识别扫描框内的文字, 并把结果返回给调用方.
 */
public class CameraCaptureActivity extends BaseDictActivity
        implements View.OnClickListener, TextRecognizer.Listener {
    /**
     * Scan frame overlay: its framing rect is the focus target on touch, it is passed to each new
     * TextRecognizer, and its top offset follows the status bar inset.
     */
    ScanBoxView scanBox;
    /**
     * Replaced with a new TextRecognizer on every bindCameraUseCases call; handlePreviewTouch
     * calls it without a null check, so it must exist before touches arrive.
     */
    TextRecognizer analyzer;

    ViewGroup topContainer;
    ViewGroup bottomContainer;

    View overlayView;

    TextView titleText;
    TextView subtitleText;
    TextView tipText;
    TextView statusText;

    public static final int STATE_IDLE = 0;
    public static final int STATE_SCANNING = 1;

    public static final int STATE_RESULT = 2;
    public static byte[] cachedBytes;
    private String pendingText;
    TextView languageText;
    private ImageButton flashButton;
    private Button captureButton;
    private TextView resultText;
    private TextView doneText;
    private PreviewView previewView;
    private View resultPanel;
    private View loadingView;
    private TextView wordsText;
    private TextView pinyinText;
    private TextView translationText;
    private TextView meteringHintText;
    /**
     * Set by bindToLifecycle in bindCameraUseCases; handlePreviewTouch drives focus through its
     * CameraControl.
     */
    private Camera camera;
    /**
     * Holds the still-capture use case (an ImageCapture, not the frame analyzer); it is rebuilt on
     * each bind and shares the preview's viewport.
     */
    private ImageCapture imageAnalysis;
    private boolean scanning = false;
    private int scanCount = 0;
    /**
     * Starts at PRIMARY; setSourceLanguage updates it, and showLanguageDialog passes it as the
     * current choice.
     */
    private LanguageCode selectedLanguage = LanguageCode.PRIMARY;
    private boolean torchOn = false;
    
    boolean flashAvailable = false;
    boolean resultShown = false;

    private final double RATIO_4_3 = 4.0 / 3.0;
    private final double RATIO_16_9 = 16.0 / 9.0;
    /**
     * Picks the back or front camera when the use cases are bound, so a change takes effect only
     * on the next bindCameraUseCases; onToggleRotation also reads it.
     */
    boolean useBackCameraFlag = true;

    /**
     * Goes through onRecognizedText, which reads only the first word, so the list delivered here
     * must hold at least one element.
     */
    private ResultListener<ArrayList<String>> textRecognitionCallback = (hasText, words) -> onRecognizedText(this, hasText, words);

    // 按系统栏留出左右内边距, 并把顶部栏高度同步给扫描框
    public static WindowInsetsCompat applyWindowInsets(final CameraCaptureActivity cameraCaptureActivity, View view, WindowInsetsCompat insets) {
        Insets inset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(inset.left, 0, inset.right, 0);

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) cameraCaptureActivity.findViewById(R.id.rB).getLayoutParams();
        // With a zero top inset neither margin nor offset changes; otherwise on target SDK 35 or
        // later the top bar R.id.rB gets the inset as its top margin and the scan box gets the
        // same value (a 96 px status bar gives 96 for both), while older targets reset the offset
        // to 0. Returning CONSUMED stops child views from receiving these insets again.
        if (inset.top != 0) {
            if (RomSettingsHelper.isTargetSdkAtLeast35()) {
                lp.topMargin = inset.top;
                cameraCaptureActivity.scanBox.setTopOffset(lp.topMargin);
            } else {
                cameraCaptureActivity.scanBox.setTopOffset(0);
            }
        }

        return WindowInsetsCompat.CONSUMED;
    }

    public static void refreshCameraView(final CameraCaptureActivity cameraCaptureActivity) {
        cameraCaptureActivity.ˉˈ();
    }

    /**
     * The press holds the analyzer frozen and keeps the focus animation running until ACTION_UP or
     * ACTION_CANCEL releases both. Returning false leaves the event unconsumed, so the view's own
     * touch handling still runs.
     */
    public static boolean handlePreviewTouch(final CameraCaptureActivity cameraCaptureActivity, View view, MotionEvent event) {
        final int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            cameraCaptureActivity.analyzer.setFrozen(true);
            cameraCaptureActivity.scanBox.startFocusAnimation();
            // Any running focus action is cancelled first, then a new one is aimed at the centre
            // of the framing rect in preview-view coordinates; a rect spanning x 100..500 and y
            // 300..700 gives the point (300, 500).
            cameraCaptureActivity.camera.getCameraControl().cancelFocusAndMetering();
            Rect framingRect = cameraCaptureActivity.scanBox.getmFramingRect();
            float centerX = framingRect.centerX();
            float centerY = framingRect.centerY();
            MeteringPoint point = cameraCaptureActivity.previewView.getMeteringPointFactory().createPoint(centerX, centerY);
            FocusMeteringAction build = new FocusMeteringAction.Builder(point).build();
            cameraCaptureActivity.camera.getCameraControl().startFocusAndMetering(build);
        }

        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            cameraCaptureActivity.analyzer.setFrozen(false);
            cameraCaptureActivity.scanBox.stopFocusAnimation();
        }
        return false;
    }

    /**
     * future.get() blocks until the camera provider is ready, so this must be called once the
     * future has completed, not on the main thread while it is still pending. Any exception, from
     * the future or from binding, shows a toast, and camera then keeps its earlier value.
     */
    public static void bindCameraUseCases(final CameraCaptureActivity cameraCaptureActivity, ListenableFuture<ProcessCameraProvider> future) {
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            Display display = cameraCaptureActivity.previewView.getDisplay();
            display.getRealMetrics(metrics);
            int screenAspectRatio = cameraCaptureActivity.ˈᴵ(metrics.widthPixels, metrics.heightPixels);
            int rotation = cameraCaptureActivity.previewView.getDisplay().getRotation();
            ProcessCameraProvider cameraProvider = future.get();
            Preview preview = new Preview.Builder()
                    .setTargetAspectRatio(screenAspectRatio)
                    .setTargetRotation(rotation)
                    .build();
            preview.setSurfaceProvider(cameraCaptureActivity.previewView.getSurfaceProvider());
            // One viewport built from the real screen size and rotation (1080 x 2400 gives the
            // ratio 1080/2400) makes preview, analysis and capture crop to the same field of view.
            ViewPort viewPort = new ViewPort.Builder(new Rational(metrics.widthPixels, metrics.heightPixels), rotation).build();
            // Capture mode 1 is CameraX CAPTURE_MODE_MINIMIZE_LATENCY.
            cameraCaptureActivity.imageAnalysis = new ImageCapture.Builder()
                    .setCaptureMode(1)
                    .setTargetAspectRatio(screenAspectRatio)
                    .setTargetRotation(rotation)
                    .build();
            // Backpressure strategy 0 is STRATEGY_KEEP_ONLY_LATEST: frames arriving while one is
            // still being analyzed are dropped in favour of the newest.
            ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                    .setBackpressureStrategy(0)
                    .setTargetAspectRatio(screenAspectRatio)
                    .setTargetRotation(rotation)
                    .build();
            cameraCaptureActivity.analyzer = new TextRecognizer(cameraCaptureActivity.scanBox, cameraCaptureActivity);
            // The analyzer runs on the main thread, so its callbacks may touch views directly, but
            // slow recognition delays the UI; keep-only-latest then drops the frames that arrive
            // meanwhile.
            Executor mainExecutor = androidx.core.content.ContextCompat.getMainExecutor(cameraCaptureActivity);
            imageAnalysis.setAnalyzer(mainExecutor, cameraCaptureActivity.analyzer);

            UseCaseGroup useCaseGroup = new UseCaseGroup.Builder()
                    .setViewPort(viewPort)
                    .addUseCase(preview)
                    .addUseCase(imageAnalysis)
                    .addUseCase(cameraCaptureActivity.imageAnalysis)
                    .build();
            // Everything is unbound before binding so that rebinding, such as after switching
            // between back and front camera, does not clash with use cases still bound.
            cameraProvider.unbindAll();
            // Binding to the activity lifecycle makes CameraX start and stop the camera as the
            // activity resumes and pauses.
            cameraCaptureActivity.camera = cameraProvider.bindToLifecycle(cameraCaptureActivity,
                    cameraCaptureActivity.useBackCameraFlag ? CameraSelector.DEFAULT_BACK_CAMERA : CameraSelector.DEFAULT_FRONT_CAMERA, useCaseGroup);

            cameraCaptureActivity.ˉʿ();
        } catch (Exception e) {
            EuUtil.showToast(cameraCaptureActivity, R.string.fp);
        }
    }

    /**
     * Does nothing once the activity is no longer alive. Empty text shows a toast and leaves the
     * screen open; otherwise the text goes back under RESULT_OK and the activity finishes.
     */
    public static void finishWithResult(final CameraCaptureActivity cameraCaptureActivity, Text result) {
        if (!AppUtils.isActivityAlive(cameraCaptureActivity)) return;
        cameraCaptureActivity.dismissBaseProgressDialog();
        if (result.getText().isEmpty()) {
            cameraCaptureActivity.dismissBaseProgressDialog();
            EuUtil.showToast(cameraCaptureActivity, R.string.Cd);
            return;
        }
        StringBuilder builder = new StringBuilder();
        int i = 0;
        // Each text block becomes one line: besides the first replacement, inner newlines become
        // spaces and the ends are trimmed, so a block "Hello\nworld " contributes "Hello world\n".
        while (i < result.getTextBlocks().size()) {
            builder.append(result.getTextBlocks().get(i).getText().replace(ByteStrings.toText(new byte[]{}, new byte[]{}), "").replace("\n", " ").trim());
            builder.append("\n");
            i = i + 1;
        }
        Intent intent = new Intent();
        intent.putExtra(ByteStrings.toText(new byte[]{}, new byte[]{}), builder.toString());
        cameraCaptureActivity.setResult(Activity.RESULT_OK, intent);
        cameraCaptureActivity.finish();
    }

    /**
     * Starting through the fragment delivers the result to the fragment's onActivityResult instead
     * of the hosting activity's.
     */
    public static void launchForResult(final ContentFragment fragment, Intent intent, int requestCode,
                                       List list) {
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void onToggleRotation(final CameraCaptureActivity cameraCaptureActivity, View view, View view2) {
        cameraCaptureActivity.ˉˑ();
        // The flag is read after ˉˑ returns: the view is set to 0 degrees for the back camera and
        // 90 for the front.
        view.setRotation(cameraCaptureActivity.useBackCameraFlag ? 0.0F : 90.0F);
    }

    public static void handleOcrWords(final CameraCaptureActivity cameraCaptureActivity, OCRTranslationWords oCRTranslationWords) {
        // A null result goes to ˈⁱ rather than being passed on.
        if (oCRTranslationWords != null) {
            cameraCaptureActivity.ˉˆ(oCRTranslationWords);
        } else {
            cameraCaptureActivity.ˈⁱ();
        }
    }

    // requestCode 为 -1 时直接启动, 否则等待返回结果
    public static void startActivityOrResult(int requestCode, Activity activity, Intent intent, List list) {
        // Only -1 takes the plain start; every other value, other negatives included, goes through
        // startActivityForResult.
        if (requestCode != -1) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    public static void setSourceLanguage(final CameraCaptureActivity cameraCaptureActivity, LanguageCode speechLanguage) {
        // The field is set first, so the label and the saved value both come from the new choice.
        cameraCaptureActivity.selectedLanguage = speechLanguage;
        cameraCaptureActivity.languageText.setText(speechLanguage.getDisplayName());
        LanguageUtils.saveLanguageBefore(cameraCaptureActivity.selectedLanguage);
    }

    public static void onRecognizedText(final CameraCaptureActivity cameraCaptureActivity, boolean hasText, ArrayList words) {
        // Uses only the first element and does not consult hasText; an empty list cannot be
        // handled here.
        cameraCaptureActivity.ˈᵎ((String) words.get(0));
    }

    public static void showLanguageDialog(final CameraCaptureActivity cameraCaptureActivity, View view) {
        // The dialog opens with the current language selected in CAPTURE mode, and a pick is
        // routed through setSourceLanguage so field, label and stored value change together.
        DictLanguageSelectDialog languageSelectDialog = new DictLanguageSelectDialog(cameraCaptureActivity, cameraCaptureActivity.selectedLanguage, LanguageType.CAPTURE);
        languageSelectDialog.setLanguageSelectCallback(language -> setSourceLanguage(cameraCaptureActivity, language));
        languageSelectDialog.show();
    }

    static {
        // Runs once when the class is initialised, before any instance exists.
        NativeUtil.classes3Ini0(154);
    }

    private native void ˈﹳ();

    private native void ˉʽ();

    private native void ˉʿ();

    private native void ˉˈ();

    public static native void ˉˊ(Activity a, Intent i);

    public static native void ˉˋ(Activity a, Intent i, int rq);

    public static native void ˉˎ(ContentFragment f, Intent i, int rq);

    private native void ˉˑ();

    private native void ˉי(int m);

    private native int ˈᴵ(int rcWidth, int rcHeight);

    private native void ˈᵎ(String text);

    public native void ˉˆ(OCRTranslationWords ocr);

    public native void ˈⁱ();

    @SuppressLint("ClickableViewAccessibility")
    private native void ˈﾞ();

    private native void ˉʾ();

    @SuppressLint("ClickableViewAccessibility")
    private native void ˉʼ();

    @Override
    protected native void onCreate(Bundle b);

    @Override
    public native void onWindowFocusChanged(boolean h);

    @Override
    public native void onResume();

    @Override
    protected native void onActivityResult(int rc, int rr, Intent d);

    @Override
    public native void onClick(View v);

    public native void ˉʻ(Bitmap b);

    private native void ˈᵔ(ImageProxy proxy);

    @Override
    public native void ʻˉ(OCRTranslationWords words);

    public native void ˉˏ();

    private native void ˈﹶ(String t);

    private native void ˈᵢ(Bitmap b);

    @Override
    public native boolean onCreateOptionsMenu(Menu m);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    protected native void onDestroy();
}
