/*
 * Integer codes for question kinds, with a static check that takes one of these codes.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

public class QuestionType {
    /**
     * The codes are not contiguous: no constant here has the value 3.
     */
    public final static int CHOICE = 0;
    public final static int SPOKEN = 1;
    public final static int BLANK = 2;
    public final static int WRITE = 4;
    public final static int TRANSLATION = 5;

    static {
        NativeUtil.classes3Ini0(435);
    }

    public native static boolean isNeedEditType(int type);
}
