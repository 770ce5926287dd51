package app.annotations3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import u4d2.OooOOO0;
import u4d2.o00000O0;
import u4d2.o00O0O;

/**
 * Kept at runtime for type uses and type parameters; o00000O0 here lists no classes.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@o00000O0({})
@OooOOO0
@o00O0O
public @interface TypeUseMarker {
}
