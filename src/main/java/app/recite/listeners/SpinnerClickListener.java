/*
 * A click listener bound to one EuSpinner. Each click passes the clicked view to the native
 * onClick, which has the spinner available.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.EuSpinner;

public final class SpinnerClickListener implements View.OnClickListener {
    public final EuSpinner spinner;

    static {
        NativeUtil.classes3Ini0(457);
    }

    public SpinnerClickListener(EuSpinner spinner) {
        this.spinner = spinner;
    }

    public native void onClick(View arg0);
}
