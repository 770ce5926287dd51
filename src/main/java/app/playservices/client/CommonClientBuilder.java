package app.playservices.client;

import android.content.Context;
import android.os.Looper;

import u287.OooO;

import u691.OooO00o;
import u691.OooOo;

/**
 * Builds a CommonServiceClient for CommonApi.api, ignoring options beyond a type check.
 */
final class CommonClientBuilder extends OooO00o.OooO00o_2 {
  @Override
  public final OooO00o.OooOO0 ʽ(Context context, Looper looper, OooO
      clientSettings, Object options, OooOo.OooO0O0 callbacks,
      OooOo.OooO0OO failureListener) {
    // The cast only checks the options type; a wrong type throws ClassCastException, and the
    // result is unused.
    OooO00o.OooO0o.OooO0o_2 noOptions = (OooO00o.OooO0o.OooO0o_2) options;
    return new CommonServiceClient(context, looper, clientSettings, callbacks, failureListener);
  }
}
