/*
 * Backs the AI writer screen: an editor, a panel that opens and closes with the keyboard, a topic
 * spinner, toolbar menu items and the add, remove, check and share callbacks of AiGrammarListener.
 * Nearly all behavior lives in native methods. The Java side holds the state they share: keyboard
 * and panel flags, the keyboard height, cached views, two lazily built values, a broadcast
 * receiver, a Handler with a replaceable Runnable and a view cache. It also exposes public static
 * call* and access$ entry points into private members. The $default methods fill in omitted
 * boolean or duration arguments from a bitmask.
 */
package com.altatro.dict.activity.dict;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.model.AiGrammarItemModel;
import com.altatro.io.http.BooleanCallback;

import java.io.OutputStream;

import lazy.LazyFactory;
import lazy.LazyValue;

import androidx.annotation.NonNull;
import annotation.Nullable2;

import app.dict.callbacks.NullInvoker;
import app.dict.callbacks.WriterInvoker;
import app.dict.callbacks.WriterRunnable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.Metadata2;

import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewfinder.ViewFinder2;

import app.callback.ToolbarFragment;
import app.ui.callback.ToolbarCallbacks;

import adapter.AiGrammarListener;

@Metadata2("SMAP\nAiWriterFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiWriterFragment.kt\ncom/altatro/dict/activity/dict/AiWriterFragment\n+ 2 FragmentAiwriter.kt\nkotlinx/android/synthetic/main/fragment_aiwriter/FragmentAiwriterKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,998:1\n20#2:999\n16#2:1000\n34#2:1001\n30#2:1002\n27#2:1003\n23#2:1004\n62#2:1005\n58#2,5:1006\n62#2:1012\n58#2,5:1013\n83#2:1018\n79#2:1019\n83#2:1020\n79#2:1021\n90#2:1022\n86#2:1023\n62#2:1024\n58#2:1025\n48#2:1026\n44#2:1027\n97#2:1028\n93#2:1029\n48#2:1030\n44#2:1031\n97#2:1032\n93#2:1033\n48#2:1034\n44#2:1035\n48#2:1036\n44#2:1037\n48#2:1038\n44#2:1039\n48#2:1040\n44#2:1041\n48#2:1042\n44#2:1043\n48#2:1044\n44#2:1045\n48#2:1046\n44#2:1047\n48#2:1048\n44#2:1049\n48#2:1050\n44#2:1051\n48#2:1052\n44#2:1053\n97#2:1054\n93#2:1055\n97#2:1056\n93#2:1057\n97#2:1058\n93#2:1059\n48#2:1060\n44#2:1061\n48#2:1062\n44#2:1063\n48#2:1064\n44#2:1065\n48#2:1066\n44#2:1067\n48#2:1068\n44#2:1069\n48#2:1070\n44#2:1071\n48#2:1072\n44#2:1073\n48#2:1074\n44#2:1075\n27#2:1076\n23#2:1077\n48#2:1078\n44#2:1079\n83#2:1080\n79#2,5:1081\n83#2:1086\n79#2,5:1087\n48#2:1092\n44#2:1093\n48#2:1094\n44#2:1095\n48#2:1096\n44#2:1097\n48#2:1098\n44#2:1099\n48#2:1100\n44#2:1101\n48#2:1102\n44#2:1103\n48#2:1104\n44#2:1105\n90#2:1106\n86#2:1107\n48#2:1108\n44#2:1109\n41#2:1110\n37#2:1111\n48#2:1112\n44#2:1113\n48#2:1114\n44#2:1115\n48#2:1116\n44#2:1117\n48#2:1118\n44#2:1119\n97#2:1120\n93#2,5:1121\n97#2:1126\n93#2:1127\n97#2:1128\n93#2:1129\n97#2:1130\n93#2,5:1131\n97#2:1136\n93#2:1137\n97#2:1138\n93#2:1139\n69#2:1140\n65#2:1141\n104#2:1142\n100#2:1143\n104#2:1144\n100#2:1145\n97#2:1146\n93#2:1147\n48#2:1148\n44#2:1149\n48#2:1150\n44#2:1151\n48#2:1152\n44#2:1153\n1#3:1011\n*S KotlinDebug\n*F\n+ 1 AiWriterFragment.kt\ncom/altatro/dict/activity/dict/AiWriterFragment\n*L\n162#1:999\n162#1:1000\n173#1:1001\n173#1:1002\n188#1:1003\n188#1:1004\n299#1:1005\n299#1:1006,5\n312#1:1012\n312#1:1013,5\n345#1:1018\n345#1:1019\n347#1:1020\n347#1:1021\n349#1:1022\n349#1:1023\n382#1:1024\n382#1:1025\n389#1:1026\n389#1:1027\n402#1:1028\n402#1:1029\n403#1:1030\n403#1:1031\n404#1:1032\n404#1:1033\n437#1:1034\n437#1:1035\n490#1:1036\n490#1:1037\n537#1:1038\n537#1:1039\n571#1:1040\n571#1:1041\n586#1:1042\n586#1:1043\n597#1:1044\n597#1:1045\n618#1:1046\n618#1:1047\n633#1:1048\n633#1:1049\n640#1:1050\n640#1:1051\n641#1:1052\n641#1:1053\n649#1:1054\n649#1:1055\n657#1:1056\n657#1:1057\n666#1:1058\n666#1:1059\n746#1:1060\n746#1:1061\n754#1:1062\n754#1:1063\n761#1:1064\n761#1:1065\n773#1:1066\n773#1:1067\n799#1:1068\n799#1:1069\n818#1:1070\n818#1:1071\n968#1:1072\n968#1:1073\n174#1:1074\n174#1:1075\n189#1:1076\n189#1:1077\n190#1:1078\n190#1:1079\n338#1:1080\n338#1:1081,5\n340#1:1086\n340#1:1087,5\n343#1:1092\n343#1:1093\n351#1:1094\n351#1:1095\n352#1:1096\n352#1:1097\n359#1:1098\n359#1:1099\n362#1:1100\n362#1:1101\n364#1:1102\n364#1:1103\n368#1:1104\n368#1:1105\n374#1:1106\n374#1:1107\n410#1:1108\n410#1:1109\n419#1:1110\n419#1:1111\n619#1:1112\n619#1:1113\n622#1:1114\n622#1:1115\n623#1:1116\n623#1:1117\n642#1:1118\n642#1:1119\n668#1:1120\n668#1:1121,5\n669#1:1126\n669#1:1127\n679#1:1128\n679#1:1129\n681#1:1130\n681#1:1131,5\n687#1:1136\n687#1:1137\n709#1:1138\n709#1:1139\n721#1:1140\n721#1:1141\n725#1:1142\n725#1:1143\n729#1:1144\n729#1:1145\n741#1:1146\n741#1:1147\n842#1:1148\n842#1:1149\n844#1:1150\n844#1:1151\n856#1:1152\n856#1:1153\n*E\n")
public final class AiWriterFragment extends ToolbarFragment implements ToolbarCallbacks, AiGrammarListener, ViewFinder {
    // The two public request codes are distinct; a change must keep them distinct, or a result
    // reaching onActivityResult could not be told apart by requestCode alone.
    public static final int REQUEST_CODE_FIRST = 101;
    public static final int REQUEST_CODE_SECOND = 102;
    @NonNull
    public static final AiWriterFragment.Companion Companion;
    // Reached from outside only through access$isKeyboardShown and access$setKeyboardShown, which
    // read and write it directly with no Java-side check.
    private boolean isKeyboardShown;
    private boolean isEditorReady;
    private boolean isPanelShowing;
    private boolean isDestroyed;
    // Exposed through the native getKeyboardHeight and setKeyboardHeight.
    private int keyboardHeight;
    @Nullable2
    private View editorView;
    @Nullable2
    private View panelView;
    @Nullable2
    private View topicView;
    @Nullable2
    private ToolbarFragment.OnToggleListener onToggleListener;
    // Nothing is built until the first access; the NullInvoker receives no fragment, so what it
    // creates is not tied to this instance.
    @NonNull
    private final LazyValue lazyPresenter = LazyFactory.create(new NullInvoker());
    // WriterInvoker gets this from a field initializer, before the constructor has finished. It
    // must therefore only read fragment state when the value is first requested, not when it is
    // created.
    @NonNull
    private final LazyValue lazyTopicViewModel = LazyFactory.create(new WriterInvoker(this));
    // Each fragment instance gets its own receiver. onReceive is native, and the anonymous class
    // has its own static block.
    @NonNull
    private final BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        static {
            // Runs with the anonymous class's own number, separately from the fragment's static
            // block.
            NativeUtil.classes3Ini0(27);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };
    // The no-argument Handler constructor binds to the Looper of the constructing thread. Building
    // the fragment on a thread without a Looper throws at this line.
    @NonNull
    private final Handler handler = new Handler();
    // Not final because setPendingRunnable may replace it. It starts as a WriterRunnable bound to
    // this fragment.
    @NonNull
    private Runnable pendingRunnable = new WriterRunnable(this);
    // One cache per fragment instance, behind the ViewFinder method findViewByIdCached.
    @NonNull
    private ViewCache viewCache = new ViewCache();

