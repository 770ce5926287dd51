/*
 * Fails the given pending result with Status code 8 whenever a connection fails. The apiClient
 * argument is ignored.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

final class o0000 implements com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {
  final app.connection.StatusPendingResult ˏ;

  o0000(zabe apiClient, app.connection.StatusPendingResult statusPendingResult) {
    ˏ = statusPendingResult;
  }

  @Override
  public final void onConnectionFailed(@androidx.annotation.NonNull ConnectionResult connectionResult) {
    ˏ.setResult(new Status(8));
  }
}
