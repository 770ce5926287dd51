/*
 * Declares a marker for classes that exists only in source, because the compiler discards it
 * before it reaches a class file.
 */
package compat.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import apimarkers.Marker;
import apimarkers.Since;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
@Marker
@Since(version = "2.2")
public @interface SourceOnlyMarker {}
