package u1dc;

/** Renamed copy of kotlin.SinceKotlin: the version that brought the declaration. */
public @interface o00O0OO {
    String version();
}
