package com.google.android.gms.common.internal;

import keep.KeepAnnotation;

/**
 * Adds only a public no-argument constructor to OooOO0O.OooO00o.
 */
@KeepAnnotation
public abstract class AccountAccessorBase extends OooOO0O.OooO00o {
    @KeepAnnotation
    public AccountAccessorBase() {
    }
}
