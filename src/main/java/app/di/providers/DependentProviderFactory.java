package app.di.providers;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitThreadPool;

/**
 * Uses the container's getProvider lookup for MlKitThreadPool.class, not get, to build an ExecutorSelector.
 */
public final class DependentProviderFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new com.google.mlkit.common.sdkinternal.ExecutorSelector(componentContainer.getProvider(MlKitThreadPool.class));
    }
}
