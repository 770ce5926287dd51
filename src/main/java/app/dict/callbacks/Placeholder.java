/*
 * Empty final class with no fields, only a no-argument constructor.
 */
package app.dict.callbacks;

public final class Placeholder {
	public Placeholder() {
	}
}
