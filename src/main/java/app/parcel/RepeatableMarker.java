package app.parcel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import u6ac.o00O00o0;

/**
 * Repeated uses on one type are wrapped in RepeatableContainer, whose retention and targets match
 * this annotation.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE})
@Repeatable(RepeatableMarker.RepeatableContainer.class)
@u5d1.OooO0o
@u5d1.OooO(u5d1.OooO00o.SOURCE)
@u5d1.OooOO0(allowedTargets = {u5d1.OooO0O0.CLASS, u5d1.OooO0O0.PROPERTY})
public @interface RepeatableMarker {

    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.TYPE})
    @u5d1.OooO(u5d1.OooO00o.SOURCE)
    @u5d1.OooOO0(allowedTargets = {u5d1.OooO0O0.CLASS, u5d1.OooO0O0.PROPERTY})
    @o00O00o0
    @interface RepeatableContainer {
        // For @Repeatable to accept this container, the element must be named value.
        RepeatableMarker[] value();
    }

}
