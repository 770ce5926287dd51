/*
 * Builds a registry component from two fixed settings. The thick flag chooses TYPE_THICK or
 * TYPE_THIN, and the source goes into an options object attached to the descriptor. Each create
 * call assembles a fresh descriptor and passes it to ComponentRegistry.create.
 */
package app.module;

import ai.metrics.encoding.ComponentRegistry;
import ai.metrics.encoding.ComponentType;
import ai.metrics.encoding.ComponentSource;
import ai.metrics.encoding.ComponentInstance;
import ai.metrics.encoding.ComponentOptionsBuilder;
import ai.metrics.encoding.ComponentDescriptorBuilder;
import ai.metrics.encoding.ComponentFactory;

public final class TypedComponentFactory implements ComponentFactory {
    /**
     * True selects TYPE_THICK and false selects TYPE_THIN.
     */
    public final boolean thick;
    public final ComponentSource source;

    public TypedComponentFactory(boolean z, ComponentSource componentSource) {
        this.thick = z;
        this.source = componentSource;
    }

    @Override
    public final ComponentInstance create() {
        ComponentDescriptorBuilder componentDescriptorBuilder = new ComponentDescriptorBuilder();
        componentDescriptorBuilder.setType(this.thick ? ComponentType.TYPE_THICK : ComponentType.TYPE_THIN);
        ComponentOptionsBuilder componentOptionsBuilder = new ComponentOptionsBuilder();
        componentOptionsBuilder.setSource(this.source);
        // The options are built before being set, so the descriptor holds finished options that
        // carry the source.
        componentDescriptorBuilder.setOptions(componentOptionsBuilder.build());
        return ComponentRegistry.create(componentDescriptorBuilder);
    }
}
