package markers;

/** Marks a static method that stands for an interface's default method (its body as the compiler moved it out). */
public @interface BridgeMethod {
}
