/*
 * Runs a camera screen that reads printed words and looks them up in the dictionary. openCamera
 * reloads preferences and rebuilds the Tesseract engine through OcrInitTask when the language or
 * engine mode changes; otherwise it resumes the existing one. In scanning mode (currentState
 * RUNNING) OcrEngine delivers results to showOcrSuccess, which splits the text into words and
 * shows the first dictionary match in a sliding result panel. In take-picture mode (MODEL_CATPIC)
 * the shutter captures a bitmap, overlayView crops it, and translateOcrText runs Tesseract on the
 * crop. The static currentState and pendingState, plus flags such as pictureTaken,
 * captureInProgress, cameraLocked and previewRunning, coordinate lifecycle callbacks, surface
 * callbacks and two Handlers.
 */
package com.altatro.dict.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.altatro.dict.AppResources;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictRepository;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.PrefKeys;
import com.altatro.dict.activity.dict.HtmlViewActivity;
import com.altatro.dict.ocr.OcrEngine;
import com.altatro.dict.ocr.camera.CameraManager;
import com.altatro.dict.ocr.camera.OcrInitializer;
import com.altatro.dict.ocr.support.OcrCleanup;
import com.altatro.dict.ocr.support.OcrErrorListener;
import com.altatro.dict.ocr.language.OcrLanguages;
import com.altatro.dict.ocr.result.OcrFailure;
import com.altatro.dict.ocr.result.OcrResult;
import com.altatro.dict.ocr.result.ViewfinderResult;
import com.altatro.dict.ocr.utils.OcrCallback;
import com.altatro.dict.ocr.utils.OcrCharSets;
import com.altatro.dict.ocr.utils.OcrDownloadTask;
import com.altatro.dict.ocr.utils.OcrInitTask;
import com.altatro.dict.ocr.view.MyCustomView;
import com.altatro.dict.ocr.view.ShutterButton;
import com.altatro.dict.ocr.view.ViewfinderView;
import com.altatro.dict.ui.widget.OcrSwitchModelView;
import com.altatro.dict.util.SpeechUtil;
import com.googlecode.tesseract.android.TessBaseAPI;

import java.io.File;
import java.io.IOException;

/**
 * Handles camera operations, OCR feed, and translation tasks for OcrCaptureActivity.
 */
