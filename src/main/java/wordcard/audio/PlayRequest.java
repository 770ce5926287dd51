/*
 * Carries a text and an int position; the constructors set neither, only the text, or both, so an
 * omitted position is 0 and an omitted text is null.
 */
package wordcard.audio;

import androidx.core.app.NativeUtil;

public class PlayRequest {
    public native boolean isPositioned();

    public native boolean isValid();

    public String text;
    public int position;

    static {
        NativeUtil.classes3Ini0(1024);
    }

    public PlayRequest() {
    }

    public PlayRequest(String text) {
        this.text = text;
    }

    public PlayRequest(String text, int position) {
        this.text = text;
        this.position = position;
    }
}
