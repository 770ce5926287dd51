/*
 * Callback interface: onConnected takes a possibly null Bundle, and onConnectionSuspended takes an
 * int.
 */
package app.connection;

import android.os.Bundle;

import annotation.Nullable2;

import app.common.CallbackMethod;

import keep.KeepAnnotation;

@KeepAnnotation
public interface ConnectionCallbacks {
    @CallbackMethod
    @KeepAnnotation
    void onConnected(@Nullable2 Bundle bundle);

    @CallbackMethod
    @KeepAnnotation
    void onConnectionSuspended(int i);
}
