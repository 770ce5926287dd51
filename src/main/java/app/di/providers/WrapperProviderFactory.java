/*
 * Acts as the container's construction step for ModelFileHelper, handing it the MlKitContext the
 * container resolves.
 */
package app.di.providers;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitContext;

/**
 * Each call builds a new ModelFileHelper around the container's MlKitContext.
 */
public final class WrapperProviderFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Resolving the context first means ModelFileHelper receives only MlKitContext and never
        // the container.
        MlKitContext contextProvider = componentContainer.get(MlKitContext.class);
        return new com.google.mlkit.common.sdkinternal.model.ModelFileHelper(contextProvider);
    }
}
