/*
 * Field annotation with a required int and an optional string; source retention means the compiler
 * discards it, and its use is limited to the library group prefix.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import androidx.annotation.RestrictTo;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public @interface FieldMarker {
    int value();

    String defaultValue() default "";
}
