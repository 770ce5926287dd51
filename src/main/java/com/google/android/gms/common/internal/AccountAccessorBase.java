package com.google.android.gms.common.internal;

import keep.KeepAnnotation;

/**
 * Adds only a public no-argument constructor to IGmsServiceBroker.Stub.
 */
@KeepAnnotation
public abstract class AccountAccessorBase extends IGmsServiceBroker.Stub {
    @KeepAnnotation
    public AccountAccessorBase() {
    }
}
