/*
 * Holds the shared state behind a permission request: optional granted and denied callbacks and a
 * rationale handler, whose setters return this so calls chain. Subclasses choose when to call
 * notifyGranted, notifyDenied or dispatchRationale. A static probe tests overlay access by showing
 * a real dialog.
 */
package app.permission;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

import com.jeremyfeinstein.slidingmenu.lib.R;

import action.ActionCallback;
import request.PermissionExecutor;
import request.RationaleHandler;

import source.PermissionHost;

abstract class BasePermissionRequest implements PermissionRequest {
    private ActionCallback<Void> grantedCallback;
    private ActionCallback<Void> deniedCallback;
    /**
     * Default handler shows nothing and calls executor.execute() at once, so a request without a
     * custom handler goes straight to the system step.
     */
    private RationaleHandler<Void> rationaleHandler = new RationaleHandler<Void>() {
        @Override
        public void showRationale(Context context, Void title, PermissionExecutor executor) {
            executor.execute();
        }
    };
    private PermissionHost host;

    BasePermissionRequest(PermissionHost host) { this.host = host; }

    // Probes whether an overlay window can be shown by briefly showing a dialog of that type.
    static boolean canShowDialog(Context context){
        Dialog dialog = new Dialog(context, R.style.Permission_Theme_Dialog);
        // Android O and later get TYPE_APPLICATION_OVERLAY and earlier releases get
        // TYPE_SYSTEM_ALERT, so the probe tests the overlay type each platform accepts.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY :
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        dialog.getWindow().setType(type);
        // show() throws, for example WindowManager.BadTokenException, when the window type is
        // refused; any exception counts as no access.
        try {
            dialog.show();
        } catch (Exception e) {
            return false;
        } finally {
            // The finally block also runs after return false, so a dialog that did appear is never
            // left on screen.
            if(dialog.isShowing()){
                dialog.dismiss();
            }
        }
        return true;
    }

    @Override
    public final PermissionRequest setGrantedCallback(ActionCallback<Void> callback) {
        grantedCallback = callback;
        return this;
    }

    @Override
    public final PermissionRequest setDeniedCallback(ActionCallback<Void> callback) {
        deniedCallback = callback;
        return this;
    }

    @Override
    public final PermissionRequest setRationaleHandler(RationaleHandler<Void> handler) {
        // Must not be null, because dispatchRationale calls the handler without a check.
        rationaleHandler = handler;
        return this;
    }

    final void notifyDenied() {
        if (deniedCallback != null) {
            deniedCallback.onAction(null);
        }
    }

    final void notifyGranted() {
        if (grantedCallback != null) {
            grantedCallback.onAction(null);
        }
    }

    /**
     * Passes the host's Context and a null title; the handler continues the request only by
     * calling executor.execute().
     */
    final void dispatchRationale(PermissionExecutor executor) {
        rationaleHandler.showRationale(host.getContext(), null, executor);
    }
}
