package config;

import app.core.DictApplication;

/**
 * The application's state under an older name: its static fields and calls are those of DictApplication,
 * which holds them. Never instantiated.
 */
public final class AppConfig extends DictApplication {
    // Full-screen video feed layout (white icons over the video)
    public static boolean immersiveMode;
    // Shows the optional row of the important-word list
    public static boolean showOptionalView;
    private AppConfig() {
    }
}
