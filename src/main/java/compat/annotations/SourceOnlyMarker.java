package compat.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import apimarkers.Marker;
import apimarkers.Since;

import meta.MetaRetention;
import meta.MetaRetentionPolicy;
import meta.MetaTarget;
import meta.MetaTargetKind;

/**
 * Both retention settings discard it at compilation, so neither class files nor reflection can see
 * it. It applies to classes only.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@MetaRetention(MetaRetentionPolicy.SOURCE)
@MetaTarget(allowedTargets = MetaTargetKind.CLASS)
@Marker
@Since(version = "2.2")
public @interface SourceOnlyMarker {}
