package u1e0;

/** Marks a value that may be null (a renamed copy of the JetBrains Nullable annotation). */
public @interface Oooo000 {}
