package app.annotation.typeuse2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import u4d2.o00000O0;
import u4d2.o0000Ooo;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@u4d2.OooO(o0000Ooo.EXCEPTION_PARAMETER)
@u4d2.OooOOO0
@o00000O0(LocalVariableTypeUse.class)
public @interface ExceptionParamTypeUse {
}
