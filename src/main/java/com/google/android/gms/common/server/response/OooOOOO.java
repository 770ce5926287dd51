/*
 * Single-method contract that reads a value through an OooO00o parser and a BufferedReader, and
 * may return null.
 */
package com.google.android.gms.common.server.response;

import java.io.BufferedReader;
import java.io.IOException;

import androidx.annotation.Nullable;

interface OooOOOO {
    @Nullable
    Object ʻ(OooO00o parser, BufferedReader reader)
            throws OooO00o.OooO00o_2, IOException;
}
