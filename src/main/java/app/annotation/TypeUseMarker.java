package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifiers.Experimental;
import qualifiers.MarkerAnnotation;
import qualifiers.Suppressed;

/**
 * Source retention: it is gone after compilation, so reflection never sees it. It applies to type
 * uses and type parameters.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@MarkerAnnotation
@Suppressed({})
@Experimental
public @interface TypeUseMarker {

}
