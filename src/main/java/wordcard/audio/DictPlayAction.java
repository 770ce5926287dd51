/*
 * Binds a WordCardPlayer and a DBIndex, both fixed at construction, to the native ʻ override of
 * o0000OO0, which takes an o0000O listener; the static block runs once when the class is
 * initialized.
 */
package wordcard.audio;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;

import u813.o0000O;
import u813.o0000OO0;

public final class DictPlayAction implements o0000OO0 {
    @Override // u813.o0000OO0
    public final native void ʻ(o0000O listener);

    public final DBIndex index;
    public final WordCardPlayer presenter;

    static {
        NativeUtil.classes3Ini0(340);
    }

    public DictPlayAction(WordCardPlayer presenter, DBIndex index) {
        this.presenter = presenter;
        this.index = index;
    }
}
