package app.parcel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Because the Java target list is empty, this cannot be placed directly on any Java declaration.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({})
@u5d1.OooO(u5d1.OooO00o.SOURCE)
@u5d1.OooOO0(allowedTargets = {u5d1.OooO0O0.PROPERTY})
public @interface NoTargetMarker {
}
