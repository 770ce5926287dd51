package com.google.android.gms.common.server.response;

import java.io.BufferedReader;
import java.io.IOException;

import u620.o0000OO0;

/**
 * Single-method hook; every implementation here forwards to one static method of OooO00o.
 */
interface OooOOOO {
    @o0000OO0
    Object ʻ(OooO00o parser, BufferedReader reader)
            throws OooO00o.OooO00o_2, IOException;
}
