// Stand-in for the HTTP-DNS library (renamed in the app's build), which no registry serves: it gives no answers, so
// the system resolver is used.
package u5df;

/** Stand-in for an answer of the obfuscated DNS library: one address of the host, as text. */
public final class OooOO0 {
    public final String ʻ;

    public OooOO0(String address) {
        this.ʻ = address;
    }
}
