package uf5c;

/** A third renamed copy of kotlin.jvm.internal.SourceDebugExtension: the SMAP text of a Kotlin file. */
public @interface o00O0O00 {
    String[] value();
}
