/*
 * Fluent builder for ComponentSet: each setter stores its argument, null included, and returns
 * this, so calls chain in any order. The static getters let ComponentSet's constructor read the
 * three fields. build may be called again after more setter calls, and each call makes a new
 * ComponentSet from the current values.
 */
package ai.metrics.encoding;

public final class ComponentSetBuilder {
   private Configuration2 configuration;
   private ClientInfo clientInfo;
   private ModelSource modelSource;

   static Configuration2 getConfiguration(ComponentSetBuilder builder) {
      return builder.configuration;
   }

   static ClientInfo getClientInfo(ComponentSetBuilder builder) {
      return builder.clientInfo;
   }

   static ModelSource getModelSource(ComponentSetBuilder builder) {
      return builder.modelSource;
   }

   public final ComponentSetBuilder setConfiguration(Configuration2 configuration) {
      this.configuration = configuration;
      return this;
   }

   public final ComponentSetBuilder setClientInfo(ClientInfo clientInfo) {
      this.clientInfo = clientInfo;
      return this;
   }

   public final ComponentSetBuilder setModelSource(ModelSource modelSource) {
      this.modelSource = modelSource;
      return this;
   }

   public final ComponentSet build() {
      return new ComponentSet(this, null);
   }
}
