package app.di.providers;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitThreadPool;

/**
 * Reads nothing from the container; each call returns a new MlKitThreadPool.
 */
public final class DefaultProviderFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new MlKitThreadPool();
    }
}