    static {
        // Registers the native implementations of this class.
        NativeUtil.classes3Ini0(1522);
        // The marker is ignored: the public Companion constructor only forwards to the private
        // no-argument one.
        Companion = new AiWriterFragment.Companion(null);
    }

    // Takes no fragment, so the native onSaveResult gets only the success flag and message;
    // onSyncResult, onDeleteResult and onUploadResult have the same shape.
    public static void callOnSaveResult(boolean success, String message) {
        onSaveResult(success, message);
    }

    // The MenuItem comes before the fragment here, unlike most other result bridges, which take
    // the fragment first.
    public static void callOnMenuItemResult(MenuItem item, AiWriterFragment fragment, boolean success, String message) {
        onMenuItemResult(item, fragment, success, message);
    }

    // The last two parameters match DialogInterface.OnClickListener (dialog, which). The leading
    // view, checked flag, fragment and text are the extra values the handler needs.
    public static void callOnSaveConfirm(View view, boolean checked, AiWriterFragment fragment, String text,
            DialogInterface dialog, int which) {
        onSaveConfirm(view, checked, fragment, text, dialog, which);
    }

    // Same dialog-button shape as callOnSaveConfirm, carrying a view, text and the fragment.
    public static void callOnRenameConfirm(View view, String text, AiWriterFragment fragment, DialogInterface dialog,
            int which) {
        onRenameConfirm(view, text, fragment, dialog, which);
    }

