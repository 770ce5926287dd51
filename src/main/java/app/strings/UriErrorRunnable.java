/*
 * Pairs a raw ResultCallback with a URISyntaxException inside a Runnable; run is native, so only
 * the fields and the constructor are Java.
 */
package app.strings;

import androidx.core.app.NativeUtil;

import java.net.URISyntaxException;

public final class UriErrorRunnable implements Runnable {
 static { NativeUtil.classes3Ini0(994); }

    public final ResultCallback callback;
    public final URISyntaxException exception;
    public UriErrorRunnable(ResultCallback cb, URISyntaxException e) { callback = cb; exception = e; }
    @Override
    public final native void run();
}
