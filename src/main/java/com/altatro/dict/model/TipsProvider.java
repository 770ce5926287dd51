/*
 * Builds five tip lists on every invoke, reading strings through JniApi's application context and
 * null-checking each lookup. Slots 0 and 3 are always empty lists. Slots 1 and 2 are copied from
 * the chat_style_tips and chat_mode_tips arrays, and slot 4 holds only the chat_warm_up_tip
 * string.
 */
package com.altatro.dict.model;

import com.altatro.dict.util.JniApi;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import decoder.XorDecoder;

import functions.Action3;

import androidx.annotation.NonNull;

final class TipsProvider extends Lambda<ArrayList<ArrayList<String>>> implements Action3<ArrayList<ArrayList<String>>> {
    public static final TipsProvider INSTANCE = new TipsProvider();

    @Override
    public final @NonNull ArrayList<ArrayList<String>> invoke() {
        // This empty placeholder occupies slot 0 so that the style and mode tips land at indices 1
        // and 2.
        ArrayList list = new ArrayList();
        String[] it = JniApi.getAppContext().getResources().getStringArray(com.altatro.R.array.chat_style_tips);
        Intrinsics.checkNotNullExpressionValue(it,XorDecoder.decode(new byte[]{},new byte[]{}));
        ArrayList list2 = new ArrayList(ArraysKt.asList(it));
        String[] it2 = JniApi.getAppContext().getResources().getStringArray(com.altatro.R.array.chat_mode_tips);
        Intrinsics.checkNotNullExpressionValue(it2,XorDecoder.decode(new byte[]{},new byte[]{}));
        ArrayList list3 = new ArrayList(ArraysKt.asList(it2));
        // A second empty placeholder fills slot 3, which has no resource behind it.
        ArrayList list4 = new ArrayList();
        String[] warmUpTips = new String[1];
        warmUpTips[0] = JniApi.getAppContext().getResources().getString(com.altatro.R.string.chat_warm_up_tip);
        Intrinsics.checkNotNullExpressionValue(warmUpTips[0],XorDecoder.decode(new byte[]{},new byte[]{}));
        // Removing either placeholder would shift the warm-up tip from index 4 to a lower index.
        ArrayList[] listArray = new ArrayList[]{list, list2, list3, list4, CollectionsKt.arrayListOf(warmUpTips)};
        return (ArrayList) CollectionsKt.arrayListOf(listArray);
    }

    TipsProvider() {
        super(0);
    }
}