    // The parameters are one view plus the ValueAnimator given to an update callback.
    public static void callOnHeightAnimationUpdate(View view, ValueAnimator animator) {
        onHeightAnimationUpdate(view, animator);
    }

    public static void callOnOptionSelected(AiWriterFragment fragment, int position) {
        onOptionSelected(fragment, position);
    }

    // Has exactly the DialogInterface.OnClickListener signature with nothing captured.
    // callOnDialogCancel, callOnRenameCancel, callOnDeleteCancel and callOnTopicCancel are shaped
    // the same way.
    public static void callOnClearCancel(DialogInterface dialog, int which) {
        onClearCancel(dialog, which);
    }

    // Takes the Spinner before the View, while callOnCreateTopicConfirm takes the View first.
    // Spinner is a View, so passing a spinner in the view slot compiles; a plain View in the
    // spinner slot does not.
    public static void callOnEditTopicConfirm(Spinner spinner, View view, String text, AiWriterFragment fragment,
            DialogInterface dialog, int which) {
        onEditTopicConfirm(spinner, view, text, fragment, dialog, which);
    }

    public static void callOnPanelHidden(AiWriterFragment fragment) {
        onPanelHidden(fragment);
    }

    // Passes the BooleanCallback through alongside the model, the same pair onCheck receives.
    public static void callOnCheckResult(AiWriterFragment fragment, AiGrammarItemModel model, BooleanCallback callback,
            boolean success, String message) {
        onCheckResult(fragment, model, callback, success, message);
    }

