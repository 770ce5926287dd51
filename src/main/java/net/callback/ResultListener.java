package net.callback;

/** Told once a request is done: whether it succeeded, and what it gave back. */
public interface ResultListener<T> {
    void onResult(boolean success, T result);
}
