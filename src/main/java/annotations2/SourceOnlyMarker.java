/*
 * Declares a Checker Framework qualifier with no supertypes that exists only in source, is marked
 * invisible, and cannot be written directly on code elements.
 */
package annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.InvisibleQualifier;
import org.checkerframework.framework.qual.SubtypeOf;

@Retention(RetentionPolicy.SOURCE)
@Target({})
@InvisibleQualifier
@SubtypeOf({})
@Documented
public @interface SourceOnlyMarker {}
