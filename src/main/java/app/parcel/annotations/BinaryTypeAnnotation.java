package app.parcel.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type-use annotation kept in class files yet not visible through runtime reflection.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE_USE})
@u5d1.OooO(u5d1.OooO00o.BINARY)
@u5d1.OooOO0(allowedTargets = u5d1.OooO0O0.TYPE)
public @interface BinaryTypeAnnotation {
}
