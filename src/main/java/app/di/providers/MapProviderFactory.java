/*
 * Creates the registration entries that SetProviderFactory gathers into a RemoteModelManager,
 * pairing CustomRemoteModel with the container's Provider for zzg rather than a resolved zzg
 * instance.
 */
package app.di.providers;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.model.CustomRemoteModel;
import com.google.mlkit.common.model.RemoteModelManager;

/**
 * Pairs CustomRemoteModel.class with the container's getProvider lookup for its model manager class.
 */
public final class MapProviderFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Passing a Provider instead of calling get leaves the zzg lookup to whoever uses the
        // registration.
        return new RemoteModelManager.RemoteModelManagerRegistration(CustomRemoteModel.class, (com.google.firebase.inject.Provider) componentContainer.getProvider(com.google.mlkit.common.internal.model.zzg.class));
    }
}
