package app.dict.callbacks;

import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.dict.model.TransEngineModel;

/**
 * String result callback holding everything tied to one reasoning request from
 * AiTransSettingsFragment: a shared boolean array, an int index, the ProgressDialog and the
 * ReasoningRequestType sent. Both outcome methods are native. A dialog of the same type is what
 * onReasoningCheckFinished dismisses while loadingModel is set.
 */
class ReasoningRequestCallback implements ResultCallback<String> {
    final AiTransSettingsFragment fragment;
    final boolean[] flags;
    /**
     * Position of this request; it is not checked against flags.length here.
     */
    final int index;
    final ProgressDialog dialog;
    final TransEngineModel.ReasoningRequestType type;

    static {
        NativeUtil.classes3Ini0(1318);
    }

    ReasoningRequestCallback(final AiTransSettingsFragment fragment, final boolean[] flags, final int index, final ProgressDialog dialog, final TransEngineModel.ReasoningRequestType type) {
        this.fragment = fragment;
        this.flags = flags;
        this.index = index;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public native void onResult(final String result);

    @Override
    public native void onFailure(final int requestId, final Exception error);
}
