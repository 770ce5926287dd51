package ucdd;

/** Renamed copy of a media library annotation on a package-private type. */
public @interface o0000O {}
