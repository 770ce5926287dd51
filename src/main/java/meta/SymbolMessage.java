package meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a companion member that its class also offers as a static method. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface SymbolMessage {
}
