/*
 * The empty Java target list lets Java code place it on no declaration, while Kotlin may put it on
 * properties; it is dropped after compilation.
 */
package app.parcel.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({})
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets = kotlin.annotation.AnnotationTarget.PROPERTY)
public @interface NoTargetAnnotation {
}
