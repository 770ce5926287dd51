package app.annotation.typeuse2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import u4d2.o00000O;
import u4d2.o00000O0;
import u4d2.o0000Ooo;

/**
 * Most annotations in this package name this type in o00000O0, so renaming or moving it breaks all
 * of them.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@u4d2.OooO({o0000Ooo.LOCAL_VARIABLE, o0000Ooo.RESOURCE_VARIABLE})
@o00000O0({})
@o00000O({o0000Ooo.EXPLICIT_LOWER_BOUND, o0000Ooo.EXPLICIT_UPPER_BOUND})
public @interface LocalVariableTypeUse {
}
