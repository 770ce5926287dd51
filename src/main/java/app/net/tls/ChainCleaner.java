/*
 * Declares an abstract clean step that maps a certificate list and a string to a certificate list
 * and may throw SSLPeerUnverifiedException. A shared factory picks the implementation either from
 * the current TLS platform for a trust manager or from an explicit set of CA certificates.
 */
package app.net.tls;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import platform.TlsPlatform;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChainCleaner {

    /**
     * Shared factory instance, created when the class loads.
     */
    @NonNull
    public static final Factory factory = new Factory(null);

    @NonNull
    public abstract List<Certificate> clean(@NonNull List<? extends Certificate> list,
            @NonNull String str) throws SSLPeerUnverifiedException;

    public static final class Factory {

        private Factory() {}

        /**
         * The marker argument is ignored; this constructor only forwards to the private one.
         */
        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NonNull
        public final ChainCleaner forTrustManager(@NonNull X509TrustManager trustManager) {
            Intrinsics.checkNotNullParameter(trustManager, "trustManager");
            // The choice of implementation is left to whatever TlsPlatform reports as current.
            return TlsPlatform.Companion.current().buildChainCleaner(trustManager);
        }

        @NonNull
        public final ChainCleaner forCertificates(@NonNull X509Certificate... caCerts) {
            Intrinsics.checkNotNullParameter(caCerts, "caCerts");
            // Copies the varargs array, builds a BasicTrustRootIndex from the copy and wraps that
            // index in a TrustRootChainCleaner.
            return new TrustRootChainCleaner(new BasicTrustRootIndex(Arrays.copyOf(caCerts, caCerts.length)));
        }
    }
}
