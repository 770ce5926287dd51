/*
 * Declares the word-card screen as an activity whose lifecycle callbacks and static entry points
 * are all native, leaving only two constants and one fragment field in Java. Callers start or
 * drive the screen through the static native methods, passing the calling Activity or Fragment
 * along with card text, a FlashCardModel, counts and flags. The class initializer runs at load
 * time, before any of these members can be reached.
 */
package com.altatro.dict.activity.wordcard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.altatro.dict.model.FlashCardModel;

import java.util.ArrayList;

import app.ui2.BaseActivity;
import picture.PicturePicker;

public class WordCardActivity extends BaseActivity {
    private static final int DEFAULT_REQUEST = 1;

    /**
     * Public cap of 13. Being a compile-time constant, reads from other classes are inlined and do
     * not trigger this class's static initializer.
     */
    public static final int MAX_CARDS = 13;

    static {
        // Runs once when the class is initialized, so it always precedes the first call to any
        // native method declared here.
        NativeUtil.classes3Ini0(1793);
    }

    public static native void ʿי(Activity activity, String cardname, String text, String propertylist, String action, String desc, String exampleSentence, String mode, String stageName);

    public static native void ʿـ(Activity activity, String cardname, String text, String recordType, String propertylist, String action, String desc, String exampleSentence, String mode, String stageName, String flashcardMsg, boolean beta);

    public static native PicturePicker ʿˑ(Fragment fragment, ArrayList<Uri> oldList, float ratio, String title, String initialFolder, boolean addNothingFlag);

    /**
     * Starts null, and nothing in this class's Java code assigns it.
     */
    Fragment fragment = null;

    public static native void ʿٴ(FlashCardModel model, Activity activity, int count);

    public static native void ʿᐧ(FlashCardModel model, Activity activity, int count, boolean beta);

    public static native void ʿᴵ(FlashCardModel model, Activity activity, int count, int level);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent intent);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    protected native void onPause();
}
