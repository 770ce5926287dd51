/*
 * Holds the content-provider contract for the pagers data: an authority and base URI worked out at
 * runtime, the column names, and helpers that build and parse item URIs. init must run before
 * BASE_CONTENT_URI or CONTENT_AUTHORITY is read, because both throw NullPointerException while
 * their static fields are still null. Pagers computes its CONTENT_URI from BASE_CONTENT_URI when
 * the class is first initialized, so the same order applies to it.
 */
package com.altatro.daily.provider;

import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

import java.util.Objects;

import decoder.ByteStrings;

public class DailyContract {
    /**
     * Both fields are set only by init and stay null until then.
     */
    private static String _CONTENT_AUTHORITY = null;
    private static Uri _BASE_CONTENT_URI = null;
    private static final String PATH_PAGERS = ByteStrings.toText(new byte[]{}, new byte[]{});

    interface PagerColumns {
        String PAGER_ID = ByteStrings.toText(new byte[]{}, new byte[]{});
        String PAGER_DATE = ByteStrings.toText(new byte[]{}, new byte[]{});
        String PAGER_EXPLAIN = ByteStrings.toText(new byte[]{}, new byte[]{});
        String PAGER_LINE = ByteStrings.toText(new byte[]{}, new byte[]{});
        String PAGER_IMG = ByteStrings.toText(new byte[]{}, new byte[]{});
        String PAGER_FOURMLINK = ByteStrings.toText(new byte[]{}, new byte[]{});
        String PAGER_ISFAV = ByteStrings.toText(new byte[]{}, new byte[]{});
        String PAGER_UUID = ByteStrings.toText(new byte[]{}, new byte[]{});
        String PAGER_OLD_ID = ByteStrings.toText(new byte[]{}, new byte[]{});
        String PAGER_LINECN = ByteStrings.toText(new byte[]{}, new byte[]{});
        String PAGER_MP3URL = ByteStrings.toText(new byte[]{}, new byte[]{});
        String PAGER_MP3URL_SLOW = ByteStrings.toText(new byte[]{}, new byte[]{});
        String PAGER_MP3URL_EXPLAIN = ByteStrings.toText(new byte[]{}, new byte[]{});
        String PAGER_HAS_DUBBING = ByteStrings.toText(new byte[]{}, new byte[]{});
    }

    public static Uri BASE_CONTENT_URI(){
        // init() must have been called before
        Objects.requireNonNull(_BASE_CONTENT_URI);
        return _BASE_CONTENT_URI;
    }

    public static class Pagers implements PagerColumns, BaseColumns {
        public static final String CONTENT_TYPE = ByteStrings.toText(new byte[]{}, new byte[]{});

        public static final String CONTENT_ITEM_TYPE = ByteStrings.toText(new byte[]{}, new byte[]{});

        /**
         * Evaluated once, when Pagers is first initialized; if init has not run yet,
         * BASE_CONTENT_URI throws and initialization of Pagers fails.
         */
        public static final Uri CONTENT_URI = DailyContract.BASE_CONTENT_URI().buildUpon().appendPath(ByteStrings.toText(new byte[]{}, new byte[]{})).build();

        public static Uri buildPagersUri(String PagersId) {
            return CONTENT_URI.buildUpon().appendPath(PagersId).build();
        }

        public static String getPagersId(Uri uri) {
            return uri.getPathSegments().get(1);
        }

        public static Uri buildFavoritesUri() {
            return CONTENT_URI.buildUpon().appendPath(ByteStrings.toText(new byte[]{}, new byte[]{})).build();
        }

    }

    /**
     * The authority is the application package name, so any Context from the same app gives the
     * same value; calling init again just recomputes both fields.
     */
    public static void init(Context context){
        _CONTENT_AUTHORITY = context.getApplicationContext().getPackageName();
        _BASE_CONTENT_URI = Uri.parse(ByteStrings.toText(new byte[]{}, new byte[]{}) + _CONTENT_AUTHORITY);

    }

    public static String CONTENT_AUTHORITY(){
        // init() must have been called before
        Objects.requireNonNull(_CONTENT_AUTHORITY);
        return _CONTENT_AUTHORITY;
    }


}