    public static void callOnDialogCancel(DialogInterface dialog, int which) {
        onDialogCancel(dialog, which);
    }

    public static void callOnRenameCancel(DialogInterface dialog, int which) {
        onRenameCancel(dialog, which);
    }

    public static void callOnTopicSelected(AiWriterFragment fragment, int position) {
        onTopicSelected(fragment, position);
    }

    public static void callOnSyncResult(boolean success, String message) {
        onSyncResult(success, message);
    }

    public static void callOnKeyboardShown(AiWriterFragment fragment) {
        onKeyboardShown(fragment);
    }

    public static void callOnSwitchChanged(AiWriterFragment fragment, CompoundButton button, boolean checked) {
        onSwitchChanged(fragment, button, checked);
    }

    public static void callOnCreateResult(AiWriterFragment fragment, boolean success, String message) {
        onCreateResult(fragment, success, message);
    }

    // Static and takes only the spinner, so it does not depend on any fragment state.
    public static void callOpenSpinner(Spinner spinner) {
        openSpinner(spinner);
    }

    // Static with no arguments, so its answer cannot depend on a particular fragment instance.
    public static boolean callIsFeatureAvailable() {
        return isFeatureAvailable();
    }

    public static void callOnRefreshResult(AiWriterFragment fragment, boolean success, String message) {
        onRefreshResult(fragment, success, message);
    }

    public static void callOnRequestResult(AiWriterFragment fragment, boolean success, String message) {
        onRequestResult(fragment, success, message);
    }

    public static void callOnDeleteCancel(DialogInterface dialog, int which) {
        onDeleteCancel(dialog, which);
    }

    public static void callOnLoadResult(AiWriterFragment fragment, boolean success, String message) {
        onLoadResult(fragment, success, message);
    }

    // Hands the OutputStream to onExportResult together with the outcome; who closes the stream is
    // up to the native handler.
    public static void callOnExportResult(AiWriterFragment fragment, OutputStream stream, boolean success,
            String message) {
        onExportResult(fragment, stream, success, message);
    }

    public static void callOnTopicDialogConfirmClick(View view, AiWriterFragment fragment, Spinner spinner,
            AlertDialog dialog, View clickedView) {
        onTopicDialogConfirmClick(view, fragment, spinner, dialog, clickedView);
    }

    public static void callOnMenuClick(AiWriterFragment fragment, View view) {
        onMenuClick(fragment, view);
    }

    public static void callOnDeleteResult(boolean success, String message) {
        onDeleteResult(success, message);
    }

    public static void callOnUpdateResult(AiWriterFragment fragment, boolean success, String message) {
        onUpdateResult(fragment, success, message);
    }

    // Static counterpart to the private instance method getContainerView; both return a ViewGroup.
    public static ViewGroup callFindContainerView(AiWriterFragment fragment) {
        return findContainerView(fragment);
    }

    // Same dialog-button shape, carrying a view and the fragment ahead of (dialog, which).
    public static void callOnClearConfirm(View view, AiWriterFragment fragment, DialogInterface dialog, int which) {
        onClearConfirm(view, fragment, dialog, which);
    }

    public static void callOnCloseClick(AiWriterFragment fragment, View view) {
        onCloseClick(fragment, view);
    }

    public static void callOnMenuVisibilityChanged(AiWriterFragment fragment, int itemId, boolean visible) {
        onMenuVisibilityChanged(fragment, itemId, visible);
    }

