package ucdd;

/** Renamed copy of a media library nullness-default annotation. */
public @interface o00O00o0 {}
