/*
 * Pairs a TranslateFragment with one CardDataStore.CardDataCallback entry, both fixed at
 * construction. The pair can then be queued as a Runnable and handled together later by the native
 * run.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import app.util2.CardDataStore;

class DelayedEntryRunnable implements Runnable {

    final TranslateFragment fragment;
    final CardDataStore.CardDataCallback entry;

    static {
        NativeUtil.classes3Ini0(1157);
    }

    DelayedEntryRunnable(final TranslateFragment fragment,
                         final CardDataStore.CardDataCallback entry) {
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public native void run();
}
