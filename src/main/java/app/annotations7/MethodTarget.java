/*
 * Method-level annotation holding exactly one class reference, stored in the class file but not
 * readable through runtime reflection.
 */
package app.annotations7;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface MethodTarget {
    Class<?> value();
}
