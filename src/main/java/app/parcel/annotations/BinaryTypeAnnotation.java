/*
 * Marker for any use of a type, such as a generic argument or a cast, kept in the class file but
 * hidden from runtime reflection, in Java and Kotlin alike.
 */
package app.parcel.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE_USE})
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = kotlin.annotation.AnnotationTarget.TYPE)
public @interface BinaryTypeAnnotation {
}
