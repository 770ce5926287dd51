package app.di.providers;

import u1f9.OooOO0O;
import u1f9.OooOOOO;

/**
 * The container is unused; the result comes from the static u565.OooO0OO.ʻ().
 */
public final class StaticProviderFactory implements OooOOOO {
    @Override
    public final Object ʻ(OooOO0O componentContainer) {
        return u565.OooO0OO.ʻ();
    }
}
