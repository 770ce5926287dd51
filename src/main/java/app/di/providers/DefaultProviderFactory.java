package app.di.providers;

import u1f9.OooOO0O;
import u1f9.OooOOOO;
import u565.Oooo0;

/**
 * Reads nothing from the container; each call returns a new Oooo0.
 */
public final class DefaultProviderFactory implements OooOOOO {
    @Override
    public final Object ʻ(OooOO0O componentContainer) {
        return new Oooo0();
    }
}
