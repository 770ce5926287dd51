package ue1d;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Renamed copy of an event bus's Subscribe: marks a one-argument method that takes posted events. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Oooo000 {

    o00Oo0 threadMode() default o00Oo0.POSTING;
}
