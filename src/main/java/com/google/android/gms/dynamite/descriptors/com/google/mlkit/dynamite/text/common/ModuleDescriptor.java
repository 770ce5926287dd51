/*
 * Same layout as the descriptor for the chinese id, with two public constants: the same version
 * number and a different id string.
 */
package com.google.android.gms.dynamite.descriptors.com.google.mlkit.dynamite.text.common;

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
    public static final String MODULE_ID = "com.google.mlkit.dynamite.text.common";
}
