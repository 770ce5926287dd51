package app.util2;

/** Answer to a confirm dialog: the button that confirmed it, or cancel. */
public interface ConfirmAction {
    void doConfirmAction(int which);

    void doCancelAction();
}
