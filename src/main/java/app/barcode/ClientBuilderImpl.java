/*
 * Collects a name, an enabled flag and a count through chained setters; build returns an anonymous
 * ClientConfig fixed to those values, with the count returned by getLimit.
 */
package app.barcode;

/** The builder that ClientConfig.newBuilder hands out. */
final class ClientBuilderImpl extends ClientBuilder {
  private String name;
  private boolean enabled;
  private int count;

  /**
   * Package-private and not an override, unlike the other setters, so only code in this package
   * can set the name.
   */
  final ClientBuilder setName(String name) {
    this.name = name;
    return this;
  }

  @Override
  public final ClientBuilder setEnabled(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  @Override
  public final ClientBuilder setCount(int count) {
    this.count = count;
    return this;
  }

  @Override
  public final ClientConfig build() {
    // The fields are copied into locals so later setter calls leave built configs unchanged; unset
    // fields come out as null, false and 0.
    final String name = this.name;
    final boolean enabled = this.enabled;
    final int count = this.count;
    return new ClientConfig() {
      @Override
      public int getLimit() {
        return count;
      }

      @Override
      public String getName() {
        return name;
      }

      @Override
      public boolean isEnabled() {
        return enabled;
      }
    };
  }
}
