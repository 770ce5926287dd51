package app.encoders;

/** The translate mode that a TranslateModeBuilder was given. */
public final class TranslateModeConfig {
    private final TranslateMode mode;

    TranslateModeConfig(TranslateModeBuilder builder, Object unused) {
        this.mode = TranslateModeBuilder.getMode(builder);
    }
}
