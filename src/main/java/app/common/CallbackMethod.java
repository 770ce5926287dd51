package app.common;

/** Marks a method that the API client code calls back on its listeners. */
public @interface CallbackMethod {
}
