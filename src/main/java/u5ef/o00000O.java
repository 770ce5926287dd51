package u5ef;

/** Renamed copy of androidx.annotation.IntRange: the range a value lies in. */
public @interface o00000O {
    long from() default Long.MIN_VALUE;

    long to() default Long.MAX_VALUE;
}
