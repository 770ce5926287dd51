package compat.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import apimarkers.Since;
import apimarkers.Deprecation;

import meta.MetaDocumented;
import meta.MetaRetention;
import meta.MetaRetentionPolicy;
import meta.MetaTarget;
import meta.MetaTargetKind;

/**
 * The CLASS and BINARY retentions both keep it in class files but out of runtime reflection. The
 * meta target list is wider than the Java one, adding property, accessor and type-alias targets.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR, ElementType.LOCAL_VARIABLE, ElementType.ANNOTATION_TYPE})
@MetaDocumented
@MetaRetention(MetaRetentionPolicy.BINARY)
@MetaTarget(allowedTargets = {MetaTargetKind.CLASS, MetaTargetKind.ANNOTATION_CLASS, MetaTargetKind.PROPERTY, MetaTargetKind.FIELD, MetaTargetKind.LOCAL_VARIABLE, MetaTargetKind.VALUE_PARAMETER, MetaTargetKind.CONSTRUCTOR, MetaTargetKind.FUNCTION, MetaTargetKind.PROPERTY_GETTER, MetaTargetKind.PROPERTY_SETTER, MetaTargetKind.TYPEALIAS})
@Deprecation(level = Deprecation.Level.ERROR)
@Since(version = "1.9")
public @interface ExperimentalMarker {}
