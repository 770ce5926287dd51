/*
 * Container factory that builds an Oooo000 from the container's ContextProvider entry.
 */
package app.module;

import com.google.mlkit.vision.text.internal.Oooo000;

import app.injection.ContainerFactory;
import app.injection.ComponentContainer;

import app.context.ContextProvider;

public final class TextRecognizerFactory implements ContainerFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Makes a new instance on every call rather than reusing one.
        return new Oooo000(componentContainer.get(ContextProvider.class));
    }
}
