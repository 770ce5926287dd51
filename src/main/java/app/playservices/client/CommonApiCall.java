package app.playservices.client;

import u691.OooOo;
import u691.o0OoOo0;

public final class CommonApiCall {
  /**
   * Each call builds a fresh operation and returns whatever instance.ˑ gives back for it.
   */
  public final o0OoOo0 startCall(OooOo instance) {
    CommonApiOperation operation = new CommonApiOperation(this, instance);
    return instance.ˑ(operation);
  }
}
