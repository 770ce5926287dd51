package app.parcel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import u1dc.o00O0O0;

/**
 * Runtime retention keeps the opt-in requirement readable through reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@o00O0O0(message = "This feature is experimental and requires explicit opt-in")
public @interface ExperimentalApi {
}
