/*
 * Static definition of the common API: one client key, a builder that creates CommonServiceClient
 * connections, and the Api object that joins them under the name Common.API.
 */
package app.playservices.client;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;

public final class CommonApi {
  @NonNull
  @ueb0.OooO00o
  public static final Api.ClientKey<CommonServiceClient> clientKey =
      new Api.ClientKey<>();

  private static final Api.AbstractClientBuilder clientBuilder =
      new CommonClientBuilder();

  @NonNull
  @ueb0.OooO00o
  public static final Api<Api.ApiOptions.NoOptions> api = new Api<>(
      "Common.API",
      clientBuilder,
      clientKey
  );

  /**
   * Shared entry point for starting a status call against a given client.
   */
  public static final CommonApiCall apiCall = new CommonApiCall();
}
