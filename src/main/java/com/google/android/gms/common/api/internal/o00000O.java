/*
 * One of the manager's o000OO states. ˆ keeps requests for later, ˉ rejects them, and most
 * connection callbacks do nothing.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collection;
import java.util.Collections;

import androidx.annotation.Nullable;
import api.ApiClientInfo;
import annotations.types.FieldOnlyMarker;

public final class o00000O implements o000OO {

    @FieldOnlyMarker
    private final o000 ʻ;

    public o00000O(o000 manager) {
        this.ʻ = manager;
    }

    @Override
    public final void ʼ() {
        // ʼ disconnects each client held in the manager's ᴵ map and then resets ﾞﾞ.ᵎ to an empty
        // set.
        for(ApiClientInfo.Client client: (Collection<ApiClientInfo.Client>) this.ʻ.ᴵ.values()) {
            client.disconnect();
        }
        this.ʻ.ﾞﾞ.ᵎ = Collections.emptySet();
    }

    @Override
    public final void ʽ() {
        this.ʻ.ᐧ();
    }

    @Override
    public final void ʾ(ConnectionResult result, ApiClientInfo apiInfo, boolean apiFlag) {
    }

    @Override
    public final OooO0O0.OooO00o ˆ(OooO0O0.OooO00o request) {
        // The request is kept in ﾞﾞ.ˎ and returned to the caller as the same object.
        this.ʻ.ﾞﾞ.ˎ.add(request);
        return request;
    }

    @Override
    public final OooO0O0.OooO00o ˉ(OooO0O0.OooO00o request) {
        // ˉ never keeps a request; in this state it always throws.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final boolean ˈ() {
        // Returns true and does no other work.
        return true;
    }

    @Override
    public final void ʻ(@Nullable Bundle bundle) {
    }

    @Override
    public final void ʿ(int cause) {
    }
}
