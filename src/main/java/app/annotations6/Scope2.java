package app.annotations6;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import u4d2.o0OOO0o;

/**
 * Runtime type-use annotation with no members, so each use carries nothing beyond its presence.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@o0OOO0o(TypeUseMarker.class)
@Documented
public @interface Scope2 {}
