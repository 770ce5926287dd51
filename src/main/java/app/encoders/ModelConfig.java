/*
 * Immutable protobuf-annotated pair of a ModelSpec (tag 1) and a Boolean (tag 2), copied from a
 * ModelConfigBuilder when constructed. Either getter returns null when the builder never set that
 * value.
 */
package app.encoders;

import com.google.firebase.encoders.proto.Protobuf;

import androidx.annotation.Nullable;

public final class ModelConfig {
    private final ModelSpec model;
    private final Boolean enabled;

    ModelConfig(ModelConfigBuilder builder, StubGroupF marker) {
        this.model = ModelConfigBuilder.getModel(builder);
        this.enabled = ModelConfigBuilder.getEnabled(builder);
    }

    @Protobuf(tag = 1)
    @Nullable
    public final ModelSpec getModel() {
        return this.model;
    }

    @Protobuf(tag = 2)
    @Nullable
    public final Boolean getEnabled() {
        return this.enabled;
    }
}
