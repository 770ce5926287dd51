/*
 * Holds a WordCardPlayer and a text string, both fixed at construction, for its native ʻ override
 * of o0000OO0, which receives an o0000O listener when called.
 */
package wordcard.audio;

import androidx.core.app.NativeUtil;

import u813.o0000O;
import u813.o0000OO0;

public final class TextPlayAction implements o0000OO0 {
    @Override // u813.o0000OO0
    public final native void ʻ(o0000O listener);

    public final WordCardPlayer presenter;
    public final String text;

    static {
        NativeUtil.classes3Ini0(1394);
    }

    public TextPlayAction(WordCardPlayer presenter, String text) {
        this.presenter = presenter;
        this.text = text;
    }
}
