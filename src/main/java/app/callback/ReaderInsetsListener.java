/*
 * Implements the o00 callback for a reader activity. The native ʻ method takes a view and an
 * oo0OOoo value and returns an oo0OOoo; its logic is not visible in Java.
 */
package app.callback;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

import u8a1.o00;
import u8a1.oo0OOoo;

public final class ReaderInsetsListener implements o00 {

    public final CommonReaderActivity activity;

    static {
        NativeUtil.classes3Ini0(1562);
    }

    public ReaderInsetsListener(final CommonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native oo0OOoo ʻ(View view, oo0OOoo insets);
}
