package app.di.providers;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * The container is unused; the result comes from the static Cleaner.create().
 */
public final class StaticProviderFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return com.google.mlkit.common.sdkinternal.Cleaner.create();
    }
}
