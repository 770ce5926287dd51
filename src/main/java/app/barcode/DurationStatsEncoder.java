/*
 * Encoder singleton for DurationStatsMessage. Its class initializer builds field descriptors for
 * errorCode with tag 1 and durationMs with tag 2.
 */
package app.barcode;

import app.telemetry.DescriptorBuilder;

import java.io.IOException;

final class DurationStatsEncoder implements u5e3.OooO<DurationStatsMessage> {
  static final DurationStatsEncoder INSTANCE = new DurationStatsEncoder();

  static {
    u5e3.OooO0o.OooO0O0 errorCodeField = u5e3.OooO0o.ʻ("errorCode");
    DescriptorBuilder errorCodeTag = new DescriptorBuilder();
    errorCodeTag.tag(1);
    errorCodeField.ʼ(errorCodeTag.build()).ʻ();
    u5e3.OooO0o.OooO0O0 durationMsField = u5e3.OooO0o.ʻ("durationMs");
    DescriptorBuilder durationMsTag = new DescriptorBuilder();
    durationMsTag.tag(2);
    durationMsField.ʼ(durationMsTag.build()).ʻ();
  }

  private DurationStatsEncoder() {}

  @Override
  public void ʻ(DurationStatsMessage value, u5e3.OooOO0 context)
      throws IOException {
    throw null;
  }
}
