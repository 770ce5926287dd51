/*
 * Holds the state of one dictionary sync as mutable fields: three identifying strings (hash,
 * remote URL, local URL), a temp URL and a float progress. Each constructor ends in the
 * three-argument one, which always sets tempUrl to an empty string, so every string field starts
 * non-null.
 */
package com.altatro.dict;

import app.util6.Marker;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Marker
public final class DictSyncServiceData {
    @NonNull
    private String hash;
    /**
     * No constructor sets progress, so it starts at 0.0, and the setter stores any float without a
     * range check.
     */
    private float progress;
    @NonNull
    private String remoteUrl;
    @NonNull
    private String localUrl;
    @NonNull
    private String tempUrl;

    public DictSyncServiceData() {
        // Mask 7 is 1|2|4, so hash, remoteUrl and localUrl all become empty strings and the passed
        // nulls are never stored.
        this(null, null, null, 7, null);
    }
    @NonNull
    public final String getHash() {
        return this.hash;
    }
    @NonNull
    public final String getLocalUrl() {
        return this.localUrl;
    }

    public final float getProgress() {
        return this.progress;
    }
    @NonNull
    public final String getRemoteUrl() {
        return this.remoteUrl;
    }
    @NonNull
    public final String getTempUrl() {
        return this.tempUrl;
    }
    public final void setHash(@NonNull String hash) {
        this.hash = hash;
    }
    public final void setLocalUrl(@NonNull String localUrl) {
        this.localUrl = localUrl;
    }

    public final void setProgress(float progress) {
        this.progress = progress;
    }

    public final void setRemoteUrl(@NonNull String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public final void setTempUrl(@NonNull String tempUrl) {
        this.tempUrl = tempUrl;
    }

    public DictSyncServiceData(@NonNull String hash, @NonNull String remoteUrl, @NonNull String localUrl) {
        this.hash = hash;
        this.remoteUrl = remoteUrl;
        this.localUrl = localUrl;
        // tempUrl has no parameter and starts empty, which keeps its @NonNull getter true until
        // setTempUrl changes it.
        this.tempUrl = "";
    }

    // Bits of mask select which arguments fall back to an empty string
    public DictSyncServiceData(String hash, String remoteUrl, String localUrl, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : hash, (mask & 2) != 0 ? "" : remoteUrl, (mask & 4) != 0 ? "" : localUrl);
    }
}
