/*
 * LazyInstanceMap subclass whose create callback builds a LanguageIdLogger for a LoggingOptions
 * key. It casts the key to LoggingOptions, builds a new EventSender from the ML Kit application
 * context, and passes that context, the SharedPrefManager component and the options' library name
 * to the logger. Any key that is not a LoggingOptions fails the cast.
 */
package app.logging;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

final class ModelClientFactory extends LazyInstanceMap {

    /**
     * Private no-argument constructor; ModelClientRegistry calls the token overload instead.
     */
    private ModelClientFactory() { }

    @Override
    protected final Object create(Object input) {
        LoggingOptions options = (LoggingOptions) input;
        MlKitContext contextProvider = MlKitContext.getInstance();
        EventSender clientConfig = new EventSender(
                MlKitContext.getInstance().getApplicationContext(), options);
        return new LanguageIdLogger(
                contextProvider.getApplicationContext(), contextProvider.get(SharedPrefManager.class), clientConfig,
                options.getLibraryName());
    }

    // Gives ModelClientRegistry access to the otherwise private constructor.
    ModelClientFactory(FactoryToken token) { }
}
