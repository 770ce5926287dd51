package app.annotations6;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import u4d2.o00Oo0;
import u4d2.o0OoOo0;

/**
 * Repeating Tag on one method stores a TagContainer, so read it with getAnnotationsByType;
 * getAnnotation then returns null.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@o0OoOo0
@Repeatable(Tag.TagContainer.class)
public @interface Tag {
    @o00Oo0
    String value() default "this";

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @o0OoOo0
    @Documented
    @interface TagContainer {
        Tag[] value();
    }
}
