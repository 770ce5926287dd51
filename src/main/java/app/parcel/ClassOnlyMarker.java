package app.parcel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept in class files, but not visible to runtime reflection.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
@u5d1.OooO(u5d1.OooO00o.BINARY)
@u5d1.OooOO0(allowedTargets = {u5d1.OooO0O0.CLASS})
public @interface ClassOnlyMarker {
}
