package app.playservices.client;

import u620.o000OO;

import u691.OooO00o;

public final class CommonApi {
  @o000OO
  @ueb0.OooO00o
  public static final OooO00o.OooOO0O<CommonServiceClient> clientKey =
      new OooO00o.OooOO0O<>();

  private static final OooO00o.OooO00o_2 clientBuilder =
      new CommonClientBuilder();

  /**
   * clientBuilder and clientKey are declared above, so both are set when api is constructed.
   */
  @o000OO
  @ueb0.OooO00o
  public static final OooO00o<OooO00o.OooO0o.OooO0o_2> api = new OooO00o<>(
      "Common.API",
      clientBuilder,
      clientKey
  );

  public static final CommonApiCall apiCall = new CommonApiCall();
}
