/*
 * Implements OooOOOO by passing the parser and reader straight to OooO00o.ʿ and returning its
 * result, which may be null.
 */
package com.google.android.gms.common.server.response;

import java.io.BufferedReader;
import java.io.IOException;

import androidx.annotation.Nullable;

final class OooO0O0 implements OooOOOO {
    @Nullable
    @Override
    public final Object ʻ(OooO00o parser, BufferedReader reader) throws com.google.android.gms.common.server.response.OooO00o.OooO00o_2, IOException {
        return OooO00o.ʿ(parser, reader);
    }
}
