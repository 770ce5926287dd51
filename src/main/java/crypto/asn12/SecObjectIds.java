package crypto.asn12;

import u526.o000oOoO;

import ua32.Oooo0;

/**
 * Object identifiers under the arc 1.3.132.0.
 */
public interface SecObjectIds {
    /**
     * Each constant below adds one arc to this root. For example, oid10 is 1.3.132.0.10. Numbers
     * missing from the list have no constant here.
     */
    Oooo0 SEC_ROOT = new Oooo0("1.3.132.0");

    Oooo0 oid1 = SEC_ROOT.ᵎ("1");
    Oooo0 oid2 = SEC_ROOT.ᵎ("2");
    Oooo0 oid3 = SEC_ROOT.ᵎ("3");
    Oooo0 oid4 = SEC_ROOT.ᵎ("4");
    Oooo0 oid5 = SEC_ROOT.ᵎ("5");
    Oooo0 oid6 = SEC_ROOT.ᵎ("6");
    Oooo0 oid7 = SEC_ROOT.ᵎ("7");
    Oooo0 oid8 = SEC_ROOT.ᵎ("8");
    Oooo0 oid9 = SEC_ROOT.ᵎ("9");
    Oooo0 oid10 = SEC_ROOT.ᵎ("10");
    Oooo0 oid15 = SEC_ROOT.ᵎ("15");
    Oooo0 oid16 = SEC_ROOT.ᵎ("16");
    Oooo0 oid17 = SEC_ROOT.ᵎ("17");
    Oooo0 oid22 = SEC_ROOT.ᵎ("22");
    Oooo0 oid23 = SEC_ROOT.ᵎ("23");
    Oooo0 oid24 = SEC_ROOT.ᵎ("24");
    Oooo0 oid25 = SEC_ROOT.ᵎ("25");
    Oooo0 oid26 = SEC_ROOT.ᵎ("26");
    Oooo0 oid27 = SEC_ROOT.ᵎ("27");
    Oooo0 oid28 = SEC_ROOT.ᵎ("28");
    Oooo0 oid29 = SEC_ROOT.ᵎ("29");
    Oooo0 oid30 = SEC_ROOT.ᵎ("30");
    Oooo0 oid31 = SEC_ROOT.ᵎ("31");
    Oooo0 oid32 = SEC_ROOT.ᵎ("32");
    Oooo0 oid33 = SEC_ROOT.ᵎ("33");
    Oooo0 oid34 = SEC_ROOT.ᵎ("34");
    Oooo0 oid35 = SEC_ROOT.ᵎ("35");
    Oooo0 oid36 = SEC_ROOT.ᵎ("36");
    Oooo0 oid37 = SEC_ROOT.ᵎ("37");
    Oooo0 oid38 = SEC_ROOT.ᵎ("38");
    Oooo0 oid39 = SEC_ROOT.ᵎ("39");

    /**
     * These two are taken from another class, not derived from SEC_ROOT.
     */
    Oooo0 SEC_CURVE_A = o000oOoO.ʻᴵ;
    Oooo0 SEC_CURVE_B = o000oOoO.ʻﹶ;
}
