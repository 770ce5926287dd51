package ueb0;

/** Renamed copy of the Play services KeepForSdk annotation. */
public @interface OooO00o {}
