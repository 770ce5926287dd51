/*
 * Runnable carrying a DictNetworkApi.AiWriterCallback and an Exception, both final and set
 * together; run is native, so its body lies outside Java.
 */
package app.strings;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DictNetworkApi;

public final class ServerErrorRunnable implements Runnable {
 static { NativeUtil.classes3Ini0(2464); }

    public final DictNetworkApi.AiWriterCallback listener;
    public final Exception        error;
    public ServerErrorRunnable(DictNetworkApi.AiWriterCallback l, Exception e) { listener = l; error = e; }
    @Override
    public final native void run();
}
