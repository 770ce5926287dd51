/*
 * Declares what an implementer must supply: two methods that take an ApiMethodImpl request and
 * return one, no-argument calls, and callbacks that take a Bundle, an int, or a ConnectionResult
 * with an Api and a flag.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface o000OO {
    BaseImplementation.ApiMethodImpl ˆ(BaseImplementation.ApiMethodImpl request);

    void ʼ();

    void ʽ();

    void ʾ(ConnectionResult connectionResult, com.google.android.gms.common.api.Api apiclientinfo, boolean z);

    boolean ˈ();

    void ʻ(@annotation.Nullable2 Bundle bundle);

    void ʿ(int i);

    BaseImplementation.ApiMethodImpl ˉ(BaseImplementation.ApiMethodImpl request);
}
