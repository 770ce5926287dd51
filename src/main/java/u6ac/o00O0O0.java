package u6ac;

/** Renamed copy of kotlin.jvm.internal.SourceDebugExtension: the SMAP text of a Kotlin file. */
public @interface o00O0O0 {
    String[] value();
}
