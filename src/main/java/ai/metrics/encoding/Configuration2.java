package ai.metrics.encoding;

/** The model type and candidate count that a ConfigurationBuilder was given. */
public final class Configuration2 {
    private final ModelType modelType;
    private final Integer maxCandidates;

    Configuration2(ConfigurationBuilder builder, Object unused) {
        this.modelType = ConfigurationBuilder.getModelType(builder);
        this.maxCandidates = ConfigurationBuilder.getMaxCandidates(builder);
    }
}
