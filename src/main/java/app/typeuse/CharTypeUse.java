/*
 * Qualifier for char values and a direct child of TypeUseMarker, beside NumericTypeUse.
 */
package app.typeuse;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeKind;
import org.checkerframework.framework.qual.UpperBoundFor;

@SubtypeOf(TypeUseMarker.class)
@DefaultFor(typeKinds = {TypeKind.CHAR}, types = {Character.class})
@UpperBoundFor(types = {Character.class}, typeKinds = {TypeKind.CHAR})
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface CharTypeUse {
}
