/*
 * Base for operations run through a GoogleApiClient, binding each one to the shared CommonApi.api
 * definition.
 */
package app.playservices.client;

import com.google.android.gms.common.api.internal.BaseImplementation;

import com.google.android.gms.common.api.GoogleApiClient;

abstract class BaseApiCall extends BaseImplementation.ApiMethodImpl {
  public BaseApiCall(GoogleApiClient instance) {
    super(CommonApi.api, instance);
  }
}
