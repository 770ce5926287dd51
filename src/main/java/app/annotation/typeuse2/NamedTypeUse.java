/*
 * Runtime type-use qualifier that carries a string and sits below LocalVariableTypeUse through
 * SubtypeOf.
 */
package app.annotation.typeuse2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf(LocalVariableTypeUse.class)
public @interface NamedTypeUse {
    // This element is required and has no default, so every use must supply a string.
    String value();
}
