/*
 * Defines a fragment subclass whose view creation, callback registration and factory are all
 * native; callers obtain instances from newInstance and register a SelectionListener that receives
 * an int choice.
 */
package app.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;

public class SelectionFragment extends androidx.fragment.app.OooO0OO {
    /**
     * Public int codes with distinct values from 0 to 3.
     */
    public static final int CODE_ONE = 1;
    public static final int CODE_THREE = 3;
    public static final int CODE_TWO = 2;
    public static final int CODE_ZERO = 0;
    /**
     * Starts null until something assigns it, such as setCallback.
     */
    private SelectionListener callback;

    static {
        NativeUtil.classes3Ini0(1286);
    }

    public interface SelectionListener {
        void onClick(int which);
    }

    @Override // androidx.fragment.app.OooO0OO
    public native View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    public native void setCallback(SelectionListener listener);

    public static native SelectionFragment newInstance();
}
