/*
 * Indexes a fixed set of CA certificates by subject name. Given a certificate, it returns the CA
 * whose subject matches that certificate's issuer name and whose public key verifies its
 * signature. The constructor builds the map once and lookups only read it. Equality and hash code
 * come from the map, so indexes built from equal certificate sets are equal.
 */
package app.net.tls;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nBasicTrustRootIndex.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BasicTrustRootIndex.kt\nokhttp3/internal/tls/BasicTrustRootIndex\n+ 2 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,56:1\n372#2,7:57\n288#3,2:64\n*S KotlinDebug\n*F\n+ 1 BasicTrustRootIndex.kt\nokhttp3/internal/tls/BasicTrustRootIndex\n*L\n28#1:57,7\n37#1:64,2\n*E\n")
public final class BasicTrustRootIndex implements IssuerCertFinder {

    /**
     * Maps a subject principal to the certificates that carry it; several CAs can share one
     * subject, so the values are sets, kept in insertion order.
     */
    @NonNull
    private final Map<X500Principal, Set<X509Certificate>> certsByIssuer;

    /**
     * An empty array yields an empty map, so every lookup returns null; a certificate passed twice
     * is stored once, because the set uses certificate equality.
     */
    public BasicTrustRootIndex(@NonNull X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        Map<X500Principal, Set<X509Certificate>> certsByIssuer = new LinkedHashMap();
        for (X509Certificate caCert : caCerts) {
            X500Principal x500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(x500Principal, "caCert.subjectX500Principal");
            // Compute if absent
            Set<X509Certificate> certs = certsByIssuer.get(x500Principal);
            if (certs == null) {
                certs = new LinkedHashSet<X509Certificate>();
                certsByIssuer.put(x500Principal, certs);
            }
            certs.add(caCert);
        }
        this.certsByIssuer = certsByIssuer;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Map and set equality ignore insertion order, so two indexes built from the same
        // certificates in different orders are equal.
        return (obj == this) || ((obj instanceof BasicTrustRootIndex) && Intrinsics.areEqual(
                ((BasicTrustRootIndex) obj).certsByIssuer, this.certsByIssuer));
    }

    @Override
    public int hashCode() {
        return this.certsByIssuer.hashCode();
    }

    @Override
    @Nullable
    public X509Certificate findIssuerCertificate(@NonNull X509Certificate cert) {
        Intrinsics.checkNotNullParameter(cert, "cert");
        // The child's issuer name is the key, matched against the subject names of the CAs.
        X500Principal x500Principal = cert.getIssuerX500Principal();

        Set<X509Certificate> candidates = certsByIssuer.get(x500Principal);
        if (candidates == null) {
            return null;
        }
        // Candidates are tried in insertion order and the first success wins; any verify failure,
        // whether a wrong key or an unsupported algorithm, moves on to the next candidate.
        for (X509Certificate candidate : candidates) {
            try {
                cert.verify(candidate.getPublicKey());
                return candidate;
            } catch (Exception ignored) {
            }
        }
        // Reached when the name matched but no candidate's key verified the signature.
        return null;
    }
}
