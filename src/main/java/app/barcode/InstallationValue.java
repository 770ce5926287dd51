/*
 * Value type around an auth token taken from a TokenSource. The constructor leaves the refresh
 * token, the expiration token and the validity flag null. Equality and hashing cover all four
 * fields, so for values built here they depend on the token alone.
 */
package app.barcode;

public final class InstallationValue {
  private final AuthToken token;
  private final TokenHolder refreshToken;
  private final TokenHolder expirationToken;
  private final Boolean valid;

  InstallationValue(TokenSource valueHolder, EmptyMessageOne onDeviceEventLogger) {
    this.token = TokenSource.tokenOf(valueHolder);
    this.refreshToken = null;
    this.expirationToken = null;
    this.valid = null;
  }

  @Override
  public final boolean equals(@androidx.annotation.Nullable Object o) {
    // Each field is compared with null-safe Objects.equal, so two values with null tokens are
    // equal. hashCode combines the same four fields, which keeps it consistent with equals.
    if (o == this) {
      return true;
    }
    if (!(o instanceof InstallationValue)) {
      return false;
    }
    InstallationValue that = (InstallationValue) o;
    return
        com.google.android.gms.common.internal.Objects.equal(this.token, that.token)
            && com.google.android.gms.common.internal.Objects.equal(this.refreshToken, that.refreshToken)
            && com.google.android.gms.common.internal.Objects.equal(this.expirationToken, that.expirationToken)
            && com.google.android.gms.common.internal.Objects.equal(this.valid, that.valid);
  }

  @Override
  public final int hashCode() {
    return com.google.android.gms.common.internal.Objects.hashCode(this.token, this.refreshToken, this.expirationToken, this.valid);
  }

  @FieldOrder(value = 1)
  @androidx.annotation.Nullable
  public final AuthToken getToken() {
    return token;
  }
}
