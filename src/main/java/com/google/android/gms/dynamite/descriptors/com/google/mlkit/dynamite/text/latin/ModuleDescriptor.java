/*
 * Exposes this module's identifier and version as kept public constants on a class marked as a
 * Dynamite API, so shrinking cannot remove them.
 */
package com.google.android.gms.dynamite.descriptors.com.google.mlkit.dynamite.text.latin;

import com.google.android.gms.common.util.DynamiteApi;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;

@DynamiteApi
@Keep
public class ModuleDescriptor {
    @Keep public static final int MODULE_VERSION = 10000;
    @NonNull @Keep public static final String MODULE_ID = "com.google.mlkit.dynamite.text.latin";
}
