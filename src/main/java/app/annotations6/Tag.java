/*
 * A method annotation naming a Java expression, by default the receiver "this". It is repeatable
 * through the nested TagContainer, and @InheritedAnnotation makes the Checker Framework treat
 * overriding methods as carrying it too.
 */
package app.annotations6;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.JavaExpression;
import org.checkerframework.framework.qual.InheritedAnnotation;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@InheritedAnnotation
@Repeatable(Tag.TagContainer.class)
public @interface Tag {
    @JavaExpression
    String value() default "this";

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @InheritedAnnotation
    @Documented
    @interface TagContainer {
        Tag[] value();
    }
}
