/*
 * Fluent builder for a model type and a candidate count. build passes this builder to
 * Configuration2, which reads both values through the static accessors.
 */
package ai.metrics.encoding;

public final class ConfigurationBuilder {
   private ModelType modelType;
   private Integer maxCandidates;

   static ModelType getModelType(ConfigurationBuilder builder) {
      return builder.modelType;
   }

   static Integer getMaxCandidates(ConfigurationBuilder builder) {
      return builder.maxCandidates;
   }

   public final ConfigurationBuilder setModelType(ModelType modelType) {
      this.modelType = modelType;
      return this;
   }

   public final ConfigurationBuilder setMaxCandidates(Integer maxCandidates) {
      // The mask clears the sign bit so the stored count is non-negative: 5 stays 5 and -1 becomes
      // 2147483647. A null argument fails with NullPointerException when it is unboxed.
      this.maxCandidates = maxCandidates.intValue() & Integer.MAX_VALUE;
      return this;
   }

   public final Configuration2 build() {
      return new Configuration2(this, null);
   }
}
