package app.logging;

import common.ContextProvider;
import common.InstanceCache;
import common.SdkComponent;

final class ModelClientFactory extends InstanceCache {

    private ModelClientFactory() { }

    @Override
    protected final Object create(Object input) {
        LoggingOptions options = (LoggingOptions) input;
        ContextProvider contextProvider = ContextProvider.getInstance();
        ClientConfig clientConfig = new ClientConfig(
                ContextProvider.getInstance().getApplicationContext(), options);
        return new LanguageIdLogger(
                contextProvider.getApplicationContext(), contextProvider.get(SdkComponent.class), clientConfig,
                options.getLibraryName());
    }

    // Gives ModelClientRegistry access to the otherwise private constructor.
    ModelClientFactory(FactoryToken token) { }
}
