package viewcache;

/** A host of Kotlin's synthetic view accessors (Activity, Fragment, Dialog or View) under another name. */
public interface CachedViewProvider extends CachedViewHost {
}
