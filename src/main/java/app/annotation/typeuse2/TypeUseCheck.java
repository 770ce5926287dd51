package app.annotation.typeuse2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import u4d2.o00000O0;

/**
 * Names TypeUseScope, not LocalVariableTypeUse, in o00000O0; keep that difference when copying a
 * sibling.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@o00000O0(TypeUseScope.class)
public @interface TypeUseCheck {
}
