package annotations.types;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import u4d2.o00000O;
import u4d2.o00000O0;
import u4d2.o0000Ooo;
import u4d2.o000OOo;
import u4d2.o00Ooo;

/**
 * Annotation type to indicate that types with bounds may assume the null
 * reference as a possible value.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@o00000O0({ClassTypeDefault.class, ImplicitTypeBounds.class})
@o00000O({o0000Ooo.EXPLICIT_LOWER_BOUND, o0000Ooo.EXPLICIT_UPPER_BOUND})
@o000OOo(o00Ooo.NULL)
public @interface TypeBoundsNullable {
}
