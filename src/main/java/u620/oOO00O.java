package u620;

/** Marks a method that runs on a worker thread (a renamed copy of a library annotation). */
public @interface oOO00O {}
