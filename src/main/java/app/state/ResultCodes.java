/*
 * A non-instantiable holder of int result codes: -1 for none, then 1 and 2, leaving 0 unassigned.
 * ResultCode is a memberless, source-only type-use annotation.
 */
package app.state;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.parcel.ExperimentalApi;

@ExperimentalApi
public final class ResultCodes {
    private ResultCodes() {}

    public static final int RESULT_NONE = -1;
    public static final int RESULT_FIRST = 1;
    public static final int RESULT_SECOND = 2;

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.TYPE_USE)
    public @interface ResultCode {}
}
