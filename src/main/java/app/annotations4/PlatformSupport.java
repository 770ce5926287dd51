/*
 * Documented annotation for types and methods with two boolean flags that default to false; it is
 * kept in class files only, and it annotates itself.
 */
package app.annotations4;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
@PlatformSupport
public @interface PlatformSupport {
    boolean emulated() default false;

    boolean serializable() default false;
}
