/*
 * Abstract base for speaking screens that holds a nullable RecyclerView, a never-null list of
 * SpeakingTopicListActivity.SpeakingBaseItem and a ViewCache. It implements ViewFinder through a
 * native findViewByIdCached. Subclasses must supply ʿᵢ, initView and ʿᐧ, while onCreate, onResume
 * and the remaining methods are native. Seven string constants are produced once at class load.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.model.SpeakingQuestionModel;

import java.util.ArrayList;

import app.strings.StringDecryptorHolder;
import annotations.MaybeNull;
import nullness.NeverNull;
import viewcache.ViewCache;
import viewcache.ViewContainer;
import viewcache.ViewFinder;

public abstract class SpeakingBaseActivity extends BaseDictActivity implements ViewFinder {

    static {
        NativeUtil.classes3Ini0(1580);
    }

    /**
     * Single shared Companion; its private constructor makes this field the only instance.
     */
    @NeverNull
    public static final Companion COMPANION = new Companion();

    /**
     * EXTRA_KEY_1 through EXTRA_KEY_7 are each computed by StringDecryptorHolder.decrypt during
     * static initialization. They are therefore set before the first instance is built and cannot
     * be reassigned.
     */
    @NeverNull
    public static final String EXTRA_KEY_1 = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});


    @NeverNull
    public static final String EXTRA_KEY_2 = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});


    @NeverNull
    public static final String EXTRA_KEY_3 = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});


    @NeverNull
    public static final String EXTRA_KEY_4 = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});


    @NeverNull
    public static final String EXTRA_KEY_5 = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});


    @NeverNull
    public static final String EXTRA_KEY_6 = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});


    @NeverNull
    public static final String EXTRA_KEY_7 = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});


    /**
     * Starts null and is marked MaybeNull, so every reader must handle null.
     */
    @MaybeNull private RecyclerView recyclerView;
    /**
     * Starts as an empty list rather than null, matching NeverNull, so it can be iterated before
     * any items are loaded.
     */
    @NeverNull private ArrayList<SpeakingTopicListActivity.SpeakingBaseItem> items = new ArrayList<>();

    @NeverNull private ViewCache viewCache = new ViewCache();

    /**
     * Static entry point that forwards the activity to the private native ʿﹳ, letting code outside
     * the class reach it.
     */
    public static void runSetup(SpeakingBaseActivity activity) {
        ʿﹳ(activity);
    }

    private static final native void ʿﹳ(SpeakingBaseActivity activity);

    @Override @MaybeNull
    public final native <T extends View> T findViewByIdCached(ViewContainer root, int id, Class<T> clazz);

    public native boolean ʿᵔ();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onResume();

    @NeverNull
    protected final native ArrayList<SpeakingTopicListActivity.SpeakingBaseItem> ʿٴ();

    @MaybeNull
    protected final native RecyclerView ʿᵎ();

    protected final native void ˆʻ(ArrayList<SpeakingTopicListActivity.SpeakingBaseItem> arrayList);

    protected final native void ˆʼ(RecyclerView recyclerView);

    public abstract void ʿᵢ();

    public abstract void initView();

    public abstract int ʿᐧ();

    public native void ʿﾞ();

    public native void ʿﹶ(ArrayList<SpeakingQuestionModel> list);

    public final native void ʿـ();

    public final native void ʿᴵ();

    public final native void ʿⁱ();


    public static final class Companion {
        private Companion() {
        }

    }
}
