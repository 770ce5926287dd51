package annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifiers.QualifierMarker;
import qualifiers.SubtypeOf;

/**
 * Kept in source only; the empty target means it can only appear nested inside other annotations.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({})
@QualifierMarker
@SubtypeOf({})
@Documented
public @interface SourceOnlyMarker {}
