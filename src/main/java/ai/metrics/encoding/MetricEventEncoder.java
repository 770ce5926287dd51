/*
 * Supplies one shared encoder for MetricEvent values through u5e3.OooO. Its static initializer
 * describes metric with tag 1 and result with tag 2.
 */
package ai.metrics.encoding;

import java.io.IOException;

final class MetricEventEncoder implements u5e3.OooO {
  static final MetricEventEncoder INSTANCE = new MetricEventEncoder();

  static {
    u5e3.OooO0o.OooO0O0 metric = u5e3.OooO0o.ʻ("metric");
    FieldDescriptorBuilder metricTag = new FieldDescriptorBuilder();
    metricTag.tag(1);
    metric.ʼ(metricTag.build()).ʻ();

    u5e3.OooO0o.OooO0O0 result = u5e3.OooO0o.ʻ("result");
    FieldDescriptorBuilder resultTag = new FieldDescriptorBuilder();
    resultTag.tag(2);
    result.ʼ(resultTag.build()).ʻ();
  }

  /**
   * The private constructor keeps INSTANCE as the only instance created here.
   */
  private MetricEventEncoder() {}

  @Override
  public void ʻ(Object obj, Object obj2) throws IOException {
    MetricEvent metricEvent = (MetricEvent) obj;
    u5e3.OooOO0 context = (u5e3.OooOO0) obj2;
    throw null;
  }
}
