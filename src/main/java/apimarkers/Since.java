package apimarkers;

/** The version in which the marked API appeared. */
public @interface Since {
    String version();
}
