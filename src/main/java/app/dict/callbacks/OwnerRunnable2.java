/*
 * Runnable that carries a TranslateFragment and a String, both fixed at construction. Strings are
 * immutable, so run sees the text exactly as it was when the runnable was built.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

public final class OwnerRunnable2 implements Runnable {
    public final TranslateFragment owner;
    public final String text;

    static {
        NativeUtil.classes3Ini0(2351);
    }

    public OwnerRunnable2(TranslateFragment owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final native void run();
}
