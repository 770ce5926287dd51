/*
 * Supplies one shared encoder for MetricResults values through u5e3.OooO. On class initialization
 * it describes three fields in tag order: numSamples as 1, errorCode as 2 and metricResults as 3.
 */
package ai.metrics.encoding;

import java.io.IOException;

final class MetricResultsEncoder implements u5e3.OooO {
  static final MetricResultsEncoder INSTANCE = new MetricResultsEncoder();

  static {
    u5e3.OooO0o.OooO0O0 numSamples = u5e3.OooO0o.ʻ("numSamples");
    FieldDescriptorBuilder numSamplesTag = new FieldDescriptorBuilder();
    numSamplesTag.tag(1);
    numSamples.ʼ(numSamplesTag.build()).ʻ();

    u5e3.OooO0o.OooO0O0 errorCode = u5e3.OooO0o.ʻ("errorCode");
    FieldDescriptorBuilder errorCodeTag = new FieldDescriptorBuilder();
    errorCodeTag.tag(2);
    errorCode.ʼ(errorCodeTag.build()).ʻ();

    u5e3.OooO0o.OooO0O0 metricResults = u5e3.OooO0o.ʻ("metricResults");
    FieldDescriptorBuilder metricResultsTag = new FieldDescriptorBuilder();
    metricResultsTag.tag(3);
    metricResults.ʼ(metricResultsTag.build()).ʻ();
  }

  /**
   * Private, so INSTANCE is the single encoder this class produces.
   */
  private MetricResultsEncoder() {}

  @Override
  public void ʻ(Object obj, Object obj2) throws IOException {
    // Arguments of any other type fail this cast with ClassCastException.
    MetricResults metricResults = (MetricResults) obj;
    u5e3.OooOO0 context = (u5e3.OooOO0) obj2;
    throw null;
  }
}
