package u4d2;

/** Renamed copy of the Checker Framework PolymorphicQualifier: the hierarchy it belongs to. */
public @interface o0OOO0o {
    Class<? extends java.lang.annotation.Annotation> value();
}
