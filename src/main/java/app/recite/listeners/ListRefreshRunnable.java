/*
 * Runnable holding a SearchResultFragment and a raw List, both fixed at construction; the list
 * reference is stored as given, not copied, and run is native.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import java.util.List;

public final class ListRefreshRunnable implements Runnable {
    @Override
    public final native void run();

    public ListRefreshRunnable(SearchResultFragment target, List list) {
        super();
        this.target = target;
        this.list = list;
    }

    public final SearchResultFragment target;
    public final List list;

    static {
        NativeUtil.classes3Ini0(1586);
    }
}
