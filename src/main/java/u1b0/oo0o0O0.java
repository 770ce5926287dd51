package u1b0;

/** A second renamed copy of kotlin.jvm.internal.SourceDebugExtension: the SMAP text of a Kotlin file. */
public @interface oo0o0O0 {
    String[] value();
}
