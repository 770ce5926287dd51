package u620;

/** Marks a member kept visible for tests (a renamed copy of a library annotation). */
public @interface o00O00O {}
