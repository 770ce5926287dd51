package annotations.types;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import u4d2.OooOOO0;
import u4d2.o00000O0;
import u4d2.o0000Ooo;

/**
 * 限制范围
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@u4d2.OooO({o0000Ooo.IMPLICIT_UPPER_BOUND, o0000Ooo.IMPLICIT_LOWER_BOUND, o0000Ooo.EXCEPTION_PARAMETER})
@OooOOO0
@o00000O0(TypeDefault.class)
public @interface ImplicitTypeBounds {
}
