package ui;

import android.view.KeyEvent;

/** Turns the volume keys into page turns for the listener given. */
public final class PageController {
    private final PageListener listener;

    public PageController(int mode, PageListener listener) {
        this.listener = listener;
    }

    /** True when the key turned a page, so the screen does not pass it on. */
    public boolean handleKey(KeyEvent event) {
        if (event == null || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                listener.onNextPage();
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                listener.onPreviousPage();
                return true;
            default:
                return false;
        }
    }

    public interface PageListener {
        void onNextPage();

        void onPreviousPage();
    }
}
