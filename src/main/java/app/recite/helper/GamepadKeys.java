package app.recite.helper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

/**
 * The gamepad's keys as GamepadKeyHandler numbers them: face buttons 0-3, shoulders and triggers 4-7, left
 * stick 8-11, right stick 12-15, d-pad 16-19 (each direction up, down, left, right). KeyMapStore saves a
 * binding as the keys' names.
 */
final class GamepadKeys {
    private static final String[] NAMES = {
            "A", "B", "X", "Y", "L1", "R1", "L2", "R2",
            "LS_UP", "LS_DOWN", "LS_LEFT", "LS_RIGHT",
            "RS_UP", "RS_DOWN", "RS_LEFT", "RS_RIGHT",
            "DPAD_UP", "DPAD_DOWN", "DPAD_LEFT", "DPAD_RIGHT"};

    private GamepadKeys() {
    }

    static boolean isValid(int key) {
        return key >= 0 && key < NAMES.length;
    }

    static String toName(int key) {
        return isValid(key) ? NAMES[key] : "";
    }

    /** The key of a saved name, or -1 for a name no key has. */
    static int fromName(String name) {
        for (int key = 0; key < NAMES.length; key++) {
            if (NAMES[key].equals(name)) {
                return key;
            }
        }
        return -1;
    }

    /** The valid keys of a combination, each once, in ascending order; empty for null. */
    static List<Integer> normalize(Collection<Integer> keys) {
        TreeSet<Integer> sorted = new TreeSet<>();
        if (keys != null) {
            for (Integer key : keys) {
                if (key != null && isValid(key)) {
                    sorted.add(key);
                }
            }
        }
        return new ArrayList<>(sorted);
    }
}
