package app.annotations3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import u4d2.o00000O0;
import u4d2.o000OOo;
import u4d2.o00Ooo;

/**
 * o000OOo names five kinds only: int, long, float, double and boolean; no other o00Ooo constant
 * appears.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@o00000O0(value = TypeUseMarker.class)
@o000OOo({o00Ooo.INT, o00Ooo.LONG, o00Ooo.FLOAT,
        o00Ooo.DOUBLE, o00Ooo.BOOLEAN})
public @interface PrimitiveTypeMarker {
}
