package com.google.mlkit.vision.text.internal;

import components.ComponentContainer;
import app.metrics.encoding.ComponentFactory;

import mlkit.ExecutorProvider;

/**
 * Builds OooOo from the container. TextRegistrar declares both of these dependencies as required.
 */
public final class o0OoOo0 implements ComponentFactory {
    @Override
    public final Object ʻ(ComponentContainer componentContainer) {
        return new OooOo(componentContainer.get(Oooo000.class), componentContainer.get(ExecutorProvider.class));
    }
}
