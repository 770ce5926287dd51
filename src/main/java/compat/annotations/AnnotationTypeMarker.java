package compat.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import apimarkers.Deprecation;
import apimarkers.Since;

import meta.MetaDocumented;
import meta.MetaRetention;
import meta.MetaRetentionPolicy;
import meta.MetaTarget;
import meta.MetaTargetKind;

/**
 * Applies only to annotation types and is kept in class files, not at runtime. It is deprecated at
 * the default level, unlike the ERROR-level markers.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@MetaDocumented
@MetaRetention(MetaRetentionPolicy.BINARY)
@MetaTarget(allowedTargets = MetaTargetKind.ANNOTATION_CLASS)
@Deprecation
@Since(version = "1.8")
public @interface AnnotationTypeMarker {
}
