package com.google.android.gms.dynamite.descriptors.com.google.mlkit.dynamite.text.chinese;

import com.google.android.gms.common.util.DynamiteApi;

import u377.o0O0O00;

import u5ef.o000OO;

/**
 * The dynamite loader locates this module through the static fields below. MODULE_ID differs from
 * the common text module only in its last segment.
 */
@DynamiteApi
@o0O0O00
public class ModuleDescriptor {

    @o0O0O00
    public static final int MODULE_VERSION = 10000;

    @o0O0O00
    @o000OO
    public static final String MODULE_ID = "com.google.mlkit.dynamite.text.chinese";
}
