/*
 * Static entry point that creates one shared ModelClientFactory the first time it is asked for
 * one, then returns the factory's LanguageIdLogger for the given options. getByName first builds
 * options from a model name. Both methods synchronize on the class, so the factory is created only
 * once.
 */
package app.logging;

import annotation.Nullable2;

public final class ModelClientRegistry {

    @Nullable2
    private static ModelClientFactory factory;

    public static synchronized LanguageIdLogger get(LoggingOptions options) {
        if (factory == null) {
            // Passing a null token works because that constructor never reads its argument.
            factory = new ModelClientFactory(null);
        }
        return (LanguageIdLogger) factory.get(options);
    }

    public static synchronized LanguageIdLogger getByName(String modelName) {
        return get(LoggingOptions.newBuilder(modelName).build());
    }
}
