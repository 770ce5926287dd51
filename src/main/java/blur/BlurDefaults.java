/*
 * Declares an empty final class; no fields, methods or constructors are written.
 */
package blur;

public final class BlurDefaults {
}
