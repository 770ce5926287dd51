/*
 * Checker Framework qualifier below LocalVariableTypeUse, supplied by default for exception
 * parameters and as its hierarchy's default.
 */
package app.annotation.typeuse2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeUseLocation;

/**
 * An empty Target means it cannot be written in source, so only those defaults apply it.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@org.checkerframework.framework.qual.DefaultFor(TypeUseLocation.EXCEPTION_PARAMETER)
@org.checkerframework.framework.qual.DefaultQualifierInHierarchy
@SubtypeOf(LocalVariableTypeUse.class)
public @interface ExceptionParamTypeUse {
}
