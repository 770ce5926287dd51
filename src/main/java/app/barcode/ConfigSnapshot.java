/*
 * Immutable pair of a config and an enabled flag, read once from a ConfigSnapshotBuilder when
 * constructed. Either getter may return null, and FieldOrder numbers them 1 and 2.
 */
package app.barcode;

public final class ConfigSnapshot {
  private final ConfigData config;
  private final Boolean enabled;

  ConfigSnapshot(ConfigSnapshotBuilder builder, ConfigSnapshotTag tag) {
    config = ConfigSnapshotBuilder.configOf(builder);
    enabled = ConfigSnapshotBuilder.enabledOf(builder);
  }

  @FieldOrder(value = 1)
  @androidx.annotation.Nullable
  public final ConfigData getConfig() {
    return config;
  }

  @FieldOrder(value = 2)
  @androidx.annotation.Nullable
  public final Boolean getEnabled() {
    return enabled;
  }
}
