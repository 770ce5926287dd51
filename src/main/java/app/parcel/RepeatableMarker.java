/*
 * Source-only marker for classes, also allowed on Kotlin properties, that may be applied more than
 * once to the same element.
 */
package app.parcel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE})
@Repeatable(RepeatableMarker.RepeatableContainer.class)
@kotlin.annotation.Repeatable
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets = {kotlin.annotation.AnnotationTarget.CLASS, kotlin.annotation.AnnotationTarget.PROPERTY})
public @interface RepeatableMarker {

    // Java gathers repeated RepeatableMarker uses into this container's value array, so its
    // retention and targets match those of the outer annotation.
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.TYPE})
    @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
    @kotlin.annotation.Target(allowedTargets = {kotlin.annotation.AnnotationTarget.CLASS, kotlin.annotation.AnnotationTarget.PROPERTY})
    @kotlin.jvm.internal.RepeatableContainer
    @interface RepeatableContainer {
        RepeatableMarker[] value();
    }

}
