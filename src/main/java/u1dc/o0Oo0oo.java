package u1dc;

/** Renamed copy of kotlin.Deprecated: the declaration is not to be used. */
public @interface o0Oo0oo {
    String message();

    oo0o0Oo level() default oo0o0Oo.WARNING;
}
