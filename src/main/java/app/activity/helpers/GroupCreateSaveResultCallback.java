/*
 * BooleanCallback for one OblaNoCreateActivity, separate from GroupCreateResultCallback so this
 * result is handled by its own native onResult.
 */
package app.activity.helpers;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.OblaNoCreateActivity;
import com.altatro.io.http.BooleanCallback;

public final class GroupCreateSaveResultCallback implements BooleanCallback {

    /**
     * Final, so it is set once in the constructor.
     */
    public final OblaNoCreateActivity activity;

    static {
        NativeUtil.classes3Ini0(602);
    }

    public GroupCreateSaveResultCallback(OblaNoCreateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final native void onResult(boolean success, String errorMessage);
}
