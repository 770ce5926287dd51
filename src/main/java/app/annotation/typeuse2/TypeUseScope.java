package app.annotation.typeuse2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import u4d2.o00000O0;

/**
 * Named by TypeUseCheck and TypeUseLevel in their o00000O0, so renaming it breaks both.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@o00000O0(LocalVariableTypeUse.class)
public @interface TypeUseScope {
}
