/*
 * A polymorphic Checker Framework qualifier for the TypeUseMarker hierarchy, resolved at each use
 * from the qualifiers the arguments carry; @Documented shows it in Javadoc.
 */
package app.annotations6;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.PolymorphicQualifier;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@PolymorphicQualifier(TypeUseMarker.class)
@Documented
public @interface Scope2 {}
