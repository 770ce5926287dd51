/*
 * Single getter that returns the DomainParameters set for a key.
 */
package crypto.keys;

public interface KeyWithParameters {
    public DomainParameters getParameters();
}
