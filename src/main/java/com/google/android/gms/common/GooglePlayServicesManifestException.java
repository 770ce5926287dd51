/*
 * An unchecked exception that pairs a message with an integer error code; ʻ returns that code and
 * ʼ returns the Play services version constant from GooglePlayServicesUtilLight.
 */
package com.google.android.gms.common;

import com.google.android.gms.common.annotation.KeepName;

import androidx.annotation.NonNull;

@KeepName
public class GooglePlayServicesManifestException extends IllegalStateException {
    private final int ᐧˈ;

    public GooglePlayServicesManifestException(int errorCode, @NonNull String message) {
        super(message);
        this.ᐧˈ = errorCode;
    }

    public int ʻ() {
        return this.ᐧˈ;
    }

    public int ʼ() {
        return GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    }
}
