/*
 * Declares a Checker Framework type qualifier, kept at runtime on type uses and type parameters,
 * that is applied by default to lower bounds and may be written on explicit lower and upper
 * bounds.
 */
package app.annotations3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.TargetLocations;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeUseLocation;

/**
 * Tagged TypeUseLocation.LOWER_BOUND, while TargetLocations below lists both the explicit lower and upper bound
 * constants.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultFor(TypeUseLocation.LOWER_BOUND)
@SubtypeOf({
        // Its only direct supertype is ResolverMarker, which sits under SamTypeMarker, the root of
        // this chain since its SubtypeOf list is empty.
        ResolverMarker.class
})
@TargetLocations(value = {
        TypeUseLocation.EXPLICIT_LOWER_BOUND,
       TypeUseLocation.EXPLICIT_UPPER_BOUND
})
public @interface LowerBoundMarker {
}
