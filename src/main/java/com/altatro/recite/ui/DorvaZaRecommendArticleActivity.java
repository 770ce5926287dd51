/*
 * Activity that hosts an AIWordsToArticleFragment and starts article generation from word models;
 * it extends BaseDictActivity and looks up views through a ViewCache of its own. The fragment sits
 * behind a lazy value built with RecommendArticleInvokeTask, so it is made on first access rather
 * than when the activity is constructed. The public static methods do no work of their own: each
 * forwards its arguments unchanged to a private member, so that other classes can reach private
 * behaviour. The real logic, including onCreate, is in native methods.
 */
package com.altatro.recite.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.BaseDictActivity;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import annotation.Nullable2;
import runtime.SourceDebugInfo;
import lazy.LazyFactory;
import lazy.LazyValue;
import app.recite.listeners.RecommendArticleInvokeTask;
import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewfinder.ViewFinder2;

@SourceDebugInfo("SMAP\nDorvaZaRecommendArticleActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DorvaZaRecommendArticleActivity.kt\ncom/altatro/recite/ui/DorvaZaRecommendArticleActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,156:1\n1915#2,2:157\n1915#2,2:159\n*S KotlinDebug\n*F\n+ 1 DorvaZaRecommendArticleActivity.kt\ncom/altatro/recite/ui/DorvaZaRecommendArticleActivity\n*L\n86#1:157,2\n150#1:159,2\n*E\n")
public final class DorvaZaRecommendArticleActivity extends BaseDictActivity implements ViewFinder {
    @NonNull
    private final LazyValue articleFragment = LazyFactory.create(new RecommendArticleInvokeTask(this));
    @NonNull
    private ViewCache viewCache = new ViewCache();

    static {
        // Runs once when the class is initialized, before any static method is called or any
        // instance is created.
        NativeUtil.classes3Ini0(680);
    }

    // Static entry points that forward to the private handlers below.
    public static void dispatchClick(DorvaZaRecommendArticleActivity activity, View view) {
        handleClick(activity, view);
    }

    public static AIWordsToArticleFragment buildArticleFragment(DorvaZaRecommendArticleActivity activity) {
        return createArticleFragment(activity);
    }

    public static void dispatchTextClick(DorvaZaRecommendArticleActivity activity, TextView textView, View view) {
        handleTextClick(activity, textView, view);
    }

    /**
     * Passes the four strings and the flag straight through in the same order; generateArticle is
     * private, so this is how other classes reach it.
     */
    public static final void callGenerateArticle(DorvaZaRecommendArticleActivity activity, String first,
            String second, String third, String fourth, boolean flag) {
        activity.generateArticle(first, second, third, fourth, flag);
    }

    private final native void generateArticle(String first, String second, String third, String fourth,
            boolean flag);

    private final native AIWordsToArticleFragment getArticleFragment();

    /**
     * Returns a fresh ArrayList type of AiWriterBuilder.WordModel, the element type that WordsForm
     * and the AI writer use.
     */
    private final native ArrayList<AiWriterBuilder.WordModel> buildWordModels();

    private static final native AIWordsToArticleFragment createArticleFragment(
            DorvaZaRecommendArticleActivity activity);

    private static final native void handleTextClick(DorvaZaRecommendArticleActivity activity,
            TextView textView, View view);

    private static final native void handleClick(DorvaZaRecommendArticleActivity activity, View view);

    @Override
    @Nullable2
    public final native <T extends View> T findViewByIdCached(ViewFinder2 finder, int id, Class<T> type);

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
