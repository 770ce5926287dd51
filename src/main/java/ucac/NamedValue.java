/*
 * Invisible qualifier directly below BoundsContainer that carries a string element; its empty
 * Target means it cannot be written on any declaration or type use.
 */
package ucac;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.InvisibleQualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@SubtypeOf(BoundsContainer.class)
@InvisibleQualifier
public @interface NamedValue {
    // Holds the qualifier's single string element; an annotation written without an argument takes
    // the default shown.
    public String value() default "";
}