    public static void callOnClearClick(AiWriterFragment fragment, View view) {
        onClearClick(fragment, view);
    }

    public static void callOnRemoveResult(AiWriterFragment fragment, boolean success, String message) {
        onRemoveResult(fragment, success, message);
    }

    public static void callOnRenameResult(AiWriterFragment fragment, boolean success, String message) {
        onRenameResult(fragment, success, message);
    }

    public static void callOnTopicClick(AiWriterFragment fragment, View view) {
        onTopicClick(fragment, view);
    }

    public static void callOnTopicCancel(DialogInterface dialog, int which) {
        onTopicCancel(dialog, which);
    }

    public static void callOnDelayedRefresh(AiWriterFragment fragment) {
        onDelayedRefresh(fragment);
    }

    public static void callOnShareResult(AiWriterFragment fragment, boolean success, String message) {
        onShareResult(fragment, success, message);
    }

    public static void callOnSubmitResult(AiWriterFragment fragment, boolean success, String message) {
        onSubmitResult(fragment, success, message);
    }

    public static void callOnEditorReady(AiWriterFragment fragment) {
        onEditorReady(fragment);
    }

    public static void callOnSendClick(AiWriterFragment fragment, View view) {
        onSendClick(fragment, view);
    }

    // Order is view, spinner, text, fragment, then (dialog, which); compare
    // callOnEditTopicConfirm, which starts with the spinner.
    public static void callOnCreateTopicConfirm(View view, Spinner spinner, String text, AiWriterFragment fragment,
            DialogInterface dialog, int which) {
        onCreateTopicConfirm(view, spinner, text, fragment, dialog, which);
    }

    public static void callOnSaveTopicResult(AiWriterFragment fragment, boolean success, String message) {
        onSaveTopicResult(fragment, success, message);
    }

    public static void callOnUploadResult(boolean success, String message) {
        onUploadResult(success, message);
    }

    // Static accessors that let code outside this class reach private instance members. Each one
    // just forwards to the member.
    public static final void access$hidePanel(AiWriterFragment fragment) {
        fragment.hidePanel();
    }

    public static final void access$resumeEditor(AiWriterFragment fragment) {
        fragment.resumeEditor();
    }

    public static final boolean access$isPanelOpen(AiWriterFragment fragment) {
        return fragment.isPanelOpen();
    }

    // Reads the private field directly, with no native call in between.
    public static final boolean access$isKeyboardShown(AiWriterFragment fragment) {
        return fragment.isKeyboardShown;
    }

    // Writes the private field directly, so nothing else in the fragment runs when the flag
    // changes.
    public static final void access$setKeyboardShown(AiWriterFragment fragment, boolean shown) {
        fragment.isKeyboardShown = shown;
    }

    // Forwards the spinner and position unchanged to the private selectTopic.
    public static final void access$selectTopic(AiWriterFragment fragment, Spinner spinner, int position) {
        fragment.selectTopic(spinner, position);
    }

    // Each set bit in mask means the matching argument falls back to its default value.
    static void animateHeight$default(AiWriterFragment fragment, View view, int targetHeight, long duration, int mask,
            Object marker) {
        // Only bit 4, the third parameter, has a default. targetHeight is always used as given.
        // For example, mask 4 with duration 0 calls animateHeight(view, h, 200L), and mask 0 with
        // duration 350 passes 350L. The marker is unused.
        fragment.animateHeight(view, targetHeight, (mask & 4) != 0 ? 200L : duration);
    }

    // Bits 2, 4 and 8 stand for animate, immediate and fromUser, each defaulting to false. panel
    // is always used as given.
    static void switchPanel$default(AiWriterFragment fragment, int panel, boolean animate, boolean immediate,
            boolean fromUser, int mask, Object marker) {
        // Example: mask 6 with animate, immediate and fromUser all true calls switchPanel(panel,
        // false, false, true).
        fragment.switchPanel(panel, (mask & 2) != 0 ? false : animate, (mask & 4) != 0 ? false : immediate,
                (mask & 8) != 0 ? false : fromUser);
    }

