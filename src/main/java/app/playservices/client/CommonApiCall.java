package app.playservices.client;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public final class CommonApiCall {
  /**
   * Each call builds a fresh operation and returns whatever instance.execute gives back for it.
   */
  public final PendingResult startCall(GoogleApiClient instance) {
    CommonApiOperation operation = new CommonApiOperation(this, instance);
    return instance.execute(operation);
  }
}
