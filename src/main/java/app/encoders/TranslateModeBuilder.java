/*
 * Fluent builder that holds one TranslateMode, which stays null until setMode is called. build
 * passes the builder and a null second argument to TranslateModeConfig.
 */
package app.encoders;

public final class TranslateModeBuilder {
    private TranslateMode mode;

    static TranslateMode getMode(TranslateModeBuilder builder) {
        return builder.mode;
    }

    public final TranslateModeBuilder setMode(TranslateMode mode) {
        this.mode = mode;
        return this;
    }

    public final TranslateModeConfig build() {
        return new TranslateModeConfig(this, null);
    }
}
