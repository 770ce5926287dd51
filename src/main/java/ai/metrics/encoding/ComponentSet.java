/*
 * Holds client info, configuration and model source, copied once from a ComponentSetBuilder, so
 * later setter calls on that builder leave an existing instance unchanged. The getters carry
 * protobuf tags 1 (clientInfo), 2 (configuration) and 3 (modelSource) as the encoded field
 * numbers. A part the builder never set returns null.
 */
package ai.metrics.encoding;

import com.google.firebase.encoders.proto.Protobuf;

import androidx.annotation.Nullable;

public final class ComponentSet {
   private final ClientInfo clientInfo;
   private final Configuration2 configuration;
   private final ModelSource modelSource;

   ComponentSet(ComponentSetBuilder builder, PlaceholderI marker) {
      this.clientInfo = ComponentSetBuilder.getClientInfo(builder);
      this.configuration = ComponentSetBuilder.getConfiguration(builder);
      this.modelSource = ComponentSetBuilder.getModelSource(builder);
   }

   @Protobuf(
      tag = 2
   )
   @Nullable
   public final Configuration2 getConfiguration() {
      return this.configuration;
   }

   @Protobuf(
      tag = 1
   )
   @Nullable
   public final ClientInfo getClientInfo() {
      return this.clientInfo;
   }

   @Protobuf(
      tag = 3
   )
   @Nullable
   public final ModelSource getModelSource() {
      return this.modelSource;
   }
}
