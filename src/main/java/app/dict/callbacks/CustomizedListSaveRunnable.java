/*
 * Runnable pairing a CustomizedListFragment with a raw ArrayList supplied by the caller; run is
 * native. The list reference is stored as given, so later changes the caller makes to it are
 * visible to run.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

import java.util.ArrayList;

public final class CustomizedListSaveRunnable implements Runnable {
    public final CustomizedListFragment fragment;
    public final ArrayList list;

    @Override
    public final native void run();

    static {
        NativeUtil.classes3Ini0(2559);
    }

    public CustomizedListSaveRunnable(CustomizedListFragment customizedListFragment, ArrayList arrayList) {
        this.fragment = customizedListFragment;
        this.list = arrayList;
    }
}
