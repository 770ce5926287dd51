package u620;

/** Marks a value that may be null (a renamed copy of a nullness annotation). */
public @interface o0000OO0 {}
