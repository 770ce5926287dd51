/*
 * Collects a name, an enabled flag and a priority. build() checks that all three were set, then
 * returns a DetectorConfig that keeps a fixed copy of them.
 */
package app.encoders;

/** The builder that DetectorConfig.create hands out; build() gives a fixed DetectorConfig. */
final class DefaultDetectorConfigBuilder extends DetectorConfigBuilder {
    private String name;
    /**
     * These fields use boxed types so that null means "not set yet". A primitive false or 0 could
     * not be told apart from a value that was never set.
     */
    private Boolean enabled;
    private Integer priority;

    final DetectorConfigBuilder setName(String name) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        return this;
    }

    @Override
    public final DetectorConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public final DetectorConfigBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    @Override
    public final DetectorConfig build() {
        // All three values are required. For example, setName("x").setEnabled(true) with no
        // setPriority call fails here.
        if (name == null || enabled == null || priority == null) {
            throw new IllegalStateException("Missing required properties");
        }
        // The values are copied into locals so that later setter calls on this builder cannot
        // change configs that were already built.
        final String builtName = name;
        final boolean builtEnabled = enabled;
        final int builtPriority = priority;
        return new DetectorConfig() {
            @Override
            public int getPriority() {
                return builtPriority;
            }

            @Override
            public String getName() {
                return builtName;
            }

            @Override
            public boolean isEnabled() {
                return builtEnabled;
            }
        };
    }
}
