/*
 * Holds one shared ExecutorService, built once when the class loads, whose threads come from a
 * NamedThreadFactory labelled GAC_Executor; getExecutor returns that same instance every time.
 */
package app.connection;

import java.util.concurrent.ExecutorService;

public final class GacExecutors {
    private static final ExecutorService executor;

    public static ExecutorService getExecutor() {
        return executor;
    }

    static {
        executor = concurrent.ExecutorFactory.getInstance().newThreadPool(2, new com.google.android.gms.common.util.concurrent.NamedThreadFactory("GAC_Executor"), 2);
    }
}
