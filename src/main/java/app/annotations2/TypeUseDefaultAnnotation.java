package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import typequalifiers.DefaultAt;
import typequalifiers.HiddenQualifier;
import typequalifiers.HierarchyDefault;
import typequalifiers.LiteralQualifier;
import typequalifiers.LiteralType;
import typequalifiers.Supertypes;
import typequalifiers.TypeLocation;

/**
 * The empty supertype list makes this the root of the hierarchy. It is the default for lower
 * bounds and the qualifier given to the null literal.
 */
@DefaultAt(TypeLocation.LOWER_BOUND)
@HierarchyDefault
@LiteralQualifier(LiteralType.NULL)
@HiddenQualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE,ElementType.TYPE_PARAMETER})
@Supertypes({})
public @interface TypeUseDefaultAnnotation {
}
