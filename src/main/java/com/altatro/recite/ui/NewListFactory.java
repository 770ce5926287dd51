/*
 * Provides a singleton no-argument function returning an ArrayList of ReciteCard. The list is
 * built in native code, because invoke has no Java body.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteCard;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nAIWordsToArticleFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIWordsToArticleFragment.kt\ncom/altatro/recite/ui/AIWordsToArticleFragment$WordListExpandableAdapter$newList$2\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,304:1\n1855#2,2:305\n*S KotlinDebug\n*F\n+ 1 AIWordsToArticleFragment.kt\ncom/altatro/recite/ui/AIWordsToArticleFragment$WordListExpandableAdapter$newList$2\n*L\n94#1:305,2\n*E\n")
final class NewListFactory extends Lambda<ArrayList<ReciteCard>> implements kotlin.jvm.functions.Function0<ArrayList<ReciteCard>> {
    public static final NewListFactory INSTANCE;

    static {
        // This is called in the static block ahead of the INSTANCE assignment, so it completes
        // before the singleton is reachable.
        NativeUtil.classes3Ini0(11);
        INSTANCE = new NewListFactory();
    }

    NewListFactory() {
        // Arity 0 tells Lambda this function takes no parameters, as the Function0 invoke
        // requires.
        super(0);

    }

    @Override
    public final native ArrayList<ReciteCard> invoke();

}
