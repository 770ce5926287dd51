/*
 * Chainable builder for a ConfigData and an enabled flag. build passes the builder to ConfigImpl,
 * and the static accessors expose both fields, which are null until set, to package code.
 */
package app.barcode;

public final class ConfigBuilder {
  private ConfigData config;
  private Boolean enabled;

  public final ConfigImpl build() {
    return new ConfigImpl(this, null);
  }

  public final ConfigBuilder setEnabled(Boolean value) {
    enabled = value;
    return this;
  }

  public final ConfigBuilder setConfig(ConfigData value) {
    config = value;
    return this;
  }

  static Boolean enabledOf(ConfigBuilder builder) {
    return builder.enabled;
  }

  static ConfigData configOf(ConfigBuilder builder) {
    return builder.config;
  }

}
