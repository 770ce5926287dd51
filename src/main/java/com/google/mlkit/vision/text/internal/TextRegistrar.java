/*
 * Declares the two components this module adds to the Firebase component runtime. The runtime
 * resolves each listed dependency before calling the matching factory.
 */
package com.google.mlkit.vision.text.internal;

import java.util.List;

import com.google.common.collect.ImmutableList;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import androidx.annotation.NonNull;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import registration.CreatorFactory;

import androidx.annotation.Keep;

@Keep
public class TextRegistrar implements ComponentRegistrar {
    public static final int ʻ = 0;

    @Override
    @NonNull
    public final List getComponents() {
        // zzp requires an MlKitContext. zzo requires zzp and ExecutorSelector and is built by o0OoOo0;
        // TextRecognition.getClient asks for zzo.
        return ImmutableList.of(Component.builder(zzp.class).add(Dependency.required(MlKitContext.class)).factory(new CreatorFactory()).build(), Component.builder(zzo.class).add(Dependency.required(zzp.class)).add(Dependency.required(ExecutorSelector.class)).factory(new o0OoOo0()).build());
    }
}
