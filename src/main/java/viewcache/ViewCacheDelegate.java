package viewcache;

/** The view cache that a Kotlin host holds or hands its CachedViewProvider part on to. */
public class ViewCacheDelegate extends ViewCache implements CachedViewProvider {
}
