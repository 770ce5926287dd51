/*
 * Immutable @Encodable record of six recognizer parts (detector, local model, settings, component
 * set, model manager and logger), each copied once through a ComponentDescriptorBuilder's static
 * accessors. Every getter carries a FieldId, and the ids are sparse and unrelated to declaration
 * order: detector 1, localModel 2, componentSet 6, logger 36, settings 61, modelManager 79. Parts
 * the builder left unset come back as null, as the @Nullable getters allow.
 */
package ai.metrics.encoding;

import com.google.firebase.encoders.annotations.Encodable;

import androidx.annotation.Nullable;

@Encodable
public final class RecognizerModule {
   private final EventLogger logger;
   private final DetectorInfo detector;
   private final ComponentType settings;
   private final LocalModel localModel;
   private final ModelManager modelManager;
   private final ComponentSet componentSet;

   /**
    * All six fields are final and set here once, so changing the builder afterwards does not reach
    * an existing instance.
    */
   RecognizerModule(ComponentDescriptorBuilder builder, ComponentRegistry2 registry) {
      this.detector = ComponentDescriptorBuilder.detector(builder);
      this.localModel = ComponentDescriptorBuilder.localModel(builder);
      this.settings = ComponentDescriptorBuilder.settings(builder);
      this.componentSet = ComponentDescriptorBuilder.componentSet(builder);
      this.modelManager = ComponentDescriptorBuilder.modelManager(builder);
      this.logger = ComponentDescriptorBuilder.logger(builder);
   }

   @FieldId(
      id = 36
   )
   @Nullable
   public final EventLogger getLogger() {
      return this.logger;
   }

   @FieldId(
      id = 61
   )
   @Nullable
   public final ComponentType getSettings() {
      return this.settings;
   }

   @FieldId(
      id = 2
   )
   @Nullable
   public final LocalModel getLocalModel() {
      return this.localModel;
   }

   @FieldId(
      id = 79
   )
   @Nullable
   public final ModelManager getModelManager() {
      return this.modelManager;
   }

   @FieldId(
      id = 6
   )
   @Nullable
   public final ComponentSet getComponentSet() {
      return this.componentSet;
   }

   @FieldId(
      id = 1
   )
   @Nullable
   public final DetectorInfo getDetector() {
      return this.detector;
   }
}
