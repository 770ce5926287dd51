/*
 * Handles a click for a dialog with two input fields in the online-dictionary detail activity. The
 * constructor stores the activity, both EditTexts and the dialog. onClick receives only the
 * clicked view, so these fields are the state passed along with it.
 */
package app.dict.callbacks;

import android.view.View;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnlineDictDetailActivity;

/**
 * Click listener of a dialog with two input fields in {@link OnlineDictDetailActivity}.
 * The body is implemented natively.
 */
public final class OnlineDictDetailClickListener implements View.OnClickListener {

    public final OnlineDictDetailActivity activity;
    public final EditText inputOne;
    public final EditText inputTwo;
    public final androidx.appcompat.app.OooO0O0 dialog;

    static {
        NativeUtil.classes3Ini0(2533);
    }

    public OnlineDictDetailClickListener(
            OnlineDictDetailActivity activity,
            EditText inputOne,
            EditText inputTwo,
            androidx.appcompat.app.OooO0O0 dialog) {
        this.activity = activity;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.dialog = dialog;
    }

    @Override
    public final native void onClick(View view);
}
