/*
 * An activity built on BaseDictActivity whose lifecycle, result handling, back handling and static
 * entry points are all implemented natively. On the Java side it keeps only the current fragment,
 * a loading flag and three static strings filled once during class initialization. The static
 * helpers toolbarOf and setCurrentFragment let other classes in the package read the inherited
 * toolbar and replace the tracked fragment. The public static entry methods take a parent Activity
 * or Fragment plus data such as a UserSampleInfo, a URL, an id or permission results.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.topics.io.entities.CourseCategory;
import com.altatro.topics.io.entities.UserSampleInfo;

import app.strings.ResultCallback;
import app.strings.StringDecryptorHolder;

public class SimpleActivity extends BaseDictActivity {
    private Fragment currentFragment;
    private static final int REQUEST_CODE_100 = 100;
    private static final int REQUEST_CODE_101 = 101;
    private static final int REQUEST_CODE_102 = 102;
    private static final int REQUEST_CODE_103 = 103;
    private static final int REQUEST_CODE_104 = 104;
    private static final int REQUEST_CODE_105 = 105;
    private static final int REQUEST_CODE_106 = 106;
    private static final int REQUEST_CODE_107 = 107;
    private static final int REQUEST_CODE_108 = 108;
    private boolean loadInProgress;
    private static String extraKey;
    private static String extraType;
    private static String extraValue;

    static {
        NativeUtil.classes3Ini0(1308);
        // The three strings are decoded once here, after the NativeUtil call. Because this runs
        // during class initialization, they are set before any instance is created or any static
        // method runs.
        extraKey = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        extraType = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        extraValue = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
    }

    /**
     * Static accessor that lets other classes in the package read the toolbar field inherited from
     * BaseDictActivity.
     */
    static Toolbar toolbarOf(SimpleActivity activity) {
        return activity.toolbar;
    }

    /**
     * Stores the fragment in currentFragment and returns the same reference, so a caller can
     * assign it and use it in one expression.
     */
    static Fragment setCurrentFragment(SimpleActivity activity, Fragment fragment) {
        activity.currentFragment = fragment;
        return fragment;
    }

    public static native void ʿﹳ(Activity parent, UserSampleInfo info);

    public static native void ʿﹶ(Activity parent, String url);

    public static native void ʿﾞ(Activity parent, int id);

    public static native void ˆʻ(Activity parent, UserSampleInfo info);

    /**
     * Permission-result entry points come in two forms, one taking an Activity and one taking a
     * Fragment. Each receives the request code, the permission names and a single granted flag.
     */
    public static native void ˆʼ(Activity parent, int code, String[] permissions, boolean granted);

    public static native void ˆʽ(Fragment fragment, int code, String[] permissions, boolean granted);

    public static native void ˆʾ(Activity parent, UserSampleInfo info);

    public static native void ˆʿ(Activity parent);

    public static native void ˆˈ(Activity parent, String text,
                                  int sessionType, boolean allowPlayback,
                                  int behaviorFlag, int requestCode,
                                  int[] historyIds, int startType);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onBackPressed();

    private native void ʿᐧ(Intent intent);

    private native void ʿᴵ(Intent intent);

    private native void ʿᵎ(Intent intent);

    private native void ʿᵔ(Intent intent);

    /**
     * Produces a ResultCallback typed for CourseCategory arrays; it is built in native code and is
     * private to this activity.
     */
    private native ResultCallback<CourseCategory[]> ʿٴ();

    private native void ʿᵢ();

    private native void ʿⁱ(Intent intent);
}
