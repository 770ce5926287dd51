/*
 * Checker Framework type qualifier declared a subtype of TypeUseContainer. The framework applies
 * it by default to lower bounds, it may be written only on explicit lower or upper bounds, and it
 * is kept at run time.
 */
package app.annotation.typeuse;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TargetLocations;
import org.checkerframework.framework.qual.TypeUseLocation;

@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@DefaultFor(TypeUseLocation.LOWER_BOUND)
@SubtypeOf(TypeUseContainer.class)
@TargetLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TypeUseBounds {

}
