/*
 * Qualifier directly below BoundsContainer that carries an int element and may be written on type
 * uses and type parameters.
 */
package ucac;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf(BoundsContainer.class)
public @interface PriorityLevel {
    // Holds the qualifier's single int element; an annotation written without an argument takes
    // the default of 0.
    public int value() default 0;
}
