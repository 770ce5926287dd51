// Stand-in for the native spoken-English evaluation engine (the "svoice" JNI binding), which no registry serves
// and whose library is not in the source: it opens no engine, so callers take their online-evaluation path.
package com.google.android.exoplayer2;

import android.content.Context;

public class svoice {
    public static final int SVOICE_MESSAGE_TYPE_JSON = 1;
    public static final int VOICE_EVAL_SAMPLE_RATE = 16000;

    public interface svoice_callback {
        int run(byte[] id, int type, byte[] data, int size);
    }

    /** Handle of a new engine, 0 when none could be opened. */
    public static long svoice_new(String config, Context context) {
        return 0;
    }

    public static int svoice_delete(long engine) {
        return 0;
    }

    public static int svoice_start(long engine, String param, byte[] id, svoice_callback callback, Object userData) {
        return -1;
    }

    public static int svoice_feed(long engine, byte[] data, int size) {
        return -1;
    }

    public static int svoice_stop(long engine) {
        return -1;
    }
}
