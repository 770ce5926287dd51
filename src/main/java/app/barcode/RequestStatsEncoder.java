/*
 * Encoder singleton for RequestStatsMessage. Its class initializer builds descriptors for options,
 * errorCode and durationMs, with tags 1, 2 and 3.
 */
package app.barcode;

import app.telemetry.DescriptorBuilder;

import java.io.IOException;

final class RequestStatsEncoder implements u5e3.OooO<RequestStatsMessage> {
  static final RequestStatsEncoder INSTANCE = new RequestStatsEncoder();

  static {
    u5e3.OooO0o.OooO0O0 optionsField = u5e3.OooO0o.ʻ("options");
    DescriptorBuilder optionsTag = new DescriptorBuilder();
    optionsTag.tag(1);
    optionsField.ʼ(optionsTag.build()).ʻ();
    u5e3.OooO0o.OooO0O0 errorCodeField = u5e3.OooO0o.ʻ("errorCode");
    DescriptorBuilder errorCodeTag = new DescriptorBuilder();
    errorCodeTag.tag(2);
    errorCodeField.ʼ(errorCodeTag.build()).ʻ();
    u5e3.OooO0o.OooO0O0 durationMsField = u5e3.OooO0o.ʻ("durationMs");
    DescriptorBuilder durationMsTag = new DescriptorBuilder();
    durationMsTag.tag(3);
    durationMsField.ʼ(durationMsTag.build()).ʻ();
  }

  private RequestStatsEncoder() {}

  @Override
  public void ʻ(RequestStatsMessage value, u5e3.OooOO0 context) throws IOException {
    throw null;
  }
}
