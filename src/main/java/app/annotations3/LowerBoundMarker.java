package app.annotations3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import u4d2.OooO;
import u4d2.o00000O;
import u4d2.o00000O0;
import u4d2.o0000Ooo;

/**
 * Tagged o0000Ooo.LOWER_BOUND, while o00000O below lists both the explicit lower and upper bound
 * constants.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@OooO(o0000Ooo.LOWER_BOUND)
@o00000O0({
        // Refers to ResolverMarker, which itself lists SamTypeMarker.
        ResolverMarker.class
})
@o00000O(value = {
        o0000Ooo.EXPLICIT_LOWER_BOUND,
       o0000Ooo.EXPLICIT_UPPER_BOUND
})
public @interface LowerBoundMarker {
}
