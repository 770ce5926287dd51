package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * ˆ and ˉ each take a request and return a request of the same type. ʾ receives a result together
 * with the API it belongs to.
 */
public interface o000OO {
    OooO0O0.OooO00o ˆ(OooO0O0.OooO00o request);

    void ʼ();

    void ʽ();

    void ʾ(ConnectionResult connectionResult, api.ApiClientInfo apiclientinfo, boolean z);

    boolean ˈ();

    void ʻ(@annotation.Nullable2 Bundle bundle);

    void ʿ(int i);

    OooO0O0.OooO00o ˉ(OooO0O0.OooO00o request);
}
