/*
 * Checker Framework qualifier placed directly below RepeatableTypeUseContainer, retained at
 * runtime for type uses and type parameters.
 */
package annotations.typeuse;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeUseLocation;
import org.checkerframework.framework.qual.QualifierForLiterals;
import org.checkerframework.framework.qual.LiteralKind;

/**
 * Two defaults select this qualifier without it being written: lower bounds of type variables and
 * wildcards, and the type of every String literal.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultFor(TypeUseLocation.LOWER_BOUND)
@QualifierForLiterals(LiteralKind.STRING)
@SubtypeOf({RepeatableTypeUseContainer.class})
public @interface StringTypeBound {
}
