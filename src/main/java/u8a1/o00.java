package u8a1;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Renamed copy of androidx OnApplyWindowInsetsListener; answers the real one through ʻ. */
public interface o00 extends OnApplyWindowInsetsListener {

    /** onApplyWindowInsets. */
    oo0OOoo ʻ(View view, oo0OOoo insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return ʻ(view, new oo0OOoo(insets)).real;
    }
}
