/*
 * Encoder singleton typed on ModelInputConfig. Its class initializer builds descriptors for two
 * fields, metric with tag 1 and result with tag 2, each named, tagged through a DescriptorBuilder,
 * then finished.
 */
package app.barcode;

import app.telemetry.DescriptorBuilder;

import java.io.IOException;

final class MetricResultEncoder implements u5e3.OooO<ModelInputConfig> {
  static final MetricResultEncoder INSTANCE = new MetricResultEncoder();

  static {
    u5e3.OooO0o.OooO0O0 metricField = u5e3.OooO0o.ʻ("metric");
    DescriptorBuilder metricTag = new DescriptorBuilder();
    metricTag.tag(1);
    metricField.ʼ(metricTag.build()).ʻ();
    u5e3.OooO0o.OooO0O0 resultField = u5e3.OooO0o.ʻ("result");
    DescriptorBuilder resultTag = new DescriptorBuilder();
    resultTag.tag(2);
    resultField.ʼ(resultTag.build()).ʻ();
  }

  private MetricResultEncoder() {}

  @Override
  public void ʻ(ModelInputConfig value, u5e3.OooOO0 context)
      throws IOException {
    throw null;
  }
}
