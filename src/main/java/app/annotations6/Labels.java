/*
 * A class-level annotation carrying label strings, empty by default; @Inherited lets subclasses
 * report a superclass's labels through reflection.
 */
package app.annotations6;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Inherited
public @interface Labels {
    String[] value() default {};
}
