package annotations.types;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import u4d2.o00000O0;
import u4d2.o0000Ooo;

/**
 * 类的默认注解，用来定义默认类型
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@u4d2.OooO({o0000Ooo.LOCAL_VARIABLE, o0000Ooo.RESOURCE_VARIABLE})
@o00000O0({})
public @interface TypeDefault {
    /**
     * 默认类型
     *
     * @return 默认类型Class对象
     */
    Class<?> value() default Object.class;
}
