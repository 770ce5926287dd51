package common;

/** The marked API is experimental and may change. */
public @interface ExperimentalApi {
}
