/*
 * Click listener capturing an OnLineDictActivity, an int array and a LinearLayout; onClick is
 * native.
 */
package app.dict.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnLineDictActivity;

public final class OnLineLayoutClickListener implements View.OnClickListener {
    public final OnLineDictActivity activity;
    /**
     * The field is final but the array elements stay mutable, so their contents can change between
     * clicks while the reference does not.
     */
    public final int[] positions;
    public final LinearLayout layout;

    @Override
    public final native void onClick(View view);

    static {
        NativeUtil.classes3Ini0(2607);
    }

    public OnLineLayoutClickListener(OnLineDictActivity onLineDictActivity, int[] iArr, LinearLayout linearLayout) {
        this.activity = onLineDictActivity;
        this.positions = iArr;
        this.layout = linearLayout;
    }
}
