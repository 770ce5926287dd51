/*
 * Abstract fluent builder whose setters return the builder and whose build produces a
 * DetectorConfig.
 */
package app.encoders;

public abstract class DetectorConfigBuilder {
    public abstract DetectorConfig build();

    public abstract DetectorConfigBuilder setEnabled(boolean z);

    public abstract DetectorConfigBuilder setPriority(int i);
}
