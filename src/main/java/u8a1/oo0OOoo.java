package u8a1;

import androidx.core.view.WindowInsetsCompat;

/** Renamed copy of androidx WindowInsetsCompat: hands on to the real one. */
public final class oo0OOoo {

    final WindowInsetsCompat real;

    public oo0OOoo(WindowInsetsCompat real) {
        this.real = real;
    }
}
