package app.playservices.client;

import com.google.android.gms.common.api.internal.OooO0O0;

import u691.OooOo;

abstract class BaseApiCall extends OooO0O0.OooO00o {
  public BaseApiCall(OooOo instance) {
    // Every subclass is tied to CommonApi.api, whatever the caller.
    super(CommonApi.api, instance);
  }
}
