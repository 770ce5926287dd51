package u52f;

/** Renamed copy of androidx.annotation.BinderThread: the method runs on a binder thread. */
public @interface OooOOO {}
