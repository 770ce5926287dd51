/*
 * A Runnable bound to one ParentPageHolder, so it can be queued and later run its native body
 * against that fragment.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

public final class FragmentRefreshTask implements Runnable {
    public final ParentPageHolder fragment;

    static {
        NativeUtil.classes3Ini0(2199);
    }

    public FragmentRefreshTask(ParentPageHolder fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
