/*
 * Wraps one integer color code and, when built, stores the name and the int array that ColorHelper
 * derives from it, which the getters then return.
 */
package colorwheel;

import androidx.annotation.IntRange;

public class ColorEntry {

    private @IntRange int codes;
    private String value;
    private int[] name;

    public ColorEntry(@IntRange int code) {
        this.codes = code;
        this.value = ColorHelper.nameOf(codes);
        this.name = ColorHelper.codesOf(codes);
    }

    public int[] getCodes() {
        return name;
    }

    public @IntRange int getValue() {
        return codes;
    }

    public String getName() {
        return value;
    }

}
