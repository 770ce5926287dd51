/*
 * Runnable pairing a DictNetworkApi with a BooleanCallback; the constructor takes the api first
 * and the callback second, and run is native.
 */
package app.strings;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DictNetworkApi;
import com.altatro.io.http.BooleanCallback;

public final class WikiCallbackRunnable implements Runnable {
 static { NativeUtil.classes3Ini0(1122); }

    @Override
    public final native void run();
    public final BooleanCallback callback;
    public final DictNetworkApi loader;
    public WikiCallbackRunnable(DictNetworkApi ld, BooleanCallback cb) { loader = ld; callback = cb; }
}
