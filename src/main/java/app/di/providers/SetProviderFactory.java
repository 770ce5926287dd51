package app.di.providers;

import java.util.Set;

import u1f9.OooOO0O;
import u1f9.OooOOOO;
import u10c3.OooO;

/**
 * Wraps the Set the container returns for OooO.OooO00o.class in a new OooO.
 */
public final class SetProviderFactory implements OooOOOO {
    @Override
    public final Object ʻ(OooOO0O componentContainer) {
        Set set = componentContainer.ʽ(OooO.OooO00o.class);
        return new OooO(set);
    }
}
