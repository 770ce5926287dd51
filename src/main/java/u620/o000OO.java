package u620;

/** Marks a value that is never null (a renamed copy of a nullness annotation). */
public @interface o000OO {}
