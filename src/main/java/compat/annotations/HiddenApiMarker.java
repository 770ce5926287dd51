/*
 * Declares a marker that may be applied only to annotation types and is kept at class-file
 * retention. It carries the Deprecation marker at the ERROR level.
 */
package compat.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import apimarkers.Deprecation;
import apimarkers.Since;

import kotlin.annotation.MustBeDocumented;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
@Deprecation(level = Deprecation.Level.ERROR)
@Since(version = "1.3")
public @interface HiddenApiMarker {
}
