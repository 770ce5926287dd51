package u1dc;

/** Renamed copy of kotlin.RequiresOptIn: using the marked API needs an opt-in. */
public @interface o00O0O0 {
    String message() default "";
}
