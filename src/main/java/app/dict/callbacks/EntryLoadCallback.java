/*
 * Receives the outcome of loading a CardDataStore.CardDataCallback entry for a TranslateFragment.
 * Success delivers the entry, and failure delivers an error code with its exception; both go to
 * native handlers.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;
import app.util2.CardDataStore;

class EntryLoadCallback implements ResultCallback<CardDataStore.CardDataCallback> {

    final TranslateFragment fragment;

    static {
        NativeUtil.classes3Ini0(1253);
    }

    EntryLoadCallback(final TranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(final CardDataStore.CardDataCallback entry);

    @Override
    public native void onFailure(final int errorCode, final Exception e);
}
