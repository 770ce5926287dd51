package compat;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/**
 * One way of letting a screen's content reach under a display cutout (notch); the subclasses in
 * app.window.compat tell whether their way works on this device and add their own window settings.
 */
public abstract class BaseWindowCompat {

    public abstract boolean isSupported(Window window);

    /** Lays the content out under the status bar; subclasses then add their cutout settings. */
    public void apply(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
