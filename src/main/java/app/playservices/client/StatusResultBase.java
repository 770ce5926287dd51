package app.playservices.client;

import com.google.android.gms.common.api.Status;

import u691.OooOo;
import u691.o0ooOOo;

abstract class StatusResultBase extends BaseApiCall {
  public StatusResultBase(OooOo instance) {
    super(instance);
  }

  /**
   * Status already is the result type here, so it is returned unchanged.
   */
  @Override
  public final o0ooOOo ˎ(Status status) {
    return status;
  }
}
