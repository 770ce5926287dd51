package app.parcel.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type-use annotation that javac discards, so nothing of it reaches class files.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE_USE})
@u5d1.OooO(u5d1.OooO00o.SOURCE)
@u5d1.OooOO0(allowedTargets = u5d1.OooO0O0.TYPE)
public @interface SourceTypeAnnotation {
}
