package app.parcel.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * With an empty Java target list, javac allows this on no Java element.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({})
@u5d1.OooO(u5d1.OooO00o.SOURCE)
@u5d1.OooOO0(allowedTargets = u5d1.OooO0O0.PROPERTY)
public @interface NoTargetAnnotation {
}
