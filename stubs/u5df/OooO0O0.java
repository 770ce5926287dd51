// Stand-in for the HTTP-DNS library (renamed in the app's build), which no registry serves: it gives no answers, so
// the system resolver is used.
package u5df;

import com.altatro.dns.NetworkState;

import java.io.IOException;

/**
 * Stand-in for the manager of the obfuscated DNS library (a copy of an HTTP-DNS client that no registry serves).
 * HttpDns3 hands it no resolvers, so it finds no answer and HttpDns3 asks the system resolver.
 */
public class OooO0O0 {

    public OooO0O0(NetworkState network, OooO0o[] resolvers) {
    }

    /** Whether an HTTP DNS is wanted over the system one: none is set up here. */
    public static boolean ʽ() {
        return false;
    }

    /** The answers for the host: none. */
    public OooOO0[] ˎ(String host) throws IOException {
        return new OooOO0[0];
    }
}
