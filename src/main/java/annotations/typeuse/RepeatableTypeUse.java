/*
 * Marks a polymorphic Checker Framework qualifier in the hierarchy whose top is
 * RepeatableTypeUseContainer, kept at runtime and usable on type uses and type parameters.
 */
package annotations.typeuse;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.PolymorphicQualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@PolymorphicQualifier(RepeatableTypeUseContainer.class)
public @interface RepeatableTypeUse {
}
