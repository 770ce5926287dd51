package u9f1;

/** Marks a Kotlin property through its annotation holder (a renamed copy of a library annotation). */
public @interface Oooo0 {}
