package app.annotations3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import u4d2.o00000O0;

/**
 * Lists SamTypeMarker in o00000O0, so renaming or moving that annotation must update this
 * reference.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@o00000O0(value = {
        SamTypeMarker.class
})
public @interface ResolverMarker {
}
