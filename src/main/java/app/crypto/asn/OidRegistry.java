/*
 * Declares ASN.1 object identifiers as interface constants, each built by appending one arc to its
 * parent's dotted form.
 */
package app.crypto.asn;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidRegistry
{
    ASN1ObjectIdentifier oidRoot = new ASN1ObjectIdentifier("1.3.36.8");
    /**
     * A constant must come after the one it extends, because interface fields initialise in
     * textual order.
     */
    ASN1ObjectIdentifier oidBranch2 = new ASN1ObjectIdentifier(OidRegistry.oidRoot + ".2");
    ASN1ObjectIdentifier oidBranch1 = new ASN1ObjectIdentifier(OidRegistry.oidRoot + ".1");
    ASN1ObjectIdentifier oidBranch4 = new ASN1ObjectIdentifier(OidRegistry.oidRoot + ".4");
    ASN1ObjectIdentifier oidBranch2Leaf1 = new ASN1ObjectIdentifier(OidRegistry.oidBranch2 + ".1");
    ASN1ObjectIdentifier oidBranch4Leaf1 = new ASN1ObjectIdentifier(OidRegistry.oidBranch4 + ".1");
    ASN1ObjectIdentifier oidBranch1Leaf1 = new ASN1ObjectIdentifier(OidRegistry.oidBranch1 + ".1");
}
