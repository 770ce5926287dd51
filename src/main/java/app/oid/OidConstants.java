/*
 * Declares ASN.1 object identifiers as constants of an interface, all under the arc
 * 1.3.6.1.4.1.11591, where 1.3.6.1.4.1 is the IANA private-enterprise arc. Each field is
 * implicitly public, static and final and is built once, when the interface is initialized. The
 * constant names mirror the arcs that follow that prefix, and deeper identifiers extend shallower
 * ones: BRANCH_13_2_1, for example, is BRANCH_13_2 with one more arc. The ASN1ObjectIdentifier
 * constructor parses every literal string, so a malformed entry would fail during interface
 * initialization and leave every constant unavailable.
 */
package app.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidConstants {
  public static final ASN1ObjectIdentifier ROOT = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.1");
  
  public static final ASN1ObjectIdentifier BRANCH_2 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.2");
  
  public static final ASN1ObjectIdentifier BRANCH_2_1 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.2.1");
  
  public static final ASN1ObjectIdentifier BRANCH_2_1_1 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.2.1.1");
  
  public static final ASN1ObjectIdentifier BRANCH_3 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.3");
  
  public static final ASN1ObjectIdentifier BRANCH_12 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.12");
  
  public static final ASN1ObjectIdentifier BRANCH_12_2 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.12.2");
  
  /**
   * BRANCH_13 heads the largest group: 13.2 and its children 1 to 4, 21 to 24 and 41 to 44.
   */
  public static final ASN1ObjectIdentifier BRANCH_13 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13");
  
  public static final ASN1ObjectIdentifier BRANCH_13_2 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2");
  
  public static final ASN1ObjectIdentifier BRANCH_13_2_1 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.1");
  
  public static final ASN1ObjectIdentifier BRANCH_13_2_2 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.2");
  
  public static final ASN1ObjectIdentifier BRANCH_13_2_3 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.3");
  
  public static final ASN1ObjectIdentifier BRANCH_13_2_4 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.4");
  
  public static final ASN1ObjectIdentifier BRANCH_13_2_21 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.21");
  
  public static final ASN1ObjectIdentifier BRANCH_13_2_22 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.22");
  
  public static final ASN1ObjectIdentifier BRANCH_13_2_23 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.23");
  
  public static final ASN1ObjectIdentifier BRANCH_13_2_24 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.24");
  
  public static final ASN1ObjectIdentifier BRANCH_13_2_41 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.41");
  
  public static final ASN1ObjectIdentifier BRANCH_13_2_42 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.42");
  
  public static final ASN1ObjectIdentifier BRANCH_13_2_43 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.43");
  
  public static final ASN1ObjectIdentifier BRANCH_13_2_44 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.44");
  
  public static final ASN1ObjectIdentifier BRANCH_14 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.14");
  
  public static final ASN1ObjectIdentifier BRANCH_14_1 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.14.1");
}
