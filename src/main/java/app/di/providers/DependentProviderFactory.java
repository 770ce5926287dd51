package app.di.providers;

import u1f9.OooOO0O;
import u1f9.OooOOOO;
import u565.Oooo0;

/**
 * Uses the container's ʾ lookup for Oooo0.class, not get, to build u565.OooOOO0.
 */
public final class DependentProviderFactory implements OooOOOO {
    @Override
    public final Object ʻ(OooOO0O componentContainer) {
        return new u565.OooOOO0(componentContainer.ʾ(Oooo0.class));
    }
}
