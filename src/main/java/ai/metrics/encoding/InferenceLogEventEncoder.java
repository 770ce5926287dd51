/*
 * Supplies one shared encoder for InferenceLogEvent2 values through u5e3.OooO. Its static
 * initializer runs once, on first use of the class, and describes three fields in tag order:
 * inferenceCommonLogEvent as 1, params as 2 and imageInfo as 3.
 */
package ai.metrics.encoding;

import java.io.IOException;

final class InferenceLogEventEncoder implements u5e3.OooO {
  static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

  static {
    u5e3.OooO0o.OooO0O0 inferenceCommonLogEvent = u5e3.OooO0o.ʻ("inferenceCommonLogEvent");
    FieldDescriptorBuilder inferenceCommonLogEventTag = new FieldDescriptorBuilder();
    inferenceCommonLogEventTag.tag(1);
    inferenceCommonLogEvent.ʼ(inferenceCommonLogEventTag.build()).ʻ();

    u5e3.OooO0o.OooO0O0 params = u5e3.OooO0o.ʻ("params");
    FieldDescriptorBuilder paramsTag = new FieldDescriptorBuilder();
    paramsTag.tag(2);
    params.ʼ(paramsTag.build()).ʻ();

    u5e3.OooO0o.OooO0O0 imageInfo = u5e3.OooO0o.ʻ("imageInfo");
    FieldDescriptorBuilder imageInfoTag = new FieldDescriptorBuilder();
    imageInfoTag.tag(3);
    imageInfo.ʼ(imageInfoTag.build()).ʻ();
  }

  /**
   * Private, so callers reach the encoder only through INSTANCE.
   */
  private InferenceLogEventEncoder() {}

  @Override
  public void ʻ(Object obj, Object obj2) throws IOException {
    // An argument of any other type fails this cast with ClassCastException.
    InferenceLogEvent2 event = (InferenceLogEvent2) obj;
    u5e3.OooOO0 context = (u5e3.OooOO0) obj2;
    throw null;
  }
}
