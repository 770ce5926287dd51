package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import typequalifiers.AllowedLocations;
import typequalifiers.Polymorphic;
import typequalifiers.TypeLocation;

/**
 * A polymorphic qualifier limited to receivers and return types. It is kept at runtime and usable
 * on type uses and type parameters.
 */
@AllowedLocations({TypeLocation.RECEIVER, TypeLocation.RETURN})
@Polymorphic
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE,ElementType.TYPE_PARAMETER})
public @interface ReceiverReturnAnnotation {


}
