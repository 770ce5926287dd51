/*
 * Final class whose only members are overrides of equals and hashCode.
 */
package app.barcode;

public final class DownloadConditionsKey {
    @Override
    public final boolean equals(@androidx.annotation.Nullable Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
