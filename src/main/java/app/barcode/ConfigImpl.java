package app.barcode;

/** The model type and outcome that ConfigBuilder builds, written out by ModelResultEncoder. */
public final class ConfigImpl {
  private final ConfigData modelType;
  private final Boolean successful;

  ConfigImpl(ConfigBuilder builder, Object unused) {
    this.modelType = ConfigBuilder.configOf(builder);
    this.successful = ConfigBuilder.enabledOf(builder);
  }

  public ConfigData getModelType() {
    return modelType;
  }

  public Boolean isSuccessful() {
    return successful;
  }
}
