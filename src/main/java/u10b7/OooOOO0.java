package u10b7;

import viewcache.ViewCache;

/** The view cache of one container; works as {@link ViewCache}. */
public class OooOOO0 extends ViewCache {
}