    // Only bit 8, keepOpen, is defaulted, and it becomes false. showDialog and text are always
    // passed through, even if bits 2 or 4 are set. Example: mask 8 with keepOpen true sends false.
    public static void sendRequest$default(AiWriterFragment fragment, AiWriterBuilder.AiWriterRequest request,
            boolean showDialog, String text, boolean keepOpen, int mask, Object marker) {
        fragment.sendRequest(request, showDialog, text, (mask & 8) != 0 ? false : keepOpen);
    }

    private static final native void onMenuItemResult(MenuItem item, AiWriterFragment fragment, boolean success,
            String message);

    private static final native boolean isFeatureAvailable();

    // The duration is in milliseconds when it comes from animateHeight$default's 200L fallback.
    private final native void animateHeight(View view, int targetHeight, long duration);

    private static final native void onHeightAnimationUpdate(View view, ValueAnimator animator);

    private final native void hidePanel();

    private final native void initEditor();

    private static final native void onSwitchChanged(AiWriterFragment fragment, CompoundButton button,
            boolean checked);

    private static final native void onCloseClick(AiWriterFragment fragment, View view);

    private final native void configPanelTopHeight();

    private static final native void onTopicSelected(AiWriterFragment fragment, int position);

    private final native void setItemVisible(int itemId, boolean visible);

    private static final native void onMenuVisibilityChanged(AiWriterFragment fragment, int itemId, boolean visible);

    private final native boolean isItemVisible(int itemId);

    private static final native void onSaveTopicResult(AiWriterFragment fragment, boolean success, String message);

    private static final native void onRenameConfirm(View view, String text, AiWriterFragment fragment,
            DialogInterface dialog, int which);

    private static final native void onDialogCancel(DialogInterface dialog, int which);

    private static final native void onLoadResult(AiWriterFragment fragment, boolean success, String message);

    private static final native void onCreateTopicConfirm(View view, Spinner spinner, String text,
            AiWriterFragment fragment, DialogInterface dialog, int which);

    private static final native void onDeleteCancel(DialogInterface dialog, int which);

    private static final native void onRefreshResult(AiWriterFragment fragment, boolean success, String message);

    private static final native void onEditTopicConfirm(Spinner spinner, View view, String text,
            AiWriterFragment fragment, DialogInterface dialog, int which);

    private static final native void onRenameCancel(DialogInterface dialog, int which);

    private static final native void onSubmitResult(AiWriterFragment fragment, boolean success, String message);

    private static final native void onCreateResult(AiWriterFragment fragment, boolean success, String message);

    private static final native void onRemoveResult(AiWriterFragment fragment, boolean success, String message);

    private final native void dealCreateTopic();

    private static final native void onTopicCancel(DialogInterface dialog, int which);

    private static final native void onTopicDialogConfirmClick(View view, AiWriterFragment fragment, Spinner spinner,
            AlertDialog dialog, View clickedView);

    private static final native void onEditorReady(AiWriterFragment fragment);

    // Takes four arguments with no defaults of its own. Callers that skip some booleans go through
    // switchPanel$default.
    private final native void switchPanel(int panel, boolean animate, boolean immediate, boolean fromUser);

    private final native void resumeEditor();

    private static final native void onPanelHidden(AiWriterFragment fragment);

    private final native boolean isPanelOpen();

    // Instance version of the lookup that findContainerView and callFindContainerView expose
    // statically.
    private final native ViewGroup getContainerView();

    private static final native ViewGroup findContainerView(AiWriterFragment fragment);

    private static final native void onSendClick(AiWriterFragment fragment, View view);

    private static final native void onExportResult(AiWriterFragment fragment, OutputStream stream, boolean success,
            String message);

    private static final native void onSyncResult(boolean success, String message);

    private static final native void onDelayedRefresh(AiWriterFragment fragment);

