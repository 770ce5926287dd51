/*
 * Acts as a View click listener bound to one EuNetAnalysisActivity; its native onClick gets the
 * clicked View, and the stored activity stays reachable while the listener is held.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.EuNetAnalysisActivity;

public final class EuNetAnalysisClickListenerThree implements View.OnClickListener {
    public final EuNetAnalysisActivity euNetAnalysisActivity;

    static {
        // Runs once, when the class is initialized, before the first instance exists.
        NativeUtil.classes3Ini0(998);
    }

    public EuNetAnalysisClickListenerThree(EuNetAnalysisActivity euNetAnalysisActivity) {
        this.euNetAnalysisActivity = euNetAnalysisActivity;
    }

    @Override // android.view.View.OnClickListener
    public final native void onClick(View view);
}
