package com.google.mlkit.vision.text.internal;

import java.util.List;

import common.ReadOnlyList;

import mlkit.ExecutorProvider;
import core.PathModifier;

import androidx.annotation.NonNull;

import components.ComponentBuilder;
import components.ComponentRegistrar;
import components.Dependency;

import registration.CreatorFactory;

import androidx.annotation.Keep;

@Keep
public class TextRegistrar implements ComponentRegistrar {
    public static final int ʻ = 0;

    @Override
    @NonNull
    public final List ʻ() {
        // Oooo000 requires a PathModifier. OooOo requires Oooo000 and ExecutorProvider and is
        // built by o0OoOo0.
        return ReadOnlyList.of(ComponentBuilder.builder(Oooo000.class).add(Dependency.required(PathModifier.class)).factory(new CreatorFactory()).build(), ComponentBuilder.builder(OooOo.class).add(Dependency.required(Oooo000.class)).add(Dependency.required(ExecutorProvider.class)).factory(new o0OoOo0()).build());
    }
}
