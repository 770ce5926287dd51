/*
 * Activity whose lifecycle, click, focus and result handlers all have native bodies; the Java side
 * holds its view references, state fields and decrypted constants. Its helper listener classes are
 * separate classes, so they reach private members only through the static access methods, which
 * forward to private methods or read and write translationModel. That model is the one piece of
 * state shared both ways: a listener can fetch it, replace it, and pass it to showTranslation.
 * PopupCallback and ExplainPopupCallback are the two callback contracts its popups use.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.camera.ScalableMaskView;
import com.altatro.dict.model.OCRTranslationModel;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;
import app.strings.StringDecryptorHolder;

public class CapturePictureActivity extends BaseDictActivity implements View.OnClickListener {

    // ==================== Constants ====================

    public static final String LOG_TAG;

    /**
     * Assigned exactly once in the static block, after the class-initialization call there.
     */
    public static final String PREF_NAME;

    public static final String EXTRA_IMAGE_PATH;

    static {
        NativeUtil.classes3Ini0(899);
        // The native initialization call runs first, so decryption happens only after it.
        LOG_TAG = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        PREF_NAME = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        EXTRA_IMAGE_PATH = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    }

    // ==================== Inner Classes ====================

    public interface PopupCallback {
        void dismiss();

        void onPopupClosed();
    }

    /** The loading popup over the picture while its text is translated: shown, then dismissed. */
    public interface ExplainPopupCallback {
        void onSelect();

        void dismiss();
    }

    // ==================== Accessors ====================

    // Called by the listener classes, which live outside this class
    static void access$2000(CapturePictureActivity activity, String s, String s1) {
        // Forwards both strings in order to showSelectedExplain.
        activity.showSelectedExplain(s, s1);
    }

    static void access$2400(CapturePictureActivity activity) {
        // Lets a listener start text recognition.
        activity.recognizeText();
    }

    static OCRTranslationModel access$2500(CapturePictureActivity activity) {
        // Returns null until a model has been stored, since the field starts at its default.
        return activity.translationModel;
    }

    static OCRTranslationModel access$2600(CapturePictureActivity activity, OCRTranslationModel model) {
        // Returns the model just stored, matching a Java assignment used as an expression, so a
        // caller can write and use it in one step.
        activity.translationModel = model;
        return model;
    }

    static void access$2700(CapturePictureActivity activity, OCRTranslationModel model) {
        // Lets a listener display a model, for example one just stored through the setter above.
        activity.showTranslation(model);
    }

    // ==================== Instance Variables ====================

    private ImageView resultImage;
    private View progressView;
    private ImageView previewImage;
    private View maskContainer;
    private ScalableMaskView maskView;
    private View retakeButton;
    private View confirmButton;
    private View cancelButton;
    private ReaderExplainPopupView explainPopup;

    /**
     * Starts at 0 until the native code sets it.
     */
    private int mode;
    private Bitmap capturedBitmap;
    private OCRTranslationModel translationModel;
    /**
     * Explicitly false, the same as the field default.
     */
    private boolean isProcessing = false;

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * 初始化视图
     */
    private native void initView();

    private native void showSelectedExplain(String left, String right);

    private native void captureImage();

    private native void recognizeText();

    private native void showTranslation(OCRTranslationModel model);

    private native void retake();

    private native void confirm();

    private native void hideExplain();

    private native void updateMask();

    /**
     * Public, unlike the other helpers, so code outside the class can call it with a view.
     */
    public native void doRefresh(final View view);

    @Override
    protected native void onResume();

    @Override
    protected native void onDestroy();

    @Override
    public native void onWindowFocusChanged(boolean b);

    /**
     * The activity is itself a click listener, alongside the separate
     * CapturePictureActivity$ViewClickListener.
     */
    @Override
    public native void onClick(View v);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
