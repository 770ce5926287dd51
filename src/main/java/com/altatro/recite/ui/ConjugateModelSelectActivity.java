/*
 * Activity whose onCreate setup and onCompleted view handler are native. In Java it only holds a
 * CategoryAdapter field and two public extra keys.
 */
package com.altatro.recite.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import app.recite.ui.CategoryAdapter;
import app.strings.StringDecryptorHolder;

import com.altatro.dict.activity.BaseDictActivity;

public class ConjugateModelSelectActivity extends BaseDictActivity {

    private CategoryAdapter conjugateModel;

    /**
     * Both keys are assigned once in the static initializer when the class loads, and every caller
     * then reads the same values.
     */
    public static final String EXTRA_KEY_ONE;

    public static final String EXTRA_KEY_TWO;

    @Override
    protected native void onCreate(final Bundle p0);

    public native void onCompleted(final View p0);

    static {
        // Binds the native implementations of this class.
        NativeUtil.classes3Ini0(1655);
        EXTRA_KEY_ONE = StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {});
        EXTRA_KEY_TWO = StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {});
    }

}
