/*
 * Source-only marker for type declarations that may appear several times on one declaration. Java
 * groups the repeats into RepeatableAnnotationContainer, whose retention must be at least as long
 * and whose targets must be a subset of these.
 */
package app.parcel.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Repeatable(RepeatableAnnotation.RepeatableAnnotationContainer.class)
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE})
@kotlin.annotation.Repeatable
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets = {kotlin.annotation.AnnotationTarget.CLASS, kotlin.annotation.AnnotationTarget.PROPERTY})
public @interface RepeatableAnnotation {
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.TYPE})
    @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
    @kotlin.annotation.Target(allowedTargets = {kotlin.annotation.AnnotationTarget.CLASS, kotlin.annotation.AnnotationTarget.PROPERTY})
    @kotlin.jvm.internal.RepeatableContainer
    public @interface RepeatableAnnotationContainer {
        // Java requires exactly this element: named value, returning an array of the repeated
        // type, holding the repeats in left-to-right order.
        RepeatableAnnotation[] value();
    }
}