@SuppressWarnings("deprecation")
public final class OcrCaptureActivity extends Activity implements
        SurfaceHolder.Callback, ShutterButton.OnShutterButtonListener,
        OcrSwitchModelView.OnCheckedChangeListener {

    // Constants
    public static final String defaultTargetLanguage = "es";

    /**
     * seedDefaultPreferences stores this name under "preference_ocr_engine_mode". loadPreferences
     * then compares the stored name with the ocrenginemodes array entries, so a name matching none
     * of them leaves engineMode at its previous value.
     */
    public static final String DEFAULT_ENGINE_MODE = "Tesseract";

    /**
     * Written only as the seeded "preference_page_segmentation_mode" value; nothing in this class
     * reads that key back.
     */
    public static final String DEFAULT_PAGE_SEG_MODE = "Auto";

    // Tag for debug messages
    private static final String LOG_TAG = OcrCaptureActivity.class
            .getSimpleName();

    // Default OCR language
    public static String ocrLanguage = "eng";

    // Languages for which Cube data is available
    public static final String[] SUPPORTED_LANGUAGES = {"ara", "eng", "spa", "fra", "deu", "hin"};

    // Languages that are recognized with Cube only
    private static final String[] CUBE_LANGUAGES = {"ara"};

    /**
     * Filled in onCreate from a string resource. Because it is public and static, one value is
     * shared by every instance and can be read without an activity reference.
     */
    public static String ocrDownloadUrl = "";

    //===============================Data================================================
    // OCR engine objects
    private OcrEngine ocrEngine;
    /**
     * Replaced on each initTessEngine call after the previous instance is ended under its own
     * lock. The same object is handed to OcrInitTask and OcrDownloadTask and used directly by the
     * crop callback in captureOrConfirm.
     */
    private TessBaseAPI tessApi;
    // Initialization objects
    private OcrInitializer ocrInitializer;
    /**
     * Any previous instance is dismissed before a new one is created, both in initTessEngine and
     * in the download confirm handler, so at most one is left showing from those paths.
     */
    private ProgressDialog loadingDialog;
    /**
     * Shown while the engine initializes and again by showOcrProgress; getInitDialog exposes it to
     * other classes that need to dismiss it.
     */
    private ProgressDialog initDialog;

    private SharedPreferences prefs;
    /**
     * Read in loadPreferences with a default of false, although seedDefaultPreferences writes true
     * for the same key on every onCreate.
     */
    private boolean translationEnabled;
    /**
     * Passed to the OcrEngine constructor in initCamera2. initTessEngine forces it to false, and
     * persists that, whenever engineMode is 1 or 2.
     */
    private boolean continuousPreview;
    /**
     * Set to true by resumeOcr and to false by initTessEngine and onCreate. surfaceCreated
     * initializes the camera only while this is true, so a surface that appears during engine
     * initialization does not open the camera.
     */
    private boolean ocrResumed;
    private boolean ocrPaused;
    private String charBlacklist;
    private String charWhitelist;
    private OcrResult ocrResult;
    private Bitmap resultBitmap;
    /**
     * True between surfaceCreated and surfaceDestroyed. While it is true, openCamera skips adding
     * the surface callback and resumeOcr opens the camera itself, because surfaceCreated will not
     * fire again.
     */
    private boolean hasSurface;
    // 0 = Tesseract, 1 = Cube, 2 = both
    private int engineMode = 0;

    //======================View=================================================
    private TextView statusBottomView;
    private TextView statusTopView;
    private View cameraButtonView;
    private View resultView;
    private ViewfinderView viewfinderView;
    private CameraManager cameraManager;
    /**
     * Flipped by toggleLock. Moving from locked to unlocked also calls resumeOcr; the viewfinder
     * tap handler reads the new value to pick its toast.
     */
    boolean cameraLocked = false;
    private SurfaceView previewView;
    private SurfaceHolder surfaceHolder;
    private ShutterButton shutterButton;
    private SharedPreferences defaultPrefs;
    RelativeLayout topBar;
    private ImageView backButton;
    private RelativeLayout voiceLayout;
    private MyCustomView overlayView;
    private ImageView capturedImageView;
    private RelativeLayout bottomTakePicView;
    private RelativeLayout resultPanel;
    /**
     * Records the direction of the last panel animation: false after a slide in, true after a
     * slide out.
     */
    private boolean resultPanelHidden;
    private TextView translationView;
    private RelativeLayout translationLayout;
    private LinearLayout modelSelectLayout;
    private OcrSwitchModelView switchModelView;
    private ImageView moreButton;
    /**
     * Mirrors switchModelView. True means scanning mode: onModelChecked(true) enters RUNNING, and
     * false enters MODEL_CATPIC.
     */
    private boolean modelChecked = true;

    //===============================Other variable================================================
    private boolean pictureTaken = false;
    /**
     * Tracks whether the camera preview was last started or stopped by the viewfinder tap handler
     * or onModelChecked. onResume sets it back to true because openCamera starts a fresh preview.
     */
    private boolean previewRunning = true;
    /**
     * Limits the read-only storage retry in getSdCardDir to a single extra openCamera call per
     * activity instance.
     */
    private boolean sdReadOnlyRetried = false;
    /**
     * processOcrResult plays the slide-in animation only for the first match; later matches just
     * update the text.
     */
    private boolean firstResult = true;
    /**
     * The last word that produced a translation. The speech, detail-page and viewfinder handlers
     * all use it, and the viewfinder tap does nothing while it is null. onModelChecked clears it
     * on every mode switch.
     */
    private String selectedWord;
    String translatedText = "";
    /**
     * translateOcrText sets this to null at the start of each word and fills it only on a hit. A
     * null value after the loop means the last word examined gave nothing, which triggers the
     * no-translation toast.
     */
    String lastTranslation = "";
    private String translation;
    private SpeechUtil speechUtil;
    private String sourceLanguageCode;
    private String sourceLanguage;
    private String sourceLanguageName;
    private String targetLanguageCode;
    private String targetLanguageName;
    /**
     * Guards the shutter so that only one capture request is outstanding at a time.
     */
    private boolean captureInProgress = false;
    private SharedPreferences.OnSharedPreferenceChangeListener prefsListener;

    // States for capture activity system
    public static enum CaptureState {
        /**
         * currentState takes RUNNING or MODEL_CATPIC in this class, and pendingState takes
         * RUNNING, NEXT_BACK or CONTINUOUS.
         */
        RUNNING, CAMERA_PAUSED, CONTINUOUS, MODEL_OCRTIMER, MODEL_CATPIC, NEXT_BACK, DONE;
    }


    //===============================State ================================================
    public static CaptureState currentState;
    /**
     * openHtmlView sets this to NEXT_BACK before leaving for the detail page. onResume and
     * surfaceChanged use that value to rebuild the mode on return, restartCameraMode turns it into
     * CONTINUOUS, and onCreate resets it to RUNNING.
     */
    public static CaptureState pendingState;

    //==============================状态机启动================================================
    Handler stateHandler = new Handler() {
        // Built with the no-argument Handler constructor, so messages run on the looper of the
        // thread that constructs the activity. What 1 runs a capture or confirm step and what 2
        // only disables the shutter.
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        // A RuntimeException from the camera here is handled by closing the driver
                        // and opening a fresh CameraManager through openCamera.
                        captureOrConfirm();
                    } catch (RuntimeException e) {
                        cameraManager.closeDriver();
                        openCamera();
                    }
                    break;
                case 2:
                    setShutterClickable(false);
                    break;
                default:
                    break;

            }
        }
    };
    //===============================消息机制================================================
    private Handler uiHandler = new Handler() {
        // Message 1 disables the shutter and toggles the lock. Message 256 applies a mode switch.
        // Message 1024 unchecks the switch and releases the camera. Message 768 from openHtmlView
        // has no case and falls to default.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    setShutterClickable(false);
                    toggleLock();
                    break;
                case 256:
                    try {
                        // When returning from the detail page in take-picture mode with the switch
                        // unchecked, the empty branch leaves that mode as it is rather than
                        // re-entering it.
                        if (pendingState == CaptureState.NEXT_BACK
                                && !modelChecked
                                && currentState == CaptureState.MODEL_CATPIC) {

                        } else {
                            onModelChecked(modelChecked);
                        }
                    } catch (Exception e) {
                    }
                    break;
                case 1024:
                    // Arrives 1500 ms after message 1 when surfaceChanged sees a return from the
                    // detail page in take-picture mode. It moves the switch to unchecked, then
                    // drops the camera manager so the next openCamera or initCamera2 creates a new
                    // one.
                    switchModelView.setChecked(false);
                    switchModelView.setCursorImage(true);
                    try {
                        cameraManager.closeDriver();
                        cameraManager = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    setShutterClickable(true);
                    break;
                default:
                    break;
            }
        }
    };

    //===============================Flag================================================
    public static final boolean DEFAULT_TOGGLE_CONTINUOUS = true;
    public static final boolean DEFAULT_TOGGLE_TRANSLATION = true;
    public static final boolean DEFAULT_TOGGLE_AUTO_FOCUS = true;
    public static final boolean DEFAULT_TOGGLE_BEEP = true;
    public static final boolean DEFAULT_TOGGLE_REVERSED_IMAGE = true;
    public static final boolean DEFAULT_TOGGLE_LIGHT = false;
    private static final boolean CONTINUOUS_DISPLAY_RESULT_TEXT = true;
    private static final boolean CONTINUOUS_DISPLAY_METADATA = true;
    private static final boolean DISPLAY_SHUTTER_BUTTON = true;

    /**
     * Returns the OcrEngine instance; the declared return type means OcrEngine is a Handler. It is
     * null until initCamera2 constructs one.
     */
    public Handler getStateHandler() {
        return ocrEngine;
    }

    public TessBaseAPI getTessApi() {
        return tessApi;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    /**
     * Sets up the screen and initial state without opening the camera; that happens in onResume.
     * requestWindowFeature comes before setContentView because Android rejects window features
     * requested after content is added.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        try {
            // ocrLanguage has to be resolved here, before seedDefaultPreferences writes it as the
            // OCR language preference. If the lookup throws NullPointerException, the static
            // defaults "eng" and the empty URL stay in place.
            ocrLanguage = OcrLanguages.toCode(getApplicationContext()
                    .getString(AppResources.StringRes.LANGUAGE));
            ocrDownloadUrl = getApplicationContext().getString(AppResources.StringRes.url_ocr_download_base);
        } catch (NullPointerException e) {
            e.printStackTrace();

        }
        // 1、初始化默认配置
        seedDefaultPreferences();
        // 2、设置屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 3、使用标题栏
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        // 4、布局文件
        setContentView(AppResources.LayoutRes.ocr_capture);
        //5、语音阅读
        speechUtil = SpeechUtil.shareInstance(this);
        // 6、初始化各个组件
        initViews();
        // 7、设置事件监听器
        setListeners();
        // 8、初始化参数
        //8.1引擎状态
        currentState = CaptureState.RUNNING;
        // Both states start at RUNNING, so the first onResume opens the camera in scanning mode.
        pendingState = CaptureState.RUNNING;
        //8.2默认配置
        defaultPrefs = PreferenceManager
                .getDefaultSharedPreferences(OcrCaptureActivity.this);
        currentState = CaptureState.RUNNING;
        //8.3OCREngine对象
        ocrEngine = null;
        // With no engine and no result, the first camera initialization builds a new OcrEngine.
        ocrResult = null;
        //8.4surfaceHolder标志
        hasSurface = false;
        //8.5ocr引擎初始化
        ocrInitializer = new OcrInitializer(this);
        // Kept false so that surfaceCreated does not start the camera before openCamera has chosen
        // between engine initialization and resumeOcr.
        ocrResumed = false;
    }

    /**
     * Binds the layout views. The mode switch is created in code, starts checked to match
     * modelChecked, and is added to modelSelectLayout.
     */
    public void initViews() {
        overlayView = (MyCustomView) findViewById(AppResources.IdRes.cat_view);
        switchModelView = new OcrSwitchModelView(this);
        switchModelView.setChecked(true);
        bottomTakePicView = (RelativeLayout) findViewById(AppResources.IdRes.bottom_takepicview);
        resultPanel = (RelativeLayout) findViewById(AppResources.IdRes.camera_result_view);
        // Starting INVISIBLE means the first match makes animateResultPanel take its slide-in
        // branch.
        resultPanel.setVisibility(View.INVISIBLE);
        capturedImageView = (ImageView) findViewById(AppResources.IdRes.cat_lock_view);
        moreButton = (ImageView) findViewById(AppResources.IdRes.camera_trans_more);
        voiceLayout = (RelativeLayout) findViewById(AppResources.IdRes.voice);
        backButton = (ImageView) findViewById(AppResources.IdRes.cap_back);
        viewfinderView = (ViewfinderView) findViewById(AppResources.IdRes.viewfinder_view);
        cameraButtonView = (View) findViewById(AppResources.IdRes.camera_button_view);
        resultView = (View) findViewById(AppResources.IdRes.result_view);
        translationLayout = (RelativeLayout) findViewById(AppResources.IdRes.trans_layout);
        translationView = (TextView) findViewById(AppResources.IdRes.camera_trans_chinese);
        statusBottomView = (TextView) findViewById(AppResources.IdRes.status_view_bottom);
        statusTopView = (TextView) findViewById(AppResources.IdRes.status_view_top);
        modelSelectLayout = (LinearLayout) findViewById(AppResources.IdRes.model_select_layout);
        modelSelectLayout.addView(switchModelView);
        topBar = (RelativeLayout) findViewById(AppResources.IdRes.topbar);
        // The activity receives shutter click and focus callbacks through its
        // ShutterButton.OnShutterButtonListener methods.
        shutterButton = (ShutterButton) findViewById(AppResources.IdRes.shutter_button);
        shutterButton.setOnShutterButtonListener(this);
    }

    /**
     * Wires the view listeners. The result panel, translation layout and "more" button all open
     * the detail page for selectedWord, and both the voice area and the top status line read
     * selectedWord aloud.
     */
    public void setListeners() {


        viewfinderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps are ignored until some word has been matched. After that, each tap toggles
                // the lock and starts or stops the preview to match it.
                if (selectedWord != null) {

                    System.gc();
                    try {
                        // toggleLock runs before the preview change, so cameraLocked already holds
                        // the new state when the toast text is chosen below. Exceptions from the
                        // camera are swallowed so that the toast still appears.
                        toggleLock();
                        if (previewRunning) {
                            cameraManager.stopPreview();
                            previewRunning = false;
                        } else {
                            cameraManager.startPreview();
                            previewRunning = true;
                        }
                    } catch (Exception e) {

                    }

                    String text;
                    if (cameraLocked) {
                        text = getApplicationContext().getString(
                                AppResources.StringRes.ocr_ui_toast_view_lock);
                    } else {
                        text = getApplicationContext().getString(
                                AppResources.StringRes.ocr_ui_toast_view_unlock);
                    }

                    Toast.makeText(getApplicationContext(), text,
                            Toast.LENGTH_LONG).show();
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Closes the driver only while a camera object exists, then finishes whether
                    // or not closing succeeded.
                    if (cameraManager.camera != null) {
                        cameraManager.closeDriver();
                    }
                } catch (Exception e) {
                }

                finish();
            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHtmlView(selectedWord);
            }
        });
        translationLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openHtmlView(selectedWord);

            }
        });
        resultPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHtmlView(selectedWord);
            }
        });

        voiceLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                speechUtil.tryRead(selectedWord);

            }
        });

        statusTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speechUtil.tryRead(selectedWord);

            }
        });
        findViewById(AppResources.IdRes.modle_select).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Inverts the switch. The activity's onCheckedChanged, registered in onResume,
                // then carries out the mode change.
                switchModelView.changeChecked(!switchModelView.isChecked());
            }
        });

    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        // Stores the new mode and posts message 256 with a 5 ms delay, so onModelChecked runs from
        // uiHandler after this callback has returned.
        System.gc();
        modelChecked = isChecked;
        Log.i("CAP", "setOnCheckedChangeListener:  " + isChecked);
        uiHandler.sendEmptyMessageDelayed(256, 5);
    }

    @Override
    protected void onResume() {

        // Registers the switch listener on each resume. The camera is reopened here only in
        // scanning mode; in take-picture mode the captured image stays on screen.
        super.onResume();
        Log.e("CAP", "onResume");

        switchModelView.setOnCheckedChangeListener(this);
        previewRunning = true;
        if (currentState == CaptureState.RUNNING) {
            openCamera();
        }

        // Returning from the detail page while in take-picture mode replaces the switch with a new
        // OcrSwitchModelView and attaches the listener to it again.
        if (pendingState == CaptureState.NEXT_BACK && !modelChecked) {
            Log.d("CAP", "NEXT_BACK");
            modelSelectLayout.removeAllViews();
            switchModelView = null;
            switchModelView = new OcrSwitchModelView(this);
            modelSelectLayout.addView(switchModelView);
            switchModelView.setOnCheckedChangeListener(this);

        }

        // Re-enables the shutter, which may have been left disabled by a capture or by message 1
        // before the pause.
        setShutterClickable(true);

    }

    /**
     * Creates a new CameraManager on each call and gives it to the viewfinder. It then reloads
     * preferences and decides whether to rebuild the Tesseract engine or resume the current one.
     * Any RuntimeException is only logged.
     */
    public synchronized void openCamera() {

        try {
            cameraManager = new CameraManager(getApplication());
            viewfinderView.setCameraManager(cameraManager);
            resetStatusViews();
            // Snapshots the language and engine mode before loadPreferences overwrites them, so
            // the comparison below can detect a change.
            String sourceLanguageCodePrev = sourceLanguage;
            int engineModePrev = engineMode;
            loadPreferences();
            previewView = (SurfaceView) findViewById(AppResources.IdRes.preview_view);
            surfaceHolder = previewView.getHolder();

            // The callback is added only while no surface exists. If a surface already exists,
            // surfaceCreated will not fire for it and resumeOcr opens the camera instead.
            if (!(hasSurface)) {
                surfaceHolder.addCallback(this);
                surfaceHolder
                        .setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            }

            // The engine is rebuilt when none exists yet, or when the language or mode differs
            // from the snapshot. For example, the first call with tessApi null initializes it; a
            // later call still on "eng" with mode 0 takes the resumeOcr path.
            boolean languageChanged = true;
            if ((tessApi != null)
                    && (sourceLanguage.equals(sourceLanguageCodePrev))
                    && (engineMode == engineModePrev)) {
                languageChanged = false;
            }

            if (languageChanged) {
                // getSdCardDir returns null when storage cannot be used, and in that case no
                // engine initialization is attempted.
                File storageDirectory = getSdCardDir();
                if (storageDirectory != null) {
                    try {
                        initTessEngine(storageDirectory, sourceLanguage,
                                sourceLanguageName);
                    } catch (RuntimeException e) {
                        System.gc();
                    }
                }
            } else {
                try {
                    // With the engine unchanged, only the camera and recognition loop need
                    // restarting.
                    resumeOcr();
                } catch (Exception e) {
                    showErrorDialog("Camera error", "Please try again!");
                }
            }

        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }

    /**
     * 摄像头打开、ocr引擎启动、纹理视图激活.
     *
     */
    public synchronized void resumeOcr() {
        // Marks recognition as resumed and restarts the engine loop. It then applies the current
        // blacklist and whitelist to Tesseract and, if a surface already exists, opens the camera
        // directly.
        Log.d(LOG_TAG, "resumeOCR()");
        ocrResumed = true;
        ocrPaused = false;

        if (ocrEngine != null) {
            ocrEngine.start();
        }

        if (tessApi != null) {
            tessApi.setVariable("tessedit_char_blacklist", charBlacklist);
            tessApi.setVariable("tessedit_char_whitelist", charWhitelist);
        }

        // 摄像头初始化
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists.
            // Therefore surfaceCreated() won't be called, so init the camera
            // here.
            try {
                // The holder field can be null here when no openCamera call has set it yet, so it
                // is fetched from the preview view.
                if (surfaceHolder == null) {
                    surfaceHolder = previewView.getHolder();
                }
                initCamera2(surfaceHolder);
            } catch (Exception e) {
                // Any failure to open the camera falls back to a full openCamera, which builds a
                // new CameraManager.
                openCamera();
            }
        }
    }

    /**
     * Resets the status views and restarts recognition.
     */
    public void resetCapture() {


        ocrPaused = false;
        resetStatusViews();
        clearOverlay();
        OcrCleanup.reset();
        // Requires a non-null ocrEngine, meaning initCamera2 must have completed at least once.
        ocrEngine.start();

        if (shutterButton != null) {
            shutterButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callback for SurfaceHolder. Initializes the camera if the OCR engine is
     * ready and no surface existed before.
     *
     * @param holder
     *            The SurfaceHolder whose surface has been created.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Does nothing on a null holder besides logging. initCamera2 would throw
        // IllegalStateException for null, but it is reached only when the engine is resumed.
        Log.d(LOG_TAG, "surfaceCreated()");
        Log.e("CAP", "surfaceCreated");
        if (holder == null) {
            Log.e(LOG_TAG, "surfaceCreated gave us a null surface");
        }

        // Only initialize the camera if the OCR engine is ready to go.
        if (!hasSurface && ocrResumed) {
            Log.d(LOG_TAG, "surfaceCreated(): calling initCamera()...");
            // The camera opens here only for the first surface after a resume. If the engine is
            // still initializing, resumeOcr opens it later because hasSurface will by then be
            // true.
            initCamera2(holder);
        }
        // Set even when the camera was not opened, which makes a later resumeOcr take the
        // camera-opening branch.
        hasSurface = true;
    }

    /**
     * Initializes the camera and starts the handler to begin previewing.
     *
     * @param surfaceHolder
     *            The surface object which the camera will draw preview frames
     *            into.
     */
    private synchronized void initCamera2(SurfaceHolder surfaceHolder) {
        // Opens the camera driver on the given surface and creates the OcrEngine that drives the
        // preview. A missing holder throws; IOException and RuntimeException from the camera show
        // the camera-failure toast instead of propagating.
        Log.d(LOG_TAG, "initCamera()");
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }

        // Open and initialize the camera
        try {
            // Message 1024 nulls cameraManager, so a new one is created here when needed.
            if (cameraManager == null) {
                cameraManager = new CameraManager(getApplicationContext());
            }
            cameraManager.openDriver(surfaceHolder);

            // Creating the handler starts the preview, which can also throw a
            // RuntimeException.
            try {
                // Each call replaces any previous engine. If construction fails, openCamera is
                // called, which creates a new CameraManager and reloads preferences.
                ocrEngine = new OcrEngine(this, cameraManager,
                        continuousPreview);
            } catch (RuntimeException e) {
                openCamera();
                e.printStackTrace();
            }

        } catch (IOException ioe) {
            System.gc();
            System.err.println("initCamera IOException: " + ioe);
            Toast.makeText(
                    getApplicationContext(),
                    getApplicationContext().getString(
                            AppResources.StringRes.ocr_ui_toast_camera_fail), Toast.LENGTH_SHORT)
                    .show();
        } catch (RuntimeException e) {
            System.gc();
            System.err.println("initCamera RuntimeException: " + e);
            Toast.makeText(
                    getApplicationContext(),
                    getApplicationContext().getString(
                            AppResources.StringRes.ocr_ui_toast_camera_fail), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Stops the ocrEngine and clears the camera.
     */
    @Override
    protected void onPause() {
        // Pauses recognition and closes the camera driver. Any exception is caught, for example a
        // null cameraManager after message 1024, so that super.onPause always runs.
        try {
            Log.e("CAP", "onPause");
            if (ocrEngine != null) {
                ocrEngine.pause();
            }
            cameraManager.closeDriver();
            // previewView is assigned in openCamera, so this callback removal happens only when
            // the activity pauses before openCamera has run.
            if (!hasSurface && previewView == null) {
                SurfaceView surfaceView = (SurfaceView) findViewById(AppResources.IdRes.preview_view);
                SurfaceHolder surfaceHolder = surfaceView.getHolder();
                surfaceHolder.removeCallback(this);
            }
            System.gc();

        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("CAP", "onStop");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("CAP", "onRestart");
    }

    /**
     * Calls stop on the engine, not the pause used by onPause and initTessEngine.
     */
    public void pauseOcr() {
        if (ocrEngine != null) {
            ocrEngine.stop();
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the native Tesseract instance and closes the camera if one is still open.
        // Exceptions are logged so that super.onDestroy still runs.
        try {

            if (tessApi != null) {
                tessApi.end();
            }

            if (cameraManager.camera != null) {
                cameraManager.closeDriver();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e("CAP", "onDestroy");

        super.onDestroy();
    }

    /**
     * Surface 被摧毁.
     *
     * @param holder
     *            The SurfaceHolder whose surface is being destroyed.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing hasSurface makes the next resume wait for surfaceCreated before opening the
        // camera.
        Log.d("CAP", "surfaceDestroyed()");
        hasSurface = false;

        try {
            Log.d(LOG_TAG, "Stopping preview in SurfaceDestroyed().");
            // Stops the preview before closing the driver, then releases the camera object if the
            // manager still holds one.
            cameraManager.stopPreview();
            cameraManager.closeDriver();

            if (cameraManager.camera != null) {
                cameraManager.camera.release();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Surface 发生变化.
     *
     * @param holder
     * @param format
     * @param width
     * @param height

     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        // Acts only on a return from the detail page. The RUNNING case only logs when the preview
        // is stopped.
        Log.d("CAP", "surfaceChanged()");

        try {
            if (pendingState == CaptureState.NEXT_BACK
                    && currentState == CaptureState.MODEL_CATPIC) {
                uiHandler.sendEmptyMessage(1);

                // Message 1 (shutter off, lock toggled) runs at once, and message 1024 follows
                // 1500 ms later to uncheck the switch and release the camera.
                uiHandler.sendEmptyMessageDelayed(1024, 1500);

            } else if (pendingState == CaptureState.NEXT_BACK
                    && currentState == CaptureState.RUNNING) {
                if (!previewRunning) {
                    Log.d("CAP", "....surfaceChanged....lock.....");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the raw preference value in sourceLanguage and derives the code and display name from
     * it through OcrLanguages. Always returns true.
     */
    private boolean setSourceLanguage(String languageCode) {
        sourceLanguage = languageCode;
        String lang = languageCode;
        sourceLanguageCode = OcrLanguages.toCode(lang);
        sourceLanguageName = OcrLanguages.toName(this, lang);
        return true;
    }

    /**
     * Stores the code as given and derives its display name. Always returns true.
     */
    private boolean setTargetLanguage(String languageCode) {
        targetLanguageCode = languageCode;
        targetLanguageName = OcrLanguages.toDisplayName(this, languageCode);
        return true;
    }

    /**
     * Returns the app's external files directory for the given type argument, or null when storage
     * is not mounted writable or the lookup fails. Each failure case shows an error dialog.
     */
    private File getSdCardDir() {
        String storageState = null;

        try {
            // A RuntimeException here leaves storageState null, so the read-only branch below
            // cannot match and the final else branch reports the unknown error.
            storageState = Environment.getExternalStorageState();
        } catch (RuntimeException e) {
            Log.e(LOG_TAG, "Is the SD card visible?", e);
            showErrorDialog(getApplicationContext().getString(
                    AppResources.StringRes.ocr_ui_alter_sd_er), getApplicationContext().getString(
                    AppResources.StringRes.alert_nosd));

        }

        File dir = null;

        // The mounted check queries the storage state again instead of using storageState.
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            // We can read and write the media
            try {

                dir = getExternalFilesDir(Environment.MEDIA_MOUNTED);
            } catch (NullPointerException e) {
                Log.e(LOG_TAG, "External storage is unavailable");
                showErrorDialog(getApplicationContext().getString(
                        AppResources.StringRes.ocr_ui_alter_sd_er), getApplicationContext()
                        .getString(AppResources.StringRes.alert_nosd_space));

            }
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(storageState)) {
            // We can only read the media
            Log.e(LOG_TAG, "External storage is read-only");

            // On the first read-only result this retries openCamera once, which reaches this
            // method again. On the second, it shows the read-only dialog. dir stays null in both
            // cases.
            if (!sdReadOnlyRetried) {
                sdReadOnlyRetried = true;
                System.gc();
                openCamera();
            } else {
                showErrorDialog(getApplicationContext().getString(
                        AppResources.StringRes.ocr_ui_alter_sd_er), getApplicationContext()
                        .getString(AppResources.StringRes.ocr_ui_alter_sd_readonly));
            }

        } else {
            // Something else is wrong. It may be one of many other states, but
            // all we need
            // to know is we can neither read nor write
            Log.e(LOG_TAG, "External storage is unavailable");
            showErrorDialog(
                    getApplicationContext().getString(AppResources.StringRes.ocr_ui_alter_sd_er),
                    getApplicationContext().getString(
                            AppResources.StringRes.ocr_ui_alter_sd_er_unknown));
        }

        return dir;
    }

    /**
     * Initializes OCR engine for a given language.
     *
     * @param storageRoot
     *            Storage directory for the OCR data
     * @param sourceLanguageCode
     *            OCR language code
     * @param sourceLanguageName
     *            Display name of the OCR language
     */
    private void initTessEngine(File storageRoot, String sourceLanguageCode,
                                String sourceLanguageName) {
        // Clearing ocrResumed keeps surfaceCreated from opening the camera until the engine is
        // ready again.
        ocrResumed = false;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new ProgressDialog(OcrCaptureActivity.this);
        // A language listed in CUBE_LANGUAGES forces mode 1, and that choice is persisted. For
        // example, "ara" with mode 0 becomes mode 1 and the preference is set to the second
        // ocrenginemodes name.
        if (engineMode != 1) {
            for (String s : CUBE_LANGUAGES) {
                if (s.equals(sourceLanguageCode)) {
                    engineMode = 1;
                    PreferenceManager.getDefaultSharedPreferences(this).edit()
                            .putString("preference_ocr_engine_mode",
                                    getEngineModeName()).commit();

                }
            }
        }
        // Cube or combined mode with a code outside SUPPORTED_LANGUAGES falls back to
        // Tesseract-only mode 0, which is persisted too. For example, mode 2 with "ita" becomes 0.
        if (engineMode != 0) {
            boolean isInSuportedArrary = false;
            for (String s : SUPPORTED_LANGUAGES) {
                if (s.equals(sourceLanguageCode)) {
                    isInSuportedArrary = true;
                }
            }
            if (!isInSuportedArrary) {
                engineMode = 0;
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                        .putString("preference_ocr_engine_mode",
                                getEngineModeName()).commit();
            }
        }

        // This dialog can be cancelled and is passed to OcrInitTask together with loadingDialog.
        initDialog = new ProgressDialog(OcrCaptureActivity.this);
        initDialog.setTitle(getApplicationContext().getString(
                AppResources.StringRes.ocr_ui_alert_init_title));
        initDialog.setMessage(getApplicationContext().getString(
                AppResources.StringRes.ocr_ui_alert_init_msg));
        initDialog.setCancelable(true);
        initDialog.show();
        // Pauses preview recognition while the engine is replaced.
        if (ocrEngine != null) {

            ocrEngine.pause();
        }
        // Continuous preview is turned off for Cube and combined modes, in memory and in
        // preferences, so the next loadPreferences also reads false.
        if (engineMode == 1
                || engineMode == 2) {
            Log.d(LOG_TAG, "Disabling continuous preview");
            continuousPreview = false;

            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putBoolean("preference_capture_continuous",
                            false).commit();
        }

        // Ends the old instance while holding its monitor, so end waits for any other code that
        // synchronizes on the same object.
        if (tessApi != null) {
            synchronized (tessApi) {
                tessApi.end();
            }
        }
        tessApi = new TessBaseAPI();

        try {
            // The engine is initialized asynchronously by OcrInitTask using the library path; a
            // null path shows the storage error dialog instead.
            if (LocalStorage.getLibraryPath() != null) {
                new OcrInitTask(OcrCaptureActivity.this, tessApi, loadingDialog,
                        initDialog, sourceLanguageCode, sourceLanguageName,
                        engineMode).execute(LocalStorage.getLibraryPath());
            } else {
                showErrorDialog(getApplicationContext().getString(
                        AppResources.StringRes.ocr_ui_alter_sd_er), getApplicationContext().getString(
                        AppResources.StringRes.ocr_ui_alter_sd_readonly));
            }

        } catch (RuntimeException e) {
            // A RuntimeException while starting initialization finishes the activity.
            System.gc();
            OcrCaptureActivity.this.finish();
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the result has non-empty text. In that case it switches to the result
     * layout, showing the result bitmap or the launcher icon when the bitmap is null. Otherwise it
     * shows a failure toast at the top of the screen.
     */
    public boolean showOcrResult(OcrResult ocrResult) {
        boolean wantTranslation = false;

        this.ocrResult = ocrResult;
        if (ocrResult.getText() != null && !ocrResult.getText().equals("")) {
            shutterButton.setVisibility(View.GONE);
            statusBottomView.setVisibility(View.GONE);
            statusTopView.setVisibility(View.GONE);
            resultPanel.setVisibility(View.GONE);
            cameraButtonView.setVisibility(View.GONE);
            viewfinderView.setVisibility(View.GONE);
            resultView.setVisibility(View.VISIBLE);

            ImageView bitmapImageView = (ImageView) findViewById(AppResources.IdRes.image_view);

            resultBitmap = ocrResult.getBitmap();

            if (resultBitmap == null) {
                Bitmap ticon = BitmapFactory.decodeResource(getResources(),
                        AppResources.DrawableRes.ic_launcher);
                bitmapImageView.setImageBitmap(ticon);
            } else {
                bitmapImageView.setImageBitmap(resultBitmap);
            }

            wantTranslation = true;
        } else {
            Toast toast = Toast.makeText(this, "OCR failed. Please try again.",
                    Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();

        }
        return wantTranslation;
    }

    /**
     * Displays information relating to a successful OCR result.
     *
     * @param result Object encapsulating OCR result information.
     */
    public void showOcrSuccess(OcrResult result) {

        // Runs the dictionary lookup before drawing boxes, so the result panel can change before
        // the viewfinder overlay updates.
        processOcrResult(result);

        ocrResult = result;
        viewfinderView.setResult(new ViewfinderResult(
                result.getText(), result.getWordConfidences(), result
                .getMeanConfidence(), result.getRegionBoundingBoxes(),
                result.getTextlineBoundingBoxes(),
                result.getParagraphBoundingBoxes(), result
                .getWordBoundingBoxes(), result
                .getStripBoundingBoxes(),
                result.getCharacterBoundingBoxes()));
        Integer meanConfidence = result.getMeanConfidence();
        // The top line shows only the letters. For example, "Hi, 3 cats!" is shown as "Hicats".
        statusTopView.setText(stripNonLetters(result.getText()));

        long ocrTime = result.getRecognitionTimeRequired();
        statusBottomView.setTextSize(14);
        // The bottom status line reads, for example, "OCR: English - Mean confidence: 87 - Time
        // required: 420 ms".
        statusBottomView.setText("OCR: " + sourceLanguageName + " - "
                + "Mean confidence: " + meanConfidence.toString() + " - "
                + "Time required: " + ocrTime + " ms");

    }

    /**
     * Keeps only characters for which Character.isLetter is true, in their original order. For
     * example, "it's 3am" becomes "itsam", and an empty string gives an empty string.
     */
    public static String stripNonLetters(String str) {

        StringBuffer buffer = new StringBuffer(str.length());
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (java.lang.Character.isLetter(c))
                buffer.append(new Character(c));
        }
        return new String(buffer);
    }

    /**
     * Displays information relating the a failure to complete OCR.
     *
     * @param result
     */
    public void showOcrFailure(OcrFailure result) {

        // Clears the result and overlay, then shows a bottom status line whose text between its
        // first two '-' characters is red.
        ocrResult = null;
        viewfinderView.clear();
        statusTopView.setText("");
        statusBottomView.setTextSize(14);
        // For "OCR: English - OCR failed - Time required: 95 ms", the red span covers " OCR failed
        // ".
        CharSequence bottomLine = highlightSpans("OCR: "
                        + sourceLanguageName + " - " + "OCR failed"
                        + " - " + "Time required: " + result.getTimeRequired() + " ms", "-",
                new ForegroundColorSpan(Color.RED));
        statusBottomView.setText(bottomLine);

    }

    /**
     * Applies every given style between the first occurrence of the token and the next one after
     * it; the tokens themselves are not styled. With fewer than two tokens, end is -1 and the text
     * is returned unchanged.
     */
    private CharSequence highlightSpans(CharSequence text,
                                        String startEndToken, CharacterStyle... what) {

        int delimLength = startEndToken.length();
        // If the token is missing, indexOf returns -1, so start becomes delimLength - 1 (0 for
        // "-"). The following search from there then also returns -1.
        int start = text.toString().indexOf(startEndToken) + delimLength;
        int end = text.toString().indexOf(startEndToken, start);

        if (start > -1 && end > -1) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            for (CharacterStyle span : what) {
                ssb.setSpan(span, start, end, 0);
            }
            return ssb;
        }

        return text;
    }

    /**
     * Reset all UI elements to the default state for the start of OCR.
     */
    private void resetStatusViews() {

        // Restores the scanning layout: the result view is hidden, both status lines are emptied
        // and shown, and the viewfinder, camera buttons and shutter are visible.
        resultView.setVisibility(View.GONE);

        statusBottomView.setText("");
        statusBottomView.setTextSize(14);
        statusBottomView.setTextColor(getResources().getColor(AppResources.ColorRes.status_text));
        statusBottomView.setVisibility(View.VISIBLE);

        statusTopView.setText("");
        statusTopView.setVisibility(View.VISIBLE);

        viewfinderView.setVisibility(View.VISIBLE);
        cameraButtonView.setVisibility(View.VISIBLE);
        shutterButton.setVisibility(View.VISIBLE);

        ocrResult = null;
        viewfinderView.clear();
    }

    public void onOcrDone() {
    }

    /**
     * Clears the text drawn on the overlay, if any exists.
     */
    public void clearOverlay() {
        viewfinderView.clear();
    }

    /**
     * Shows or hides the shutter button.
     *
     * @param visible True if the button should be shown
     */
    public void setShutterVisible(boolean visible) {
        // Null-safe: does nothing when the shutter view has not been bound.
        if (shutterButton != null && visible) {
            shutterButton.setVisibility(View.VISIBLE);

        } else if (shutterButton != null) {

            shutterButton.setVisibility(View.GONE);
        }
    }

    /**
     * Enables or disables the shutter button to prevent double-clicks on the
     * camera.
     *
     * @param clickable True if the button should accept a click
     */
    public void setShutterClickable(boolean clickable) {
        // Unlike setShutterVisible, this assumes shutterButton has been bound.
        shutterButton.setClickable(clickable);
    }

    /**
     * Request the viewfinder to be invalidated.
     */
    public void startViewfinder() {
        viewfinderView.startAnimation();
    }

    @Override
    public void onShutterButtonClick(ShutterButton b) {

        try {
            System.gc();
            Log.i("Feat", "CameraCatState " + captureInProgress);
            // captureInProgress admits one capture at a time. The first press sets it and disables
            // the shutter, and it is cleared when the picture arrives, the capture fails or the
            // confirm step runs.
            if (!captureInProgress) {
                captureInProgress = true;
                setShutterClickable(false);
                stateHandler.sendEmptyMessage(1);
            } else {

                // A press while a capture is outstanding only posts message 2, which keeps the
                // shutter disabled.
                stateHandler.sendEmptyMessage(2);
            }

        } catch (RuntimeException e) {

        }

    }

    /**
     * Works in two phases keyed on pictureTaken. The first press captures, freezes and crops the
     * image. The next press discards it and reopens the live camera for another shot.
     */
    protected synchronized void captureOrConfirm() {
        if (!pictureTaken) {

            // The viewfinder overlay is hidden before the capture so it does not cover the frozen
            // image.
            viewfinderView.setVisibility(View.GONE);
            try {
                // Nothing is captured unless the manager currently holds an open camera.
                if (cameraManager.camera != null) {
                    try {
                        statusTopView.setText("");
                        cameraManager.takePicture(OcrCaptureActivity.this,
                                new OcrCallback() {
                                    @Override
                                    public void onSuccess(final Bitmap bmp) {
                                        Log.i("Feat", "takepic : getBitmapSuccess: ...");
                                        Toast.makeText(getApplicationContext(),
                                                getApplicationContext().getString(AppResources.StringRes.ocr_ui_crop__su),
                                                Toast.LENGTH_SHORT).show();
                                        // pictureTaken is set before the camera is closed, so the
                                        // next shutter press takes the confirm branch.
                                        pictureTaken = true;
                                        captureInProgress = false;
                                        setShutterClickable(true);

                                        try {
                                            System.gc();
                                            if (cameraManager.camera != null) {
                                                cameraManager.closeDriver();
                                            }

                                        } catch (RuntimeException e) {

                                        }
                                        setShutterClickable(true);
                                        // The same bitmap goes behind both the lock image and the
                                        // crop view; the crop view then lets the user select a
                                        // region.
                                        capturedImageView.setBackgroundDrawable(new BitmapDrawable(bmp));
                                        overlayView.setBackgroundDrawable(new BitmapDrawable(bmp));

                                        capturedImageView.setVisibility(View.VISIBLE);
                                        overlayView.setVisibility(View.VISIBLE);

                                        overlayView
                                                .cropImage(bmp, new OcrCallback() {
                                                    @Override
                                                    public void onSuccess(Bitmap newbmp) {
                                                        // Tesseract receives a mutable ARGB_8888 copy of the
                                                        // crop. Its UTF-8 text goes straight to
                                                        // translateOcrText, and clear releases the image
                                                        // afterwards.
                                                        Bitmap mCutBit = newbmp
                                                                .copy(Bitmap.Config.ARGB_8888,
                                                                        true);

                                                        tessApi.setImage(mCutBit);
                                                        translateOcrText(tessApi
                                                                .getUTF8Text());
                                                        tessApi.clear();
                                                        System.gc();
                                                        // Resets the engine's preview state after the
                                                        // lookup, if an engine exists.
                                                        if (ocrEngine != null) {
                                                            ocrEngine.clearPreviewState();
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(String msg) {
                                                        Toast.makeText(
                                                                getApplicationContext(),
                                                                getApplicationContext().getString(
                                                                        AppResources.StringRes.ocr_ui_crop__image_er),
                                                                Toast.LENGTH_SHORT).show();

                                                    }
                                                });

                                    }

                                    @Override
                                    public void onFailure(String msg) {

                                        // A failed capture releases the guard and re-enables the
                                        // shutter, so the user can try again without a confirm
                                        // step.
                                        captureInProgress = false;
                                        setShutterClickable(true);
                                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();

                                    }
                                });

                    } catch (RuntimeException e) {

                        // Marking pictureTaken when takePicture throws sends the next press
                        // through the confirm branch, which reopens the camera.
                        pictureTaken = true;
                        e.printStackTrace();
                    }

                }

            } catch (Exception ee) {

                ee.printStackTrace();

            }
        } else {

            // Confirm branch: hides the frozen image, reopens the camera, keeps the take-picture
            // bar visible, and clears both flags so the next press captures again.
            setShutterClickable(true);
            if (ocrEngine != null) {
                ocrEngine.clearPreviewState();
            }

            overlayView.setVisibility(View.GONE);
            capturedImageView.setVisibility(View.GONE);
            try {
                openCamera();

            } catch (RuntimeException e) {
                e.printStackTrace();
            }

            viewfinderView.setVisibility(View.GONE);
            bottomTakePicView.setVisibility(View.VISIBLE);
            statusTopView.setText("");

            pictureTaken = false;
            captureInProgress = false;

        }

    }

    /**
     * Unlocking clears the engine's preview state and calls resumeOcr before clearing the flag.
     * Locking only sets the flag; callers stop the preview themselves.
     */
    private synchronized void toggleLock() {
        if (ocrEngine != null) {
            ocrEngine.clearPreviewState();
        }

        if (cameraLocked) {
            resumeOcr();
            cameraLocked = false;
        } else {
            cameraLocked = true;

        }
    }

    /**
     * Called when the shutter button is half-pressed or released; nothing is
     * done here.
     *
     * @param b       the shutter button
     * @param pressed true if the shutter has been half pressed
     */
    @Override
    public void onShutterButtonFocus(ShutterButton b, boolean pressed) {
        // Half-press events are forwarded to an empty handler, so focus changes have no effect.
        onShutterFocusChanged();
    }

    private void onShutterFocusChanged() {
    }

    /**
     * Maps engineMode 0, 1 and 2 to the first three ocrenginemodes entries, and any other value to
     * an empty string. The array must have at least three entries.
     */
    String getEngineModeName() {
        String engineModeName = "";
        String[] engineModes = getResources().getStringArray(
                AppResources.ArrayRes.ocrenginemodes);

        if (engineMode == 0) {
            engineModeName = engineModes[0];
        } else if (engineMode == 1) {
            engineModeName = engineModes[1];
        } else if (engineMode == 2) {
            engineModeName = engineModes[2];
        }
        return engineModeName;
    }

    /**
     * Shows a non-cancellable progress dialog naming the engine. The literal "Both" gets a
     * combined message; any other name is inserted as is, for example "Performing OCR using
     * Tesseract...".
     */
    public void showOcrProgress() {
        initDialog = new ProgressDialog(OcrCaptureActivity.this);
        initDialog.setTitle("Please wait");
        String engineModeName = getEngineModeName();

        if (engineModeName.equals("Both")) {
            initDialog.setMessage("Performing OCR using Cube and Tesseract...");
        } else {
            initDialog.setMessage("Performing OCR using " + engineModeName
                    + "...");
        }

        initDialog.setCancelable(false);
        initDialog.show();
    }

    public ProgressDialog getInitDialog() {
        return initDialog;
    }

    /**
     * Both cancelling and confirming the dialog are handled by an OcrErrorListener for this
     * activity.
     */
    public void showErrorDialog(String title, String message) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setOnCancelListener(new OcrErrorListener(this))
                .setPositiveButton(
                        getApplicationContext().getString(AppResources.StringRes.ocr_ui_alter_er_conf),
                        new OcrErrorListener(this)).show();
    }

    /**
     * Returns to scanning mode. It consumes a pending NEXT_BACK, or otherwise unlocks a locked
     * camera, and reopens the camera if a picture had been captured. Any exception closes the
     * driver and finishes the activity.
     */
    public synchronized void restartCameraMode(boolean isNextMode) {
        try {
            System.gc();

            Toast.makeText(
                    getApplicationContext(),
                    getApplicationContext().getString(
                            AppResources.StringRes.ocr_ui_toast_camera_model_scan),
                    Toast.LENGTH_SHORT).show();

            currentState = CaptureState.RUNNING;
            viewfinderView.setVisibility(View.VISIBLE);
            bottomTakePicView.setVisibility(View.GONE);
            statusTopView.setVisibility(View.VISIBLE);

            // Turning NEXT_BACK into CONTINUOUS keeps a later onResume from rebuilding the switch
            // again.
            if (pendingState == CaptureState.NEXT_BACK) {
                pendingState = CaptureState.CONTINUOUS;
            } else {
                if (cameraLocked) {

                    toggleLock();

                }

            }

            // A captured picture means the camera was closed in the capture callback, so it has to
            // be reopened here before scanning can resume.
            if (pictureTaken) {
                overlayView.setVisibility(View.GONE);
                capturedImageView.setVisibility(View.GONE);
                openCamera();
                pictureTaken = false;
            }

        } catch (Exception e) {
            cameraManager.closeDriver();
            OcrCaptureActivity.this.finish();

            e.printStackTrace();
        }

    }

    /**
     * 切换到拍照模式.
     *
     */

    public synchronized void showModelTakeMode(boolean isTimerMode) {
        // Switches the layout to take-picture mode: the viewfinder and result panel are hidden and
        // the capture bar is shown. A NullPointerException closes the camera and finishes the
        // activity.
        try {
            System.gc();

            Toast.makeText(getApplicationContext(),
                    getApplicationContext().getString(AppResources.StringRes.ocr_ui_toast_camera_model_take),
                    Toast.LENGTH_SHORT).show();

            currentState = CaptureState.MODEL_CATPIC;
            viewfinderView.setVisibility(View.GONE);
            bottomTakePicView.setVisibility(View.VISIBLE);
            resultPanel.setVisibility(View.GONE);

            MyCustomView.setPanelVisible(false, resultPanel);

        } catch (NullPointerException ex) {
            cameraManager.closeDriver();
            OcrCaptureActivity.this.finish();

        }

    }

    /**
     * Handles one scanning result. It splits the text on single spaces and tries each word of at
     * least three letters, in scanning mode only, until one has a translation. The local
     * getMeaning lookup is tried first, then an asynchronous DictRepository.lookup.
     */
    public synchronized void processOcrResult(OcrResult ocrResult) {
        String ocrText = ocrResult.getText();

        try {
            // lookupFound is shared with the callback and ends the word loop once any lookup
            // succeeds with text.
            lookupFound = false;
            if (ocrText != null && !" ".equals(ocrText)) {

                // Splitting on " " keeps punctuation attached to words. For example, "the cat."
                // gives "the" and "cat.", and "cat." is looked up with its period.
                String words[] = ocrText.split(" ");
                for (int w = 0; w < words.length && !lookupFound; w++) {
                    String word = words[w];


                    // Words shorter than three characters and every word outside RUNNING are
                    // skipped. For example, in "to the library" the word "to" is never looked up.
                    if (currentState == CaptureState.RUNNING
                            && word.length() >= 3 && DictRepository.isReady()) {
                        translatedText = DictRepository.getMeaning(word);
                        if (!TextUtils.isEmpty(translatedText)) {
                            selectedWord = word;

                            translation = translatedText;

                            if (firstResult) {
                                animateResultPanel();
                                firstResult = false;
                            }
                            resultPanel.setVisibility(View.VISIBLE);

                            statusTopView.setText(selectedWord);
                            translationView.setText(translation);

                            try {
                                // Holds the match on screen by blocking the calling thread for
                                // 1000 ms. Because the method is synchronized, other synchronized
                                // methods of the activity wait as well.
                                Thread.sleep(1 * 1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            break;
                        }

                        try {

                            // Issues one asynchronous lookup for the word (isLookup prevents a
                            // second one) and then spins until the callback sets lookupDone.
                            lastTranslation = null;
                            lookupDone = false;
                            boolean isLookup = false;

                            // Wait until the dictionary lookup reports back
                            while (!lookupDone) {
                                if (!isLookup) {
                                    isLookup = true;

                                    DBIndex mydbi = new DBIndex();

                                    mydbi.word = word;
                                    DictRepository.lookup(
                                            OcrCaptureActivity.this, mydbi,
                                            false, true,
                                            new DictRepository.TranslationCallback() {

                                                @Override
                                                public void onStart() {
                                                }

                                                @Override
                                                public void onResult(
                                                        boolean success,
                                                        DBIndex index,
                                                        String translate) {
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                        }
                                                    });
                                                    // Both success and failure set lookupDone, which
                                                    // ends the spin. Only a non-empty translation
                                                    // updates selectedWord, the panel and lookupFound.
                                                    if (success) {
                                                        lookupDone = true;
                                                        if (!TextUtils.isEmpty(translate)) {
                                                            lookupFound = true;
                                                            selectedWord = word;

                                                            translation = translate;

                                                            if (firstResult) {
                                                                animateResultPanel();
                                                                firstResult = false;
                                                            }

                                                            resultPanel
                                                                    .setVisibility(View.VISIBLE);

                                                            statusTopView
                                                                    .setText(selectedWord);
                                                            translationView
                                                                    .setText(translation);

                                                            try {
                                                                Thread.sleep(1 * 1000);
                                                            } catch (InterruptedException e) {
                                                                e.printStackTrace();
                                                            }

                                                        }

                                                    } else {
                                                        lookupDone = true;

                                                    }
                                                }

                                            });

                                }
                            }

                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }

        } catch (Exception e) {

        }
        // Runs even when nothing matched, so the views keep showing the previous word and
        // translation.
        statusTopView.setText(selectedWord);
        translationView.setText(translation);

    }

    /**
     * Looks up the text recognized from a cropped picture. It strips each space-separated word to
     * letters and shows the first translation found, sliding the panel up when it is hidden. A
     * toast reports when there is no text or no translation.
     */
    protected synchronized void translateOcrText(String ocrText) {

        try {

            // Reset before the loop so that an earlier scan cannot end this loop early.
            lookupFound = false;

            if (ocrText != null && !"".equals(ocrText)) {

                String words[] = ocrText.split(" ");
                // The loop continues while no word has been found or the last translation is
                // empty, so a word whose lookup returns empty text does not stop the search.
                for (int w = 0; w < words.length && (!lookupFound
                        || TextUtils.isEmpty(lastTranslation)); w++) {
                    lastTranslation = null;

                    // Letters only, so "library," is looked up as "library".
                    String word = stripNonLetters(words[w]);

                    if (word.length() >= 3 && DictRepository.isReady()) {
                        lastTranslation = DictRepository.getMeaning(word);

                        if (!TextUtils.isEmpty(lastTranslation)) {
                            lookupFound = true;

                            selectedWord = word;

                            translation = lastTranslation;

                            /**
                             * 显示翻译结果动画块
                             */

                            if (resultPanel.getVisibility() != View.VISIBLE) {
                                // The panel rises 100 px over 400 ms; after that, setPanelVisible
                                // is called with true on the panel.
                                resultPanelHidden = false;
                                TranslateAnimation mShowAction = new TranslateAnimation(
                                        0.0f, 0.0f, 100, 0.0f);
                                mShowAction.setDuration(400);
                                mShowAction.setFillAfter(false);
                                resultPanel.setAnimation(mShowAction);
                                if (resultPanel.getVisibility() != View.VISIBLE) {
                                    resultPanel.setVisibility(View.VISIBLE);
                                }

                                MyCustomView.setPanelVisible(true, resultPanel);

                            }

                            break;

                        }

                        try {

                            // Same one-shot request and spin as in processOcrResult. Here, though,
                            // lookupDone is set only inside the Runnable posted with
                            // runOnUiThread.
                            lastTranslation = null;
                            lookupDone = false;
                            boolean isLookup = false;

                            // Wait until the dictionary lookup reports back
                            while (!lookupDone) {
                                if (!isLookup) {
                                    isLookup = true;

                                    DBIndex mydbi = new DBIndex();

                                    mydbi.word = word;
                                    DictRepository.lookup(
                                            OcrCaptureActivity.this, mydbi,
                                            false, true,
                                            new DictRepository.TranslationCallback() {

                                                @Override
                                                public void onStart() {
                                                }

                                                @Override
                                                public void onResult(
                                                        final boolean success,
                                                        DBIndex index,
                                                        final String translate) {
                                                    runOnUiThread(new Runnable() {

                                                        @Override
                                                        public void run() {
                                                            if (success) {
                                                                lookupDone = true;
                                                                if (!TextUtils.isEmpty(translate)) {
                                                                    lookupFound = true;
                                                                    lastTranslation = translate;

                                                                    selectedWord = word;

                                                                } else {
                                                                    // An empty translation returns after lookupDone is
                                                                    // already set, leaving lastTranslation null, so the
                                                                    // outer loop moves on to the next word.
                                                                    return;
                                                                }

                                                                // Unlike the local path, the asynchronous hit does
                                                                // not break the loop; it stops because lookupFound
                                                                // is true and lastTranslation is non-empty.
                                                                translation = lastTranslation;

                                                                if (resultPanel
                                                                        .getVisibility() != View.VISIBLE) {
                                                                    resultPanelHidden = false;
                                                                    TranslateAnimation mShowAction = new TranslateAnimation(
                                                                            0.0f,
                                                                            0.0f,
                                                                            100,
                                                                            0.0f);
                                                                    mShowAction
                                                                            .setDuration(400);
                                                                    mShowAction
                                                                            .setFillAfter(false);
                                                                    resultPanel
                                                                            .setAnimation(mShowAction);
                                                                    if (resultPanel
                                                                            .getVisibility() != View.VISIBLE) {
                                                                        resultPanel
                                                                                .setVisibility(View.VISIBLE);
                                                                    }

                                                                    MyCustomView.setPanelVisible(
                                                                            true,
                                                                            resultPanel);

                                                                }
                                                            } else {
                                                                lookupDone = true;

                                                            }
                                                        }
                                                    });
                                                }
                                            });

                                }

                            }

                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }

                    }

                }

                // lastTranslation is null whenever the last word examined gave no translation,
                // including when no word was long enough to be tried.
                if (lastTranslation == null) {
                    Toast.makeText(
                            getApplicationContext(),
                            getApplicationContext().getString(
                                    AppResources.StringRes.ocr_ui_crop__er_notrans),
                            Toast.LENGTH_SHORT).show();
                }
            } else {

                // Empty or null recognized text gets the same no-translation toast.
                Toast.makeText(getApplicationContext(), getApplicationContext()
                                .getString(AppResources.StringRes.ocr_ui_crop__er_notrans),
                        Toast.LENGTH_SHORT).show();
            }

            if (selectedWord != null) {
                // Line breaks are removed from the word before it is shown on the single top line.
                statusTopView.setText(selectedWord.replaceAll("[\n\r]+", ""));
                translationView.setText(translation);
            }

        } catch (Exception e) {

            // Any exception during the lookup gives the same no-translation toast.
            Toast.makeText(
                    getApplicationContext(),
                    getApplicationContext().getString(AppResources.StringRes.ocr_ui_crop__er_notrans),
                    Toast.LENGTH_SHORT).show();

            e.printStackTrace();

        }
    }

    /**
     * Opens the detail page for the given word, which may be null if nothing has matched yet. It
     * first posts message 768 with the word after 50 ms.
     */
    public void openHtmlView(String str) {

        Message msg = new Message();
        msg.what = 768;
        msg.obj = str;
        uiHandler.sendMessageDelayed(msg, 50);

        // Set before the detail page starts, so onResume and surfaceChanged on return see
        // NEXT_BACK.
        pendingState = CaptureState.NEXT_BACK;
        Intent mintent = new Intent(this, HtmlViewActivity.class);

        mintent.putExtra("word", str);
        startActivity(mintent);

    }

    /**
     * Clears the selected word and then enters the chosen mode. Checked restarts scanning.
     * Unchecked makes sure the preview is running, enters MODEL_CATPIC, shows the helper image
     * once, and switches the layout.
     */
    private synchronized void onModelChecked(boolean isCheck) {
        selectedWord = null;
        if (isCheck) {
            currentState = CaptureState.RUNNING;
            restartCameraMode(true);
        } else {

            // A preview stopped by a viewfinder tap is restarted so that the take-picture mode
            // shows a live image.
            if (!previewRunning) {
                if (cameraManager != null) {
                    System.gc();
                    cameraManager.startPreview();
                }
                previewRunning = true;
            }

            currentState = CaptureState.MODEL_CATPIC;

            // A true value, which is also the default when the key is missing, means the helper
            // image is shown. It is then written as false, so it appears once per installation
            // unless the preference is reset.
            if (defaultPrefs.getBoolean(PrefKeys.OCR_HELPER_SHOWN, true)) {

                final ImageView helperView = (ImageView) findViewById(AppResources.IdRes.ocr_helper_view);

                helperView.setBackgroundResource(AppResources.DrawableRes.ocr_camera_helper);

                // Tapping the helper removes it from its parent, which is cast to FrameLayout.
                helperView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        ((FrameLayout) helperView.getParent())
                                .removeView(helperView);

                    }

                });

                defaultPrefs.edit().putBoolean(PrefKeys.OCR_HELPER_SHOWN, false)
                        .commit();
            }

            // isTimerMode is passed as true but does not change what showModelTakeMode does.
            showModelTakeMode(true);
        }

    }

    /**
     * Toggles the result panel. When it is not visible, it slides up from a full screen height
     * below in 400 ms. When it is visible, it slides down by its own height in 300 ms and becomes
     * INVISIBLE.
     */
    private void animateResultPanel() {
        if (resultPanel.getVisibility() != View.VISIBLE) {
            resultPanelHidden = false;

            // For example, on a screen 1920 px tall, the panel starts 1920 px below its resting
            // position.
            TranslateAnimation mShowAction = new TranslateAnimation(0.0f,
                    0.0f, getResources().getDisplayMetrics().heightPixels, 0.0f);
            mShowAction.setDuration(400);
            mShowAction.setFillAfter(false);
            resultPanel.setAnimation(mShowAction);

            if (resultPanel.getVisibility() != View.VISIBLE) {
                resultPanel.setVisibility(View.VISIBLE);
            }

        } else {
            resultPanelHidden = true;

            TranslateAnimation mHiddenAction = new TranslateAnimation(0.0f,
                    0.0f, 0.0f, resultPanel.getHeight());
            mHiddenAction.setDuration(300);
            mHiddenAction.setFillAfter(false);
            resultPanel.setAnimation(mHiddenAction);

            if (resultPanel.getVisibility() == View.VISIBLE)
                resultPanel.setVisibility(View.INVISIBLE);

        }

    }

    /**
     * Shared between the lookup loops and their asynchronous callbacks: lookupDone ends the spin
     * for one word, and lookupFound ends the word loop.
     */
    boolean lookupDone = false;
    boolean lookupFound = false;

    /**
     * Asks whether to download the OCR language data. Confirming starts OcrDownloadTask with a new
     * loading dialog. Cancelling, or backing out of the dialog, finishes the activity. Touches
     * outside the dialog do not dismiss it.
     */
    public void showDownloadDialog() {

        AlertDialog alertDialog = new AlertDialog.Builder(OcrCaptureActivity.this).create();
        alertDialog.setTitle(getApplicationContext().getString(AppResources.StringRes.ocr_ui_alert_download_title));
        alertDialog.setMessage(getApplicationContext().getString(AppResources.StringRes.ocr_ui_alert_download_msg));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                getApplicationContext().getString(AppResources.StringRes.ocr_ui_alert_download_conf),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Any earlier loading dialog is dismissed first, so only the download's
                        // dialog remains open.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }

                        loadingDialog = new ProgressDialog(OcrCaptureActivity.this);
                        new OcrDownloadTask(OcrCaptureActivity.this, tessApi, OcrCaptureActivity.this,
                                loadingDialog, initDialog, sourceLanguage, sourceLanguageName)
                                .execute(LocalStorage.getLibraryPath());
                    }
                });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                getApplicationContext().getString(AppResources.StringRes.ocr_ui_alert_download_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        OcrCaptureActivity.this.finish();
                    }
                });
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                OcrCaptureActivity.this.finish();
            }
        });
        alertDialog.show();
    }

    /**
     * Re-reads every OCR setting on each openCamera call. It sets source and target languages, the
     * translation and continuous flags, the engine mode, and the character lists for the source
     * language, then registers the change listener and starts the initializer.
     */
    private void loadPreferences() {
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // With readAgain false, the XML defaults are applied only if they have not been applied
        // before, so stored values are left as they are.
        PreferenceManager.setDefaultValues(this, AppResources.XmlRes.preferences, false);
        setSourceLanguage(prefs.getString("sourceLanguageCodeOcrPref", ocrLanguage));
        setTargetLanguage(prefs.getString("targetLanguageCodeTranslationPref", defaultTargetLanguage));
        translationEnabled = prefs.getBoolean("preference_translation_toggle_translation", false);
        if (prefs.getBoolean("preference_capture_continuous", true)) {
            continuousPreview = true;
        } else {
            continuousPreview = false;
        }
        String[] engineModes = getResources().getStringArray(AppResources.ArrayRes.ocrenginemodes);
        String engineModeName = prefs.getString("preference_ocr_engine_mode", engineModes[0]);

        // Compares the stored name with each ocrenginemodes entry. For example, the second entry
        // gives mode 1, and a name matching none leaves engineMode unchanged.
        if (engineModeName.equals(engineModes[0])) {
            engineMode = 0;
        } else if (engineModeName.equals(engineModes[1])) {
            engineMode = 1;
        } else if (engineModeName.equals(engineModes[2])) {
            engineMode = 2;
        }

        // Both lists depend on sourceLanguage and the stored preferences, and are applied to
        // Tesseract in resumeOcr.
        charBlacklist = OcrCharSets.blacklistFor(prefs, sourceLanguage);
        charWhitelist = OcrCharSets.whitelistFor(prefs, sourceLanguage);

        // Registered again on each call, because loadPreferences runs on every openCamera.
        prefs.registerOnSharedPreferenceChangeListener(prefsListener);
        ocrInitializer.start();
    }

    /**
     * Overwrites these preference keys with fixed defaults on every onCreate, so changes to them
     * do not carry over to a new activity instance. The language-dependent character lists are
     * derived from ocrLanguage, which must already be resolved.
     */
    private void seedDefaultPreferences() {
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Each value is written in its own edit and committed synchronously, so every line
        // finishes its disk write before the next starts.
        prefs.edit().putBoolean("preference_capture_continuous", true).commit();
        prefs.edit().putString("sourceLanguageCodeOcrPref", ocrLanguage).commit();
        prefs.edit().putBoolean("preference_translation_toggle_translation", true).commit();
        prefs.edit().putString("targetLanguageCodeTranslationPref", defaultTargetLanguage).commit();
        prefs.edit().putString("preference_ocr_engine_mode", DEFAULT_ENGINE_MODE).commit();
        prefs.edit().putBoolean("preferences_auto_focus", true).commit();
        prefs.edit().putBoolean("preferences_play_beep", true).commit();
        prefs.edit().putString("preference_character_blacklist",
                OcrCharSets.blacklistFor(ocrLanguage)).commit();
        prefs.edit().putString("preference_character_whitelist",
                OcrCharSets.whitelistFor(ocrLanguage)).commit();

        prefs.edit().putString("preference_page_segmentation_mode", DEFAULT_PAGE_SEG_MODE).commit();
        prefs.edit().putBoolean("preferences_reverse_image", true).commit();
        prefs.edit().putBoolean("preference_toggle_light", false).commit();
    }

}
