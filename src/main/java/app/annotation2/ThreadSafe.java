/*
 * Type-level annotation that records a ThreadSafetyLevel; leaving out threading() gives UNSAFE,
 * and CLASS retention means run-time reflection cannot read the value.
 */
package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface ThreadSafe {
    /**
     * The declared thread-safety level of the annotated type.
     */
    ThreadSafetyLevel threading() default ThreadSafetyLevel.UNSAFE;
}
