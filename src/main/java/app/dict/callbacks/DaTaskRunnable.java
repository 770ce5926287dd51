/*
 * Runnable pairing a TranslateFragment with a CardDataStore.CardDataCallback so both reach
 * whatever runs it together; run is native and reads the two final fields.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import app.util2.CardDataStore;

public final class DaTaskRunnable implements Runnable {
    public final TranslateFragment owner;
    public final CardDataStore.CardDataCallback task;

    @Override
    public final native void run();

    static {
        NativeUtil.classes3Ini0(2701);
    }

    public DaTaskRunnable(TranslateFragment translateFragment, CardDataStore.CardDataCallback cardDataCallback) {
        this.owner = translateFragment;
        this.task = cardDataCallback;
    }
}
