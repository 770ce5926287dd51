/*
 * Callback contract that reports single item additions and removals, plus a separate finish
 * notification.
 */
package app.ui.callback;

public interface ItemListener<T>
{
    void onItemAdded(T item);

    void onItemRemoved(T item);

    void onFinish();
}