    private static final native void onCheckResult(AiWriterFragment fragment, AiGrammarItemModel model,
            BooleanCallback callback, boolean success, String message);

    private static final native void onRenameResult(AiWriterFragment fragment, boolean success, String message);

    private static final native void onUpdateResult(AiWriterFragment fragment, boolean success, String message);

    private static final native void onKeyboardShown(AiWriterFragment fragment);

    private static final native void onMenuClick(AiWriterFragment fragment, View view);

    private static final native void onShareResult(AiWriterFragment fragment, boolean success, String message);

    private static final native void onTopicClick(AiWriterFragment fragment, View view);

    private static final native void onRequestResult(AiWriterFragment fragment, boolean success, String message);

    private static final native void onClearClick(AiWriterFragment fragment, View view);

    private static final native void onOptionSelected(AiWriterFragment fragment, int position);

    private final native boolean isEditing();

    private final native boolean isSaving();

    // Called from outside the class only through access$selectTopic.
    private final native void selectTopic(Spinner spinner, int position);

    private static final native void openSpinner(Spinner spinner);

    private static final native void onSaveConfirm(View view, boolean checked, AiWriterFragment fragment, String text,
            DialogInterface dialog, int which);

    private static final native void onUploadResult(boolean success, String message);

    private static final native void onDeleteResult(boolean success, String message);

    private static final native void onClearCancel(DialogInterface dialog, int which);

    private static final native void onClearConfirm(View view, AiWriterFragment fragment, DialogInterface dialog,
            int which);

    private static final native void onSaveResult(boolean success, String message);

    // Overrides the interface method of that exact name and returns whether the item click was
    // handled.
    @Override
    public native boolean OnMenuItemClickListener(MenuItem item);

    // Marked @Nullable2, so callers must allow a null view.
    @Override
    @Nullable2
    public final native <T extends View> T findViewByIdCached(ViewFinder2 owner, int id, Class<T> viewClass);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onConfigurationChanged(Configuration config);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    @Override
    @Nullable2
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onDestroy();

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onResume();

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native void setToolbarVisible(boolean visible);

    @Override
    public native void hideToolbar();

    @Override
    public native void onAdd(AiGrammarItemModel model);

    @Override
    public native void onRemove(AiGrammarItemModel model);

    @Override
    public native boolean isToolbarVisible();

    @Override
    public native void onCheck(AiGrammarItemModel model, BooleanCallback callback);

    @Override
    public native void setTitleRes(int titleRes);

    public final native boolean hasEditorFocus();

    // Declared @NonNull, matching the Handler field, which is assigned once at construction and
    // never cleared.
    @NonNull
    public final native Handler getHandler();

    @NonNull
    public final native Runnable getPendingRunnable();

    public final native int getKeyboardHeight();

    public final native int getPanelHeight();

    @Nullable2
    public final native ToolbarFragment.OnToggleListener getOnToggleListener();

    public final native boolean isPanelOpening();

    public final native void dismissPanel();

    public final native void clearEditor();

    @Override
    public native void onShare(AiGrammarItemModel model);

    public final native void refreshTopic();

    public final native void setEditing(boolean editing);

    // Counterpart to getPendingRunnable; it is the only declared way to replace the runnable set
    // at construction.
    public final native void setPendingRunnable(Runnable runnable);

    public final native void setKeyboardHeight(int height);

    public final native void setOnToggleListener(ToolbarFragment.OnToggleListener listener);

    public final native void setShowingPanel(boolean showing);

    // Public entry point with all four arguments. sendRequest$default is the route when keepOpen
    // should fall back to false.
    public final native void sendRequest(AiWriterBuilder.AiWriterRequest request, boolean showDialog, String text,
            boolean keepOpen);

    @Override
    public native void setTitle(String title);

    @Override
    public native void dismiss();

    @Override
    public native void setShown(boolean shown);

    // Has no members beyond its constructors; the fragment creates the single instance in its
    // static block.
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
