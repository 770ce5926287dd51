package runtime;

import kotlin.jvm.internal.Intrinsics;

/** The parameter checks that Kotlin compiles into Java; this code's name for kotlin.jvm.internal.Intrinsics. */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
