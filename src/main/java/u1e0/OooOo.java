package u1e0;

/** Marks a value that is never null (a renamed copy of the JetBrains NotNull annotation). */
public @interface OooOo {}
