package action;

/** An action run with the value it is handed (the permissions granted or denied, a chosen item). */
public interface ActionCallback<T> {
    void onAction(T value);
}
