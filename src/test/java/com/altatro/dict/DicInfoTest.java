/*
 * Plain JUnit with no Android runner: builds DicInfo objects with a name, a category and a type,
 * then checks that searchKeyWord matches either text field regardless of case, and that
 * updateDicType marks exactly the listed online types as online.
 */
package com.altatro.dict;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules the dictionary library's list rests on: the search filter and the online types. */
public class DicInfoTest {
    /**
     * Sets only the three fields the checks read; everything else keeps its default.
     */
    private static DicInfo dict(String name, String category, int type) {
        DicInfo info = new DicInfo();
        info.DicName = name;
        info.DicCategory = category;
        info.dicType = type;
        return info;
    }

    @Test
    public void searchMatchesNameOrCategoryIgnoringCase() {
        DicInfo info = dict("Collins English", "Bilingual", DicInfo.DICTYPES_NormalDIC);
        assertTrue(info.searchKeyWord("COLLINS"));
        // "lingu" sits inside "Bilingual", so the search matches a substring, not only a prefix.
        assertTrue(info.searchKeyWord("lingu"));
        assertFalse(info.searchKeyWord("oxford"));
    }

    @Test
    public void onlyOnlineTypesAreMarkedOnline() {
        for (int type : new int[]{DicInfo.DICTYPES_ONLINE_DIC, DicInfo.DICTYPES_ONLINE_TRANS, DicInfo.DICTYPES_SpeechOnline}) {
            DicInfo info = dict("a", "b", type);
            // IsOnlineDict is only read after updateDicType has run, since the flag is derived
            // from dicType there.
            info.updateDicType();
            assertTrue(info.IsOnlineDict);
        }
        DicInfo local = dict("a", "b", DicInfo.DICTYPES_SpeechTTS);
        local.updateDicType();
        assertFalse(local.IsOnlineDict);
    }
}
