/*
 * Runnable that keeps a SearchResultFragment and an int index in final fields, set once by the
 * constructor, for its parameterless native run.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

public final class IndexRunnable implements Runnable {
    @Override
    public final native void run();

    public IndexRunnable(SearchResultFragment target, int index) {
        super();
        this.target = target;
        this.index = index;
    }

    public final SearchResultFragment target;
    public final int index;

    static {
        NativeUtil.classes3Ini0(1584);
    }
}
