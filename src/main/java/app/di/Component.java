/*
 * A runtime-kept annotation for types that holds two class arrays, dependencies and modules, both
 * empty by default, and nests two marker annotations, Factory and Builder, for types.
 */
package app.di;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Component {
    Class<?>[] dependencies() default {};
    Class<?>[] modules() default {};


    /**
     * Nested annotation types are implicitly public and static members, so they are used as
     * Component.Factory and Component.Builder.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface Factory {
    }

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface Builder {
    }
}
