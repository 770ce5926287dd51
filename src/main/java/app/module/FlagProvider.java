/*
 * Single-method contract answering whether something is enabled.
 */
package app.module;

public interface FlagProvider {
    boolean isEnabled();
}
