/*
 * A stateless dialog button listener. It keeps no fields, so one instance can serve any dialog,
 * and onClick runs natively.
 */
package app.dict.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    static {
        NativeUtil.classes3Ini0(432);
    }

    @Override
    public final native void onClick(DialogInterface dialog, int which);

    public DialogClickListener() {}
}
