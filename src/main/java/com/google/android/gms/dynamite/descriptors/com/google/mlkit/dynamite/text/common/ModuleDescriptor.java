package com.google.android.gms.dynamite.descriptors.com.google.mlkit.dynamite.text.common;

import com.google.android.gms.common.util.DynamiteApi;

import u377.o0O0O00;

import u5ef.o000OO;

@DynamiteApi
@o0O0O00
public class ModuleDescriptor {

    /**
     * This is a compile-time constant, so callers inline 10000 and must be recompiled to see a
     * change.
     */
    @o0O0O00
    public static final int MODULE_VERSION = 10000;

    @o0O0O00
    @o000OO
    public static final String MODULE_ID = "com.google.mlkit.dynamite.text.common";
}
