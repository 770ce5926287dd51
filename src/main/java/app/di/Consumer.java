/*
 * Declares a generic callback that takes one value and returns nothing.
 */
package app.di;

/**
 * 消费接口，用于对某一类型的对象进行消费操作。
 */
public interface Consumer<T> {
    void accept(T  o);
}
