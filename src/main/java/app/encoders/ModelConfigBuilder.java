/*
 * Mutable fluent builder for ModelConfig; its static getters are the package-level path through
 * which the ModelConfig constructor copies both fields.
 */
package app.encoders;

public final class ModelConfigBuilder {
    private ModelSpec enabled;
    private Boolean model;

    static ModelSpec getModel(ModelConfigBuilder builder) {
        return builder.enabled;
    }

    static Boolean getEnabled(ModelConfigBuilder builder) {
        return builder.model;
    }

    /**
     * The Boolean set here goes into the field named model, which getEnabled returns, so it
     * becomes ModelConfig.getEnabled().
     */
    public final ModelConfigBuilder setModel(Boolean value) {
        this.model = value;
        return this;
    }

    /**
     * The ModelSpec set here goes into the field named enabled, which getModel returns, so it
     * becomes ModelConfig.getModel().
     */
    public final ModelConfigBuilder setEnabled(ModelSpec value) {
        this.enabled = value;
        return this;
    }

    public final ModelConfig build() {
        // Values are copied at this point, so later setter calls don't change a ModelConfig
        // already built.
        return new ModelConfig(this, null);
    }
}
