package ue14;

import java.io.File;

import okhttp3.Cache;

/** Renamed copy of the OkHttp Cache: hands on to the real one. */
public final class OooO0OO {

    final Cache real;

    public OooO0OO(File directory, long maxSize) {
        this.real = new Cache(directory, maxSize);
    }
}
