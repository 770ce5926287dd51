package app.di.providers;

import u1f9.OooOO0O;
import u1f9.OooOOOO;
import u565.Oooo000;

/**
 * Each call builds a new u15d.OooOO0 around the container's Oooo000.
 */
public final class WrapperProviderFactory implements OooOOOO {
    @Override
    public final Object ʻ(OooOO0O componentContainer) {
        Oooo000 contextProvider = componentContainer.get(Oooo000.class);
        return new u15d.OooOO0(contextProvider);
    }
}
