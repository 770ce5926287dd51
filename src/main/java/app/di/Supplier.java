/*
 * Declares a generic provider whose single method returns a value.
 */
package app.di;

/**
 * 供给接口。
 */
public interface Supplier<T> {
    T get();
}
