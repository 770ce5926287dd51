package registration;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.text.internal.zzp;

/**
 * Builds the text recognizer's per-options task cache (zzp) from the container's MlKitContext.
 * TextRegistrar declares that dependency as required.
 */
public final class CreatorFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new zzp(componentContainer.get(MlKitContext.class));
    }
}
