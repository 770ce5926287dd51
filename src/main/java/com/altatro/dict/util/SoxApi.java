/*
 * Loads a native library when the class loads and exposes a native noise-processing call.
 * getSoxPath returns a path under the resource directory, copying a bundled asset there first if
 * no file exists yet.
 */
package com.altatro.dict.util;

import com.altatro.dict.LocalStorage;

import java.io.File;

import codec.StringDecoder;

public class SoxApi {
    static {
        System.loadLibrary(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getSoxPath() {
        String str = LocalStorage.getResourcePath() + StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!new File(str).exists()) {
            LocalStorage.copyAssetFile(JniApi.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        }
        return str;
    }

    /**
     * Static and synchronized, so concurrent calls are serialized on the class lock.
     */
    public static synchronized native int noiseProcess(String str, byte[] bArr, String str2, String str3, int i);
}
