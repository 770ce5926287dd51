/*
 * Marker with no elements for class, interface and enum declarations, kept in the class file but
 * hidden from runtime reflection; the Kotlin meta-annotations declare the same.
 */
package app.parcel.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = kotlin.annotation.AnnotationTarget.CLASS)
public @interface BinaryClassAnnotation {
}
