package app.annotation.typeuse2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import u4d2.o0OOO0o;

/**
 * Points at LocalVariableTypeUse through o0OOO0o rather than o00000O0, unlike its siblings.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@o0OOO0o(LocalVariableTypeUse.class)
public @interface RepeatableTypeUse {
}
