/*
 * Defines a qualifier below TypeUseDefaultAnnotation in the same hierarchy, meant only for type
 * variable and wildcard bounds that are written out in the source.
 */
package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TargetLocations;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeUseLocation;

/**
 * The checker rejects it anywhere other than an explicit lower or upper bound.
 */
@SubtypeOf(TypeUseDefaultAnnotation.class)
@TargetLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE,ElementType.TYPE_PARAMETER})
public @interface TypeBoundsAnnotation {
}
