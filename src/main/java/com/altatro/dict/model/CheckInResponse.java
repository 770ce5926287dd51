/*
 * Carries a check-in result in public fields that callers read and write directly, plus two groups
 * of int constants for outcome and error codes. Nested static classes describe a tip activity tree
 * (a popup with share, tip, next and item entries, plus a link) and an array of tip items.
 * enumCode and showRewardForNewUser are native.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import java.util.List;

public class CheckInResponse {

    /**
     * Outcome codes: success is 1 and repeat is 2, while server error is 0 and client error is -1,
     * so a test of code > 0 picks out exactly the two non-error outcomes.
     */
    public static final int SIGN_SUCCESS_CODE    = 1;
    public static final int SIGN_REPEAT_CODE     = 2;
    public static final int SIGN_ERROR_SERVER_CODE  = 0;
    public static final int SIGN_ERROR_CLIENT_CODE  = -1;


    /**
     * These are small indices, not HTTP status values: HTTP_CODE_409 is 1 and HTTP_CODE_403 is 6.
     * No constant here takes 7 to 9, and then come unknown at 10, client error at 11 and invalid
     * response at 12.
     */
    public static final int HTTP_CODE_200 = 0;
    public static final int HTTP_CODE_409 = 1;
    public static final int HTTP_CODE_400 = 2;
    public static final int HTTP_CODE_417 = 3;
    public static final int HTTP_CODE_501 = 4;
    public static final int HTTP_CODE_500 = 5;
    public static final int HTTP_CODE_403 = 6;
    public static final int HTTP_ERROR_UNKNOWN = 10;

    public static final int CLIENT_ERROR = 11;

    public static final int INVALID_RESPONSE = 12;

    static {
        NativeUtil.classes3Ini0(384);
    }


    public CheckInResponse() {

    }

    public static class TipActivity
    {
        public String title;
        public PopupInfo popup_info;
        public LinkInfo link_info;

        public static class PopupInfo
        {
            public String title;
            public Share share;
            public Tip tip;
            public Next next;
            public List<Items> items;

            public static class Share
            {
                public String title;
                public String sharemeta;
            }

            public static class Tip
            {
                public String title;
                public String source_url;
                public Integer item_action;
            }

            public static class Next
            {
                public String title;
                public String source_url;
                public Integer item_action;
            }

            public static class Items
            {
                public String title;
                public String value;
            }
        }

        public static class LinkInfo
        {
            public String title;
            public String source_url;
            public Integer item_action;
        }
    }

    public static final native int enumCode(int code);





    public TipActivity tip_activity;
    public TipItem[] tip_items;
    public int goldcount;
    public int count;

    public boolean ischeckin;
    public String[] checkins;
    public String checkin_date;
    public int continuous;

    public int[] checkin_reward_config;

    public native boolean showRewardForNewUser();

    public static class TipItem
    {
        public int item_action;
        public String image_url_thumbnail;
        public String source_url;
        public String title;
        public String excerpt;
    }
}
