/*
 * A single-method callback that receives one result value of type T.
 */
package app.ui.callback;

public interface ResultConsumer<T>
{
    void accept(T result);
}
