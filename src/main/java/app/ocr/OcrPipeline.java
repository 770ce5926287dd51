/*
 * Subclasses a pipeline base and passes only the config and a fixed pipeline name to the
 * superclass.
 */
package app.ocr;

import com.google.android.libraries.vision.visionkit.pipeline.alt.OooO0OO;

import messages.PipelineConfig;

final class OcrPipeline extends OooO0OO {

  OcrPipeline(PipelineConfig config, String configLabel, String modelDir) {
    super(config, "mlkit_google_ocr_pipeline");
  }
}
