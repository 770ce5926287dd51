package app.parcel.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import u6ac.o00O00o0;

/**
 * Several uses on one type are collected into the container below.
 */
@Repeatable(RepeatableAnnotation.RepeatableAnnotationContainer.class)
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE})
@u5d1.OooO0o
@u5d1.OooO(u5d1.OooO00o.SOURCE)
@u5d1.OooOO0(allowedTargets = {u5d1.OooO0O0.CLASS, u5d1.OooO0O0.PROPERTY})
public @interface RepeatableAnnotation {
    // javac requires this retention to be no shorter than RepeatableAnnotation's, and these
    // targets to be a subset of its.
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.TYPE})
    @u5d1.OooO(u5d1.OooO00o.SOURCE)
    @u5d1.OooOO0(allowedTargets = {u5d1.OooO0O0.CLASS, u5d1.OooO0O0.PROPERTY})
    @o00O00o0
    public @interface RepeatableAnnotationContainer {
        RepeatableAnnotation[] value();
    }
}
