/*
 * Creates one shared ExecutorService when the class loads, using a NamedThreadFactory named
 * GAC_Transform, and hands that same instance to every caller.
 */
package app.connection;

import java.util.concurrent.ExecutorService;

public final class TransformExecutors {
    private static final ExecutorService executor = concurrent.ExecutorFactory.getInstance().newExecutor(
            new com.google.android.gms.common.util.concurrent.NamedThreadFactory("GAC_Transform"), 1);

    public static ExecutorService getExecutor() {
        return executor;
    }
}
