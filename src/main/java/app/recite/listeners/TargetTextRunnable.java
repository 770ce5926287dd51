/*
 * Runnable that stores a SearchResultFragment and a String once, in final fields, for its
 * parameterless native run.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

public final class TargetTextRunnable implements Runnable {
    @Override
    public final native void run();

    public TargetTextRunnable(SearchResultFragment target, String text) {
        super();
        this.target = target;
        this.text = text;
    }

    public final SearchResultFragment target;
    public final String text;

    static {
        NativeUtil.classes3Ini0(494);
    }
}
