/*
 * Defines the top qualifier of this hierarchy, because it declares no supertypes, and makes it the
 * default wherever no other qualifier applies.
 */
package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.InvisibleQualifier;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.QualifierForLiterals;
import org.checkerframework.framework.qual.LiteralKind;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeUseLocation;

/**
 * Implicit lower bounds and the null literal also get this qualifier. Being invisible, it is left
 * out of checker diagnostics, and TypeBoundsAnnotation sits directly below it.
 */
@DefaultFor(TypeUseLocation.LOWER_BOUND)
@DefaultQualifierInHierarchy
@QualifierForLiterals(LiteralKind.NULL)
@InvisibleQualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE,ElementType.TYPE_PARAMETER})
@SubtypeOf({})
public @interface TypeUseDefaultAnnotation {
}
