/*
 * Constant identifiers built by adding one arc to SEC_ROOT, plus two curve identifiers taken from
 * X9ObjectIdentifiers.
 */
package crypto.asn12;

import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Object identifiers under the arc 1.3.132.0.
 */
public interface SecObjectIds {
    /**
     * Interface fields are implicitly public static final. They are built once, when the interface
     * is initialized, and shared by every implementer.
     */
    ASN1ObjectIdentifier SEC_ROOT = new ASN1ObjectIdentifier("1.3.132.0");

    /**
     * branch appends a single arc, so oid1 is 1.3.132.0.1 and oid39 is 1.3.132.0.39. The suffixes
     * are not contiguous: there are no constants for 11 to 14 or for 18 to 21.
     */
    ASN1ObjectIdentifier oid1 = SEC_ROOT.branch("1");
    ASN1ObjectIdentifier oid2 = SEC_ROOT.branch("2");
    ASN1ObjectIdentifier oid3 = SEC_ROOT.branch("3");
    ASN1ObjectIdentifier oid4 = SEC_ROOT.branch("4");
    ASN1ObjectIdentifier oid5 = SEC_ROOT.branch("5");
    ASN1ObjectIdentifier oid6 = SEC_ROOT.branch("6");
    ASN1ObjectIdentifier oid7 = SEC_ROOT.branch("7");
    ASN1ObjectIdentifier oid8 = SEC_ROOT.branch("8");
    ASN1ObjectIdentifier oid9 = SEC_ROOT.branch("9");
    ASN1ObjectIdentifier oid10 = SEC_ROOT.branch("10");
    ASN1ObjectIdentifier oid15 = SEC_ROOT.branch("15");
    ASN1ObjectIdentifier oid16 = SEC_ROOT.branch("16");
    ASN1ObjectIdentifier oid17 = SEC_ROOT.branch("17");
    ASN1ObjectIdentifier oid22 = SEC_ROOT.branch("22");
    ASN1ObjectIdentifier oid23 = SEC_ROOT.branch("23");
    ASN1ObjectIdentifier oid24 = SEC_ROOT.branch("24");
    ASN1ObjectIdentifier oid25 = SEC_ROOT.branch("25");
    ASN1ObjectIdentifier oid26 = SEC_ROOT.branch("26");
    ASN1ObjectIdentifier oid27 = SEC_ROOT.branch("27");
    ASN1ObjectIdentifier oid28 = SEC_ROOT.branch("28");
    ASN1ObjectIdentifier oid29 = SEC_ROOT.branch("29");
    ASN1ObjectIdentifier oid30 = SEC_ROOT.branch("30");
    ASN1ObjectIdentifier oid31 = SEC_ROOT.branch("31");
    ASN1ObjectIdentifier oid32 = SEC_ROOT.branch("32");
    ASN1ObjectIdentifier oid33 = SEC_ROOT.branch("33");
    ASN1ObjectIdentifier oid34 = SEC_ROOT.branch("34");
    ASN1ObjectIdentifier oid35 = SEC_ROOT.branch("35");
    ASN1ObjectIdentifier oid36 = SEC_ROOT.branch("36");
    ASN1ObjectIdentifier oid37 = SEC_ROOT.branch("37");
    ASN1ObjectIdentifier oid38 = SEC_ROOT.branch("38");
    ASN1ObjectIdentifier oid39 = SEC_ROOT.branch("39");

    /**
     * These two reuse X9 constants instead of branching from SEC_ROOT, so they do not share its
     * prefix.
     */
    ASN1ObjectIdentifier SEC_CURVE_A = X9ObjectIdentifiers.prime192v1;
    ASN1ObjectIdentifier SEC_CURVE_B = X9ObjectIdentifiers.prime256v1;
}
