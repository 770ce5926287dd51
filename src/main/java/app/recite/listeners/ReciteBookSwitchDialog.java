/*
 * Bottom sheet dialog fragment that reacts to clicks and long clicks on ReciteDBInfo items from a
 * ReciteBookListAdapter; its lifecycle callbacks, item callbacks and helpers are native. Public
 * static lambda methods expose the private static native helpers, with argument lists matching the
 * fields captured by the Runnable, Function0 and callback classes of this package. The access$
 * methods let code outside the class read or set dataLoaded, read rootView and call
 * findMainFragment and refreshBooks. Per-instance state is the adapter, two views, a nullable
 * NativeRecite and TimePickerDialog, the load flag and a ViewCache.
 */
package app.recite.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.core.view.WindowInsetsCompat;

import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.ui.ReciteMainFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.recite.ui.ReciteBookListAdapter;
import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewcache.ViewOwner;

@SourceDebugExtension("SMAP\nReciteBookSwitchDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReciteBookSwitchDialog.kt\ncom/altatro/recite/ui/ReciteBookSwitchDialog\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,269:1\n1#2:270\n1586#3:271\n1661#3,3:272\n37#4,2:275\n*S KotlinDebug\n*F\n+ 1 ReciteBookSwitchDialog.kt\ncom/altatro/recite/ui/ReciteBookSwitchDialog\n*L\n224#1:271\n224#1:272,3\n224#1:275,2\n*E\n")
public final class ReciteBookSwitchDialog extends BottomSheetDialogFragment implements ReciteBookListAdapter.OnItemActionListener,
        ViewFinder {
    /**
     * Not read by any Java code in this class; in onActivityResult the parameter of the same name
     * shadows it.
     */
    private static final int requestCode = 8609;
    /**
     * Created once during class initialization; Companion declares nothing beyond its
     * constructors.
     */
    @NotNull
    public static final Companion companion;
    /**
     * Adapter type whose OnItemActionListener interface this class implements; no Java code here
     * assigns or reads it.
     */
    private ReciteBookListAdapter presenter;
    private View rootView;
    private View listView;
    /**
     * Nullable as annotated; several native helpers also receive a NativeRecite as an explicit
     * argument.
     */
    @Nullable
    private NativeRecite recite;
    /**
     * Nullable, and of the same TimePickerDialog type held by DialogTaskRunnable and
     * DialogTaskRunnableTwo.
     */
    @Nullable
    private TimePickerDialog bookTask;
    /**
     * Starts false as a Java boolean field and can be read and set from outside through
     * access$getDataLoaded$p and access$setDataLoaded$p.
     */
    private boolean dataLoaded;
    /**
     * Created when the fragment object is constructed, so it is non-null before any lifecycle
     * callback runs.
     */
    @NotNull
    private ViewCache viewCache = new ViewCache();

    // registers the native method bodies of this class
    static {
        // Runs once during class initialization, before any native method here can be called and
        // before companion is assigned.
        NativeUtil.classes3Ini0(383);
        companion = new Companion(null);
    }

    /**
     * Each lambda method passes its arguments unchanged to a private static native method and
     * returns its Unit or WindowInsetsCompat result where one exists.
     */
    public static void lambdaRunOnView(ReciteBookSwitchDialog dialog, View view, Function0 function) {
        runOnView(dialog, view, function);
    }

    /**
     * Forwards to loadData$lambda$6, not to the instance method loadData; the two take different
     * arguments.
     */
    public static void lambdaLoadData(ReciteBookSwitchDialog dialog, View view) {
        loadData$lambda$6(dialog, view);
    }

    public static void lambdaOnContextReady(Context context, ReciteBookSwitchDialog dialog, View view) {
        onContextReady(context, dialog, view);
    }

    public static Unit lambdaOnReciteLoaded(ReciteBookSwitchDialog dialog, NativeRecite recite) {
        return onReciteLoaded(dialog, recite);
    }

    public static void lambdaHandleBookIndexes(NativeRecite recite, ReciteBookSwitchDialog dialog, View view, int[] indexes) {
        handleBookIndexes(recite, dialog, view, indexes);
    }

    public static Unit lambdaOnBookSelected(ReciteDBInfo info, ReciteBookSwitchDialog dialog) {
        return onBookSelected(info, dialog);
    }

    public static Unit lambdaSwitchBook(ReciteBookSwitchDialog dialog, ReciteDBInfo info, boolean flag) {
        return switchBook(dialog, info, flag);
    }

    public static Unit lambdaShowBookList(ReciteBookSwitchDialog dialog, ArrayList list) {
        return showBookList(dialog, list);
    }

    public static void lambdaAfterBooksChanged(ReciteBookSwitchDialog dialog) {
        afterBooksChanged(dialog);
    }

    public static Unit lambdaSwitchToBook(ReciteBookSwitchDialog dialog, ReciteDBInfo info) {
        return switchToBook(dialog, info);
    }

    /**
     * Takes no dialog: it maps a View and its insets to the WindowInsetsCompat the native code
     * returns, the shape a ViewCompat insets listener uses.
     */
    public static WindowInsetsCompat lambdaApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return applyWindowInsets(view, insets);
    }

    /**
     * Its boolean and String match BookSwitchCallback.onResult, with the dialog passed first.
     */
    public static void lambdaHandleCallbackResult(ReciteBookSwitchDialog dialog, boolean result, String message) {
        handleCallbackResult(dialog, result, message);
    }

    public static void lambdaApplyBookToView(ReciteDBInfo info, ReciteBookSwitchDialog dialog, View view) {
        applyBookToView(info, dialog, view);
    }

    public static void lambdaApplyBookIndex(ReciteBookSwitchDialog dialog, View view, NativeRecite recite, ReciteDBInfo info, int index) {
        applyBookIndex(dialog, view, recite, info, index);
    }

    public static void lambdaHandleViewClick(ReciteBookSwitchDialog dialog, View view) {
        handleViewClick(dialog, view);
    }

    /**
     * Like lambdaApplyWindowInsets it takes no dialog; it gets the list, the DialogInterface and
     * the chosen index.
     */
    public static void lambdaOnListItemChosen(ArrayList list, DialogInterface dialogInterface, int index) {
        onListItemChosen(list, dialogInterface, index);
    }

    /**
     * No setter exists for rootView; only dataLoaded can be written through these accessors.
     */
    public static final boolean access$getDataLoaded$p(ReciteBookSwitchDialog dialog) {
        return dialog.dataLoaded;
    }

    public static final View access$getRootView$p(ReciteBookSwitchDialog dialog) {
        return dialog.rootView;
    }

    public static final ReciteMainFragment access$findMainFragment(ReciteBookSwitchDialog dialog) {
        return dialog.findMainFragment();
    }

    public static final void access$refreshBooks(ReciteBookSwitchDialog dialog) {
        dialog.refreshBooks();
    }

    public static final void access$setDataLoaded$p(ReciteBookSwitchDialog dialog, boolean loaded) {
        dialog.dataLoaded = loaded;
    }

    private final native void onBookIndexChanged(ReciteDBInfo info, int index);

    private final native void initViews();

    private final native ReciteMainFragment findMainFragment();

    private final native void loadData();

    private static final native void handleBookIndexes(NativeRecite recite, ReciteBookSwitchDialog dialog, View view, int[] indexes);

    private static final native Unit onReciteLoaded(ReciteBookSwitchDialog dialog, NativeRecite recite);

    private static final native void applyBookToView(ReciteDBInfo info, ReciteBookSwitchDialog dialog, View view);

    private static final native void applyBookIndex(ReciteBookSwitchDialog dialog, View view, NativeRecite recite, ReciteDBInfo info, int index);

    private static final native Unit switchToBook(ReciteBookSwitchDialog dialog, ReciteDBInfo info);

    private static final native Unit onBookSelected(ReciteDBInfo info, ReciteBookSwitchDialog dialog);

    private static final native Unit switchBook(ReciteBookSwitchDialog dialog, ReciteDBInfo info, boolean flag);

    private static final native void onListItemChosen(ArrayList list, DialogInterface dialogInterface, int index);

    private static final native void loadData$lambda$6(ReciteBookSwitchDialog dialog, View view);

    private static final native void handleViewClick(ReciteBookSwitchDialog dialog, View view);

    private static final native WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets);

    /**
     * Instance variant taking a typed Function0 of Unit; runOnView is the static variant reached
     * through lambdaRunOnView with an untyped Function0.
     */
    private final native void postOnView(View view, Function0<Unit> action);

    private static final native void runOnView(ReciteBookSwitchDialog dialog, View view, Function0 function);

    private final native void setupActions();

    private final native void refreshBooks();

    private static final native void onContextReady(Context context, ReciteBookSwitchDialog dialog, View view);

    private static final native Unit showBookList(ReciteBookSwitchDialog dialog, ArrayList list);

    private final native void updateTitle(TextView titleView);

    private static final native void afterBooksChanged(ReciteBookSwitchDialog dialog);

    private final native void setupViews();

    private static final native void handleCallbackResult(ReciteBookSwitchDialog dialog, boolean result, String message);

    /**
     * The caller supplies the ViewOwner, the view id and the expected View subclass; the result
     * may be null, as annotated.
     */
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewOwner owner, int id, Class<T> viewClass);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    @NotNull
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onDestroyView();

    @Override
    public native void onStart();

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    /**
     * A tapped item arrives here as a ReciteDBInfo, and a long-pressed one through
     * onItemLongClick.
     */
    @Override
    public native void onItemClick(ReciteDBInfo info);

    @Override
    public native void onItemLongClick(ReciteDBInfo info);

    /**
     * The public constructor taking a DefaultConstructorMarker just delegates to the private
     * no-argument one; the static block passes null for the marker.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
