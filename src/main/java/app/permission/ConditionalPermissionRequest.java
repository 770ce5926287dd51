/*
 * Grants only when the host reports the permission and an overlay dialog can also be shown. start
 * runs that double check at once if the host already grants; otherwise the rationale handler runs.
 * execute opens PermissionActivity.ʾ with this as listener, and the ʾ callback repeats the double
 * check after a delay.
 */
package app.permission;

import com.yanzhenjie.permission.PermissionActivity;

import thread.MainThreadExecutor;

import request.PermissionExecutor;

import source.PermissionHost;

class ConditionalPermissionRequest extends BasePermissionRequest implements PermissionExecutor, PermissionActivity.OooO00o {

    /**
     * A separate reference to the host, because the base class keeps its own field private.
     */
    private PermissionHost host;

    private static final MainThreadExecutor mainHandler = new MainThreadExecutor();

    ConditionalPermissionRequest(PermissionHost host) {
        super(host);
        this.host = host;
    }

    private void checkAndNotify() {
        if (host.isGranted() && BasePermissionRequest.canShowDialog(host.getContext())) {
            notifyGranted();
        } else {
            notifyDenied();
        }
    }

    @Override
    public void cancel() {
        notifyDenied();
    }

    @Override
    public void start() {
        if(host.isGranted()){
            checkAndNotify();
        }else{
            dispatchRationale(this);
        }
    }

    // Called back by PermissionActivity; re-checks after a short delay.
    @Override
    public void ʾ() {
        mainHandler.executeDelayed(new Runnable() {
            @Override
            public void run() {
                checkAndNotify();
            }
        }, 100);
    }

    @Override
    public void execute() {
        PermissionActivity.ʾ(host.getContext(), this);
    }
}
