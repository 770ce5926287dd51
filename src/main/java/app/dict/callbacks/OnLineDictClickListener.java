/*
 * Click listener capturing an OnLineDictActivity, two EditTexts, an int array and an AlertDialog;
 * onClick is native and reads them at click time.
 */
package app.dict.callbacks;

import android.view.View;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnLineDictActivity;

public final class OnLineDictClickListener implements View.OnClickListener {
    public final OnLineDictActivity activity;
    public final EditText firstInput;
    public final EditText secondInput;
    /**
     * The array reference is shared, not copied, so writes made to it after construction, by the
     * caller or during onClick, are seen on both sides.
     */
    public final int[] values;
    public final androidx.appcompat.app.AlertDialog dialog;

    @Override
    public final native void onClick(View view);

    static {
        NativeUtil.classes3Ini0(2684);
    }

    public OnLineDictClickListener(OnLineDictActivity onLineDictActivity, EditText editText, EditText editText2, int[] iArr, androidx.appcompat.app.AlertDialog oooO0O0) {
        this.activity = onLineDictActivity;
        this.firstInput = editText;
        this.secondInput = editText2;
        this.values = iArr;
        this.dialog = oooO0O0;
    }
}
