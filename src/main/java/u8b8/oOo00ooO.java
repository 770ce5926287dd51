package u8b8;

import androidx.core.view.WindowInsetsCompat;

/** Another renamed copy of androidx WindowInsetsCompat: hands on to the real one. */
public final class oOo00ooO {

    final WindowInsetsCompat real;

    public oOo00ooO(WindowInsetsCompat real) {
        this.real = real;
    }
}
