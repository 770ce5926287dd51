/*
 * Registered as a component factory, it gives each new CloseGuard.Factory whatever Cleaner the
 * container resolves, so all factories built here share that Cleaner.
 */
package app.di.providers;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Builds a CloseGuard.Factory around the container's Cleaner instance.
 */
public final class CacheProviderFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new com.google.mlkit.common.sdkinternal.CloseGuard.Factory(componentContainer.get(com.google.mlkit.common.sdkinternal.Cleaner.class));
    }
}
