/*
 * Holds two public constants, a version number and an id string, that describe one dynamite
 * module; the class has no methods and no instance state.
 */
package com.google.android.gms.dynamite.descriptors.com.google.mlkit.dynamite.text.chinese;

import com.google.android.gms.common.util.DynamiteApi;

import com.google.android.gms.common.annotation.KeepForSdk;

import androidx.annotation.NonNull;

@DynamiteApi
@KeepForSdk
public class ModuleDescriptor {

    @KeepForSdk
    public static final int MODULE_VERSION = 10000;

    @KeepForSdk
    @NonNull
    public static final String MODULE_ID = "com.google.mlkit.dynamite.text.chinese";
}
