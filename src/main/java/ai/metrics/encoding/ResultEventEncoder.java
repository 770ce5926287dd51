/*
 * Supplies one shared encoder for ResultEvent values through u5e3.OooO. When the class
 * initializes, it describes result with tag 1 and ok with tag 2.
 */
package ai.metrics.encoding;

import java.io.IOException;

final class ResultEventEncoder implements u5e3.OooO {
  static final ResultEventEncoder INSTANCE = new ResultEventEncoder();

  static {
    u5e3.OooO0o.OooO0O0 result = u5e3.OooO0o.ʻ("result");
    FieldDescriptorBuilder resultTag = new FieldDescriptorBuilder();
    resultTag.tag(1);
    result.ʼ(resultTag.build()).ʻ();

    u5e3.OooO0o.OooO0O0 ok = u5e3.OooO0o.ʻ("ok");
    FieldDescriptorBuilder okTag = new FieldDescriptorBuilder();
    okTag.tag(2);
    ok.ʼ(okTag.build()).ʻ();
  }

  /**
   * Private constructor: callers use INSTANCE rather than creating encoders.
   */
  private ResultEventEncoder() {}

  @Override
  public void ʻ(Object obj, Object obj2) throws IOException {
    ResultEvent resultEvent = (ResultEvent) obj;
    u5e3.OooOO0 context = (u5e3.OooOO0) obj2;
    throw null;
  }
}
