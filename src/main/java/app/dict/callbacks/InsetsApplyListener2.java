/*
 * Supplies window insets handling with no captured state. The value returned from
 * onApplyWindowInsets is what the insets pipeline continues with for that view.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsApplyListener2 implements OnApplyWindowInsetsListener {
    static {
        NativeUtil.classes3Ini0(1499);
    }

    public InsetsApplyListener2() {}

    @Override
    public final native WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
