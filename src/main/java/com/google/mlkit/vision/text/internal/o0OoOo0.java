package com.google.mlkit.vision.text.internal;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;

/**
 * Builds zzo from the container. TextRegistrar declares both of these dependencies as required.
 */
public final class o0OoOo0 implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new zzo(componentContainer.get(zzp.class), componentContainer.get(ExecutorSelector.class));
    }
}
