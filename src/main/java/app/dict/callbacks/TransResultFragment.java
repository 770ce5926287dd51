/*
 * A toolbar fragment that shows translation results in a RecyclerView, with a result adapter, a
 * list of card callbacks and an optional selection callback. The adapter is built lazily: the
 * Kotlin Lazy delegate runs TransResultSupplier on first access and then keeps that instance.
 * Static createAdapter and handleItemChildClick are public forwarders to private native methods,
 * so other classes can reach them. The view-cache field backs findViewByIdCached.
 */
package app.dict.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ToolbarFragment;
import app.util2.CardDataStore;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.adapter.TransResultAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fragment that hosts the RecyclerView showing translation results. It owns
 * the {@link TransResultAdapter} and holds the callback for item selection.
 */
public final class TransResultFragment extends ToolbarFragment implements viewcache.ViewFinder {

    public RecyclerView recyclerView;

    /**
     * Null until set. getListener is marked Nullable, so callers must check its result.
     */
    @Nullable
    private TransResultCallback listener;

    /**
     * Final, so the same list instance lives as long as the fragment and only its contents can
     * change.
     */
    @NonNull
    private final ArrayList<CardDataStore.CardDataCallback> items = new ArrayList<>();

    /** Adapter created lazily by {@link TransResultSupplier}. */
    @NonNull
    private final kotlin.Lazy adapter$delegate = kotlin.LazyKt.lazy(new TransResultSupplier(this));

    @NonNull
    private viewcache.ViewCache viewCache = new viewcache.ViewCache();

    static {
        NativeUtil.classes3Ini0(144);
    }

    /**
     * Forwards to the private native obtainAdapter and returns its result unchanged.
     */
    public static TransResultAdapter createAdapter(TransResultFragment fragment) {
        return obtainAdapter(fragment);
    }

    /**
     * Passes all five arguments to the private native handler unchanged and in the same order.
     */
    public static void handleItemChildClick(TransResultAdapter adapter, TransResultFragment fragment,
            BaseQuickAdapter baseAdapter, View view, int position) {
        onItemChildClicked(adapter, fragment, baseAdapter, view, position);
    }

    private static final native void onItemChildClicked(TransResultAdapter adapter, TransResultFragment fragment,
            BaseQuickAdapter baseAdapter, View view, int position);

    private static final native TransResultAdapter obtainAdapter(TransResultFragment fragment);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(viewcache.ViewContainer container, int id, Class<T> clazz);

    @Override
    @Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native boolean isToolbarVisible();

    public final native void setupAdapter();

    @Nullable
    public final native TransResultCallback getListener();

    @NonNull
    public final native TransResultAdapter getAdapter();

    @NonNull
    public final native RecyclerView getRecyclerView();

    @NonNull
    public final native ArrayList<CardDataStore.CardDataCallback> getItems();

    public final native void setListener(TransResultCallback transResultCallback);

    public final native void setRecyclerView(RecyclerView recyclerView);

    /**
     * Takes a card callback and an Integer-to-Integer map, and passes both straight to the native
     * body.
     */
    public final native void addItem(CardDataStore.CardDataCallback item, HashMap<Integer, Integer> map);

    public interface TransResultCallback {
        /**
         * Receives a non-null card callback.
         */
        void onItemSelected(@NonNull CardDataStore.CardDataCallback item);
    }
}
