package app.crypto.asn;

import asn1.ObjectIdentifier;

public interface OidRegistry
{
    /**
     * Each child is built from its parent's string form, so a parent must be declared above its
     * children. A forward reference would read null.
     */
    ObjectIdentifier oidRoot = new ObjectIdentifier("1.3.36.8");
    ObjectIdentifier oidBranch2 = new ObjectIdentifier(OidRegistry.oidRoot + ".2");
    ObjectIdentifier oidBranch1 = new ObjectIdentifier(OidRegistry.oidRoot + ".1");
    ObjectIdentifier oidBranch4 = new ObjectIdentifier(OidRegistry.oidRoot + ".4");
    ObjectIdentifier oidBranch2Leaf1 = new ObjectIdentifier(OidRegistry.oidBranch2 + ".1");
    ObjectIdentifier oidBranch4Leaf1 = new ObjectIdentifier(OidRegistry.oidBranch4 + ".1");
    ObjectIdentifier oidBranch1Leaf1 = new ObjectIdentifier(OidRegistry.oidBranch1 + ".1");
}
