package app.di.providers;

import u1f9.OooOO0O;
import u1f9.OooOOOO;
import u10c3.OooO;
import u10c3.OooO00o;

/**
 * Pairs OooO00o.class with the container's ʾ lookup for u148.OooOOOO.class.
 */
public final class MapProviderFactory implements OooOOOO {
    @Override
    public final Object ʻ(OooOO0O componentContainer) {
        return new OooO.OooO00o(OooO00o.class, componentContainer.ʾ(u148.OooOOOO.class));
    }
}
