package app.net.tls;

import java.security.cert.X509Certificate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Finds the immediate issuer of a certificate from a set of certificates.
 */
public interface IssuerCertFinder {
    /**
     * Returns null when no certificate in the set issued cert.
     */
    @Nullable
    X509Certificate findIssuerCertificate(@NonNull X509Certificate cert);
}
