package app.parcel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A type-use marker written to class files but not readable at runtime.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE_USE})
@u5d1.OooO(u5d1.OooO00o.BINARY)
@u5d1.OooOO0(allowedTargets = {u5d1.OooO0O0.TYPE})
public @interface TypeUseClassMarker {
}
