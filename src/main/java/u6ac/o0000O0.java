/*
 * Static helpers that pass straight to the Kotlin runtime's Intrinsics for equality and null
 * checks, so Java code runs the same checks that Kotlin code does.
 */
package u6ac;

import kotlin.jvm.internal.Intrinsics;

/** Renamed copy of kotlin.jvm.internal.Intrinsics: each method hands on to the real one. */
public class o0000O0 {

    /**
     * Null-safe equality: two nulls are equal, otherwise first.equals(second) decides.
     */
    public static boolean ˈ(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void ˑ(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void י(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void ـ(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void ٴ(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
