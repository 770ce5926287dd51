package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import typequalifiers.AllowedLocations;
import typequalifiers.Supertypes;
import typequalifiers.TypeLocation;

/**
 * Allowed only on explicit lower and upper bounds, with TypeUseDefaultAnnotation as its supertype
 * in the hierarchy.
 */
@Supertypes(TypeUseDefaultAnnotation.class)
@AllowedLocations({TypeLocation.EXPLICIT_LOWER_BOUND, TypeLocation.EXPLICIT_UPPER_BOUND})
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE,ElementType.TYPE_PARAMETER})
public @interface TypeBoundsAnnotation {
}
