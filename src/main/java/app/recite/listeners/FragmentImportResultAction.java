/*
 * An ActionCallback that carries a ParentPageHolder and a prepared Intent.
 * ParentPageHolder.onCameraImportClick creates it as the grant listener of the camera permission
 * request, passing the CameraCaptureActivity intent.
 */
package app.recite.listeners;

import android.content.Intent;

import androidx.core.app.NativeUtil;

import action.ActionCallback;

public final class FragmentImportResultAction implements ActionCallback {
    public final ParentPageHolder fragment;
    public final Intent intent;

    static {
        NativeUtil.classes3Ini0(2271);
    }

    public FragmentImportResultAction(ParentPageHolder fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public final native void onAction(Object data);
}
