package runtime;

/** The Kotlin compiler's source map (SMAP) of a class; this code's name for kotlin.jvm.internal.SourceDebugExtension. */
public @interface SourceDebugInfo {
    String[] value();
}
