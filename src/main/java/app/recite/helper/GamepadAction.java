package app.recite.helper;

/**
 * The recite screen's actions that gamepad keys can be bound to (1-20; 0 is no action), and the key each
 * is saved under in KeyMapStore's mapping.
 */
final class GamepadAction {
    static final int[] ALL = new int[21];
    static final int[] BINDABLE = new int[20];

    static {
        for (int action = 0; action < ALL.length; action++) {
            ALL[action] = action;
        }
        for (int i = 0; i < BINDABLE.length; i++) {
            BINDABLE[i] = i + 1;
        }
    }

    private GamepadAction() {
    }

    static String keyOf(int action) {
        return String.valueOf(action);
    }
}
