package app.di.providers;

import u1f9.OooOO0O;
import u1f9.OooOOOO;
import u565.Oooo000;

/**
 * Each call builds a new u148.OooOOOO around the container's Oooo000.
 */
public final class ServiceProviderFactory implements OooOOOO {
    @Override
    public final Object ʻ(OooOO0O componentContainer) {
        Oooo000 contextProvider = componentContainer.get(Oooo000.class);
        return new u148.OooOOOO(contextProvider);
    }
}
