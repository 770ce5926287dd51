package u5df;

/** Stand-in for an answer of the obfuscated DNS library: one address of the host, as text. */
public final class OooOO0 {
    public final String ʻ;

    public OooOO0(String address) {
        this.ʻ = address;
    }
}
