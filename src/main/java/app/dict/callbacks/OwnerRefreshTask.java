/*
 * Wraps work on an ActionHolder as a Runnable. The native run acts through the stored owner each
 * time it executes.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

public final class OwnerRefreshTask implements Runnable {
    public final ActionHolder owner;

    static {
        // Runs at class initialization, before any task exists.
        NativeUtil.classes3Ini0(2401);
    }

    public OwnerRefreshTask(ActionHolder actionHolder) {
        this.owner = actionHolder;
    }

    @Override
    public final native void run();
}
