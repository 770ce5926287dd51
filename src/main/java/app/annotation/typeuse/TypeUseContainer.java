/*
 * Type qualifier placed directly below TypeUseRepeatable in the Checker Framework hierarchy. It
 * can be used on type uses and type parameters and is retained at run time.
 */
package app.annotation.typeuse;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@SubtypeOf(TypeUseRepeatable.class)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TypeUseContainer {
}
