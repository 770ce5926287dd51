/*
 * Abstract IGmsServiceBroker.Stub subclass with only a no-argument constructor.
 */
package com.google.android.gms.common.internal;

import sdk.Keep2;

@Keep2
public abstract class OooO0OO extends IGmsServiceBroker.Stub {
    @Keep2
    public OooO0OO() {
    }
}
