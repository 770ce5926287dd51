package ai.metrics.encoding;

import com.google.firebase.encoders.annotations.Encodable;

import u620.o0000OO0;

/**
 * Holds six components copied from the builder at construction. The fields are final, so they
 * never change afterward.
 */
@Encodable
public final class RecognizerModule {
   private final EventLogger logger;
   private final DetectorInfo detector;
   private final ComponentType settings;
   private final LocalModel localModel;
   private final ModelManager modelManager;
   private final ComponentSet componentSet;

   RecognizerModule(ComponentDescriptorBuilder builder, ComponentRegistry2 registry) {
      this.detector = ComponentDescriptorBuilder.detector(builder);
      this.localModel = ComponentDescriptorBuilder.localModel(builder);
      this.settings = ComponentDescriptorBuilder.settings(builder);
      this.componentSet = ComponentDescriptorBuilder.componentSet(builder);
      this.modelManager = ComponentDescriptorBuilder.modelManager(builder);
      this.logger = ComponentDescriptorBuilder.logger(builder);
   }

   /**
    * Each getter carries its own field id. The ids are not sequential (36, 61, 2, 79, 6, 1), so
    * keep each id with its getter when reordering.
    */
   @FieldId(
      id = 36
   )
   @o0000OO0
   public final EventLogger getLogger() {
      return this.logger;
   }

   @FieldId(
      id = 61
   )
   @o0000OO0
   public final ComponentType getSettings() {
      return this.settings;
   }

   @FieldId(
      id = 2
   )
   @o0000OO0
   public final LocalModel getLocalModel() {
      return this.localModel;
   }

   @FieldId(
      id = 79
   )
   @o0000OO0
   public final ModelManager getModelManager() {
      return this.modelManager;
   }

   @FieldId(
      id = 6
   )
   @o0000OO0
   public final ComponentSet getComponentSet() {
      return this.componentSet;
   }

   @FieldId(
      id = 1
   )
   @o0000OO0
   public final DetectorInfo getDetector() {
      return this.detector;
   }
}
