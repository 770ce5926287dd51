/*
 * Holds the WordCardPlayer given at construction for its native ʻ override of o0000OO0, which
 * receives an o0000O listener when called.
 */
package wordcard.audio;

import androidx.core.app.NativeUtil;

import u813.o0000O;
import u813.o0000OO0;

public final class ReplayAction implements o0000OO0 {
    @Override // u813.o0000OO0
    public final native void ʻ(o0000O listener);

    public final WordCardPlayer presenter;

    static {
        NativeUtil.classes3Ini0(2052);
    }

    public ReplayAction(WordCardPlayer presenter) {
        this.presenter = presenter;
    }
}
