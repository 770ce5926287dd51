/*
 * Base for operations whose result type is Status; when a call fails, the failure Status itself is
 * returned as the result.
 */
package app.playservices.client;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;

abstract class StatusResultBase extends BaseApiCall {
  public StatusResultBase(GoogleApiClient instance) {
    super(instance);
  }

  @Override
  public final Result createFailedResult(Status status) {
    return status;
  }
}
