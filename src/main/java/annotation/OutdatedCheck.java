package annotation;

/** The marked method tells whether a local version is outdated against the server's. */
public @interface OutdatedCheck {
}
