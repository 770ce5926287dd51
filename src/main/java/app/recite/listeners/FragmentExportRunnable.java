/*
 * Runnable that packs a StudyListExportFragment, a String, a boolean and a
 * StudyListExportFragment.DoneCallback into final fields set once by the constructor; run takes no
 * arguments and has no Java body, being native.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportFragment;

public final class FragmentExportRunnable implements Runnable {
    @Override
    public final native void run();

    public FragmentExportRunnable(StudyListExportFragment fragment, String text, boolean flag, StudyListExportFragment.DoneCallback listener) {
        super();
        this.fragment = fragment;
        this.text = text;
        this.flag = flag;
        this.listener = listener;
    }

    public final StudyListExportFragment fragment;
    public final String text;
    public final boolean flag;
    public final StudyListExportFragment.DoneCallback listener;

    static {
        NativeUtil.classes3Ini0(1838);
    }
}
