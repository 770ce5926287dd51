/*
 * Kotlin DSL marker limiting implicit access to outer tagged receivers.
 */
package color.picker.dsl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.DslMarker;

@Retention(RetentionPolicy.RUNTIME)
@DslMarker
public @interface ColorPickerDslMarker {
}
