/*
 * Annotation for types, methods, constructors and fields with no attributes; CLASS retention
 * records it in class files, but it is not readable by reflection at runtime.
 */
package app.annotations4;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD})
@Retention(RetentionPolicy.CLASS)
@PlatformSupport
public @interface InternalApi {
}
