package app.annotations6;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import u4d2.o00000O0;

/**
 * Kept at runtime and allowed on type uses and type parameters; Groups and Scope2 both reference
 * it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@o00000O0({})
public @interface TypeUseMarker {}
