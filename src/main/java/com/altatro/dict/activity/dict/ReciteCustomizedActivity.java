/*
 * Screen for building a customized recite list: as an AiWriterListener it has word lists, ranges,
 * selection changes, counts, messages and a loaded DBIndex pushed into it through those callbacks,
 * and as a ViewFinder it looks views up through a ViewCache. ArticleCallback, ExportCallback,
 * VipDialogCallback and WriterCallback in this package each hold a reference to it.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DBIndex;

import java.util.ArrayList;

import decoder.ByteStrings;

import app.dict.callbacks.AiWriterListener;

public class ReciteCustomizedActivity extends AiBaseActivity implements AiWriterListener, viewcache.ViewFinder {

    @Override
    @annotations.MaybeNull
    public final native <T extends View> T findViewByIdCached(viewfinder.ViewFinder2 viewFinder2, int i, Class<T> cls);

    /**
     * Created together with the activity and marked never-null, so findViewByIdCached has a cache
     * from the start.
     */
    @nullness.NeverNull
    private viewcache.ViewCache helper = new viewcache.ViewCache();

    static {
        NativeUtil.classes3Ini0(634);
    }

    public native void addNightThemeOverlay();

    protected native int getSplitLineViewId();

    @Override
    protected native void setToolBar();

    @Override
    protected native void onCreate(Bundle bundle);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent intent);

    native protected void setFilter(String filter);

    // Bit 0 of the mask selects the empty default filter; any extra argument is rejected.
    public static void callWithDefaults(ReciteCustomizedActivity reciteCustomizedActivity, String str, int i, Object obj) {
        // Any non-null extra argument throws UnsupportedOperationException before setFilter runs,
        // so the filter is left unchanged.
        if (obj != null) {
            throw new UnsupportedOperationException(ByteStrings.decode(new byte[]{},
                    new byte[]{}));
        }
        // For example, mask 1 or 3 calls setFilter(""), while mask 0 or 2 passes str through
        // unchanged, even when str is null.
        reciteCustomizedActivity.setFilter((i & 1) != 0 ? "" : str);
    }

    @Override
    public native void showMessage(String str, int i, boolean z);

    @Override
    public native void showWords(ArrayList<AiWriterBuilder.WordModel> arrayList, boolean z);

    @Override
    public native void selectPosition(int i);

    @Override
    public native void clearSelection();

    @Override
    public native void setWords(ArrayList<AiWriterBuilder.WordModel> arrayList);

    @Override
    public native void showRange(int i, int i2, int total, boolean complete);

    @Override
    public native void reset();

    @Override
    public native void updateCounts(int selectedCount, int weightSum, int totalCount);

    @Override
    public native void onIndexLoaded(DBIndex dBIndex);

}
