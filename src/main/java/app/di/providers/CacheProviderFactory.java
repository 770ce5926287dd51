package app.di.providers;

import u1f9.OooOO0O;
import u1f9.OooOOOO;

/**
 * Builds u565.OooO.OooO00o around the container's u565.OooO0OO instance.
 */
public final class CacheProviderFactory implements OooOOOO {
    @Override
    public final Object ʻ(OooOO0O componentContainer) {
        return new u565.OooO.OooO00o(componentContainer.get(u565.OooO0OO.class));
    }
}
