/*
 * Defers a step on a TransHomeFragment as a Runnable that carries one string. Native run uses the
 * fragment and the text captured at construction.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransHomeFragment;

public final class TransHomeTextTask implements Runnable {
    public final TransHomeFragment fragment;
    public final String text;

    static {
        NativeUtil.classes3Ini0(2375);
    }

    public TransHomeTextTask(TransHomeFragment transHomeFragment, String str) {
        this.fragment = transHomeFragment;
        // Final, so the text stays as it was when the task was created, whenever run executes.
        this.text = str;
    }

    @Override
    public final native void run();
}
