package app.bootstrap;

import app.core.DictApplication;

/**
 * The application's state under an older name: its static fields and calls are those of
 * DictApplication, which holds them. Never instantiated.
 */
public final class MainApplication2 extends DictApplication {
    private MainApplication2() {
    }
}
