/*
 * StateSource.Listener holding a StateOwner set by its constructor; onChanged receives one boolean
 * and is native, so its handling is implemented outside Java.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import state.StateSource;

/** StateSource.Listener 的实现, 把布尔状态交给所持有的 StateOwner. */
public final class PurchaseStateListener implements StateSource.Listener {
    public final StateOwner owner;

    public PurchaseStateListener(StateOwner owner) { this.owner = owner; }

    static {
        NativeUtil.classes3Ini0(1484);
    }

    @Override
    public final native void onChanged(boolean b);
}
