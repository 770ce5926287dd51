package app.dict.callbacks;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.SearchEditText;
import com.google.android.material.bottomsheet.OooO00o;

/**
 * Runnable capturing an OooO00o held as dialog, a SearchEditText and an Activity, so its native
 * run can act on all three once posted. All three are stored by reference at construction.
 */
public final class SearchDialogRunnable implements Runnable {
    public final OooO00o dialog;
    public final SearchEditText searchEdit;
    public final Activity activity;

    static {
        NativeUtil.classes3Ini0(2515);
    }

    public SearchDialogRunnable(OooO00o dialog, SearchEditText searchEdit, Activity activity) {
        this.dialog = dialog;
        this.searchEdit = searchEdit;
        this.activity = activity;
    }

    @Override
    public final native void run();
}
