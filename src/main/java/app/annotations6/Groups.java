package app.annotations6;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import u4d2.OooO;
import u4d2.OooOOO0;
import u4d2.o00000O0;
import u4d2.o0000Ooo;

/**
 * Runtime type-use annotation; value defaults to an empty array, so a bare Groups carries no
 * names.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@OooO({o0000Ooo.EXCEPTION_PARAMETER, o0000Ooo.UPPER_BOUND})
@OooOOO0
@o00000O0(TypeUseMarker.class)
public @interface Groups {
    String[] value() default {};
}
