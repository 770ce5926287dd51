/*
 * Hosts a screen for viewing and editing one note: a text editor, a share checkbox, media
 * playback, and a grid or list of CornerAttachment items. Most lifecycle, input and editing
 * methods are declared native. The Java side holds the shared state: the editor, the attachment
 * lists, the media player, the handler and several busy flags. Callbacks in this package reach
 * that private state only through the static bridge methods and the access$ accessors below.
 * Bridges that deliver asynchronous results first check that the activity is still alive and,
 * where they carry a request id, that it equals activeRequestId, so results from an earlier
 * request are dropped.
 */
package com.altatro.dict.activity.dict;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.NativeUtil;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.AppSettings;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.model.AnnotateModel;
import com.altatro.topics.io.entities.CornerAttachment;
import com.altatro.utils.EuUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.annotation.Nullable;
import app.dict.callbacks.AnnotateEditResultCallback;
import app.core.DictApplication;
import com.nostra13.universalimageloader.core.ImageLoader;
import net.callback.ResultListener;
import app.strings.StringDecryptorHolder;
import app.util2.AppUtils;
import app.util2.ToastUtil;

/**
 * The activity is its own click listener and TextWatcher, so once it is registered on views, their
 * clicks and text changes arrive at the onClick and the three text-change overrides declared here.
 */
public class AnnotateEditActivity extends BaseDictActivity implements View.OnClickListener, TextWatcher {
    /**
     * Public mode values. They are not consecutive: 4 follows 1, and nothing in this class is
     * assigned 2 or 3.
     */
    public static final int MODE_VIEW = 0;
    public static final int MODE_EDIT = 1;
    public static final int MODE_SHARE = 4;
    /**
     * Values in dp and sp must be scaled by display density before use as pixels. For example, 38
     * dp at density 2.0 gives 76 px, and 96 dp gives 192 px.
     */
    private static final float BUTTON_SIZE_DP = 38.0F;
    /**
     * With four columns, nine items fall into rows of 4, 4 and 1.
     */
    private static final int GRID_COLUMN_COUNT = 4;
    private static final float THUMBNAIL_SIZE_DP = 96.0F;
    private static final float POPUP_ELEVATION_DP = 16.0F;
    private static final float ICON_SIZE_DP = 38.0F;
    private static final float TEXT_SIZE_SP = 15.0F;
    /**
     * Static, non-final and without an initializer, so it holds 0 until some code assigns it, and
     * one value is shared by every instance; access$3600 reads it.
     */
    private static int maxAttachmentCount;
    /**
     * Request codes sent with launches and matched in onActivityResult. Each must stay distinct so
     * the result of each kind of pick or capture can be told apart.
     */
    private static final int REQUEST_PICK_IMAGE = 17;
    private static final int REQUEST_TAKE_PHOTO = 18;
    private static final int REQUEST_PICK_VIDEO = 19;
    private static final int REQUEST_RECORD_AUDIO = 20;
    /**
     * Assigned once in the static initializer, so the three keys are fixed for the process and the
     * same for every instance.
     */
    public static final String KEY_FIRST;
    public static final String KEY_SECOND;
    public static final String KEY_THIRD;
    private AppCompatEditText noteEditor;
    private CheckBox shareCheckBox;
    private TextView labelView;
    private AnnotateModel annotateModel;
    private int editMode;
    private int previousMode;
    private String savedContent;
    private MediaPlayer mediaPlayer;
    private PopupWindow popupWindow;
    private RecyclerView attachmentList;
    protected View contentView;
    private View emptyView;
    private GridLayout attachmentGrid;
    private LinearLayout containerLayout;
    private PlayButtonClickListener playClickListener;
    private AnnotateLongClickListener longClickListener;
    private AnnotateEditActivity.ItemClickListener itemClickListener;
    private AttachmentLongClickListener attachmentLongClickListener;
    protected ImageLoader imageLoader;
    private ArrayList<CornerAttachment> attachments;
    protected ArrayList<CornerAttachment> cornerAttachments;
    private ActivityHandler handler;
    private AppCompatTextView titleLabel;
    private AppCompatTextView subtitleLabel;
    private String currentText;
    protected String sourceUrl;
    protected long sourceId;
    /**
     * Busy flags that start false. clearSavingFlag resets isSaving and access$2400 reads it, while
     * access$2000 sets isPlaying.
     */
    private boolean isKeyboardVisible = false;
    private boolean hasPendingUpload = false;
    private boolean isPlaying = false;
    private boolean isRecording = false;
    private boolean isSaving = false;
    /**
     * Token for the latest asynchronous request. checkDataContainer and onIndexChanged drop any
     * callback whose id differs; for example, a reply tagged 3 that arrives after this field has
     * become 4 does nothing.
     */
    private int activeRequestId = 0;
    /**
     * Both collections are final and start empty for each instance. access$3800 hands out this
     * list itself, so a helper that changes it changes this activity's state.
     */
    private final List<String> selectedItems = new ArrayList<>();
    private final Set<String> uniqueTags = new HashSet<>();
    /**
     * Built with a reference to this activity when the instance is created, and handed to helpers
     * through access$3900.
     */
    private ResultListener<List<Uri>> pickerCallback = new AnnotateEditResultCallback(this);

    static {
        // Registers the native method implementations of this class.
        NativeUtil.classes3Ini0(1679);
        KEY_FIRST = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        KEY_SECOND = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        KEY_THIRD = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
    }

    /**
     * The conditions are tested left to right and stop at the first false one. The id check and
     * the third check therefore run only on a live activity, and the action runs only when all
     * three hold.
     */
    public static void checkDataContainer(AnnotateEditActivity activity, int requestId) {
        if (AppUtils.isActivityAlive(activity) && requestId == activity.activeRequestId && activity.ˈﹳ()) {
            activity.ˉˎ();
        }
    }

    /**
     * Makes the same single call as reloadContent, so both names lead to the same method.
     */
    public static void loadContent(AnnotateEditActivity activity) {
        activity.ˉˈ();
    }

    public static void clearSavingFlag(AnnotateEditActivity activity) {
        activity.isSaving = false;
    }

    /**
     * Comparator that orders style spans by where they start. Integer.compare avoids the overflow
     * a subtraction could hit, and a span not attached to this editable reports start -1, so it
     * sorts first.
     */
    public static int compareSpanStart(Editable editable, StyleSpan first, StyleSpan second) {
        return Integer.compare(editable.getSpanStart(first), editable.getSpanStart(second));
    }

    public static void applyText(AnnotateEditActivity activity, String text) {
        activity.ˈˆ(text);
    }

    /**
     * The call runs only when success is true; on false nothing happens.
     */
    public static void handleResultFlag(AnnotateEditActivity activity, boolean success, String message) {
        if (success) {
            activity.ˉˑ();
        }
    }

    /**
     * Two steps in a fixed order: the text-taking call comes first, then the no-argument call.
     */
    public static void applyTextAndRefresh(AnnotateEditActivity activity, String text) {
        activity.ˈᴵ(text);
        activity.ˈי();
    }

    /**
     * The list is forwarded whatever the success flag is, including when it is false.
     */
    public static void handlePickedUris(AnnotateEditActivity activity, boolean success, List list) {
        activity.ˈʽ(list);
    }

    /**
     * Returns quietly when the activity is no longer alive, so a late callback cannot touch a
     * torn-down screen.
     */
    public static void refreshIfAlive(AnnotateEditActivity activity) {
        if (!AppUtils.isActivityAlive(activity)) {
            return;
        }
        activity.ˉˋ();
    }

    public static void reloadContent(AnnotateEditActivity activity) {
        activity.ˉˈ();
    }

    /**
     * Sets the vertical scroll offset of the view with id pv to the editor's bottom edge, measured
     * in the editor's parent's coordinates, with x kept at 0. Nothing happens if the activity is
     * gone or either view is null.
     */
    public static void scrollToBottom(AnnotateEditActivity activity) {
        if (AppUtils.isActivityAlive(activity)) {
            View view = activity.findViewById(R.id.pv);
            if (view != null) {
                View anchor = activity.noteEditor;
                if (anchor != null) {
                    view.scrollTo(0, anchor.getBottom());
                }
            }
        }
    }

    public static void hideKeyboard(AnnotateEditActivity activity) {
        activity.ˉᴵ();
    }

    /**
     * Same guard as checkDataContainer without its third condition: a live activity and a matching
     * id are enough.
     */
    public static void onIndexChanged(AnnotateEditActivity activity, int requestId) {
        if (!AppUtils.isActivityAlive(activity) || requestId != activity.activeRequestId) {
            return;
        }
        activity.ˉˎ();
    }

    /**
     * Without premium, a check is undone and a short toast is shown (duration 0 is
     * Toast.LENGTH_SHORT). The preference is then written with the isChecked argument as received,
     * and apply() saves in the background without reporting a failure.
     */
    public static void onShareCheckedChanged(AnnotateEditActivity activity, CompoundButton button, boolean isChecked) {
        if (!AppSettings.isPremium() && isChecked) {
            activity.shareCheckBox.setChecked(false);
            ToastUtil.showText(activity, activity.getString(R.string.יˆ), 0);
        }
        DictApplication.prefs.edit()
                .putBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), isChecked).apply();
    }

    /**
     * From here, the access$ methods let helper classes read and write private fields and call
     * private methods. Setters return the value just stored, so a call can sit inside an
     * expression.
     */
    static boolean access$2000(AnnotateEditActivity activity, boolean value) {
        activity.isPlaying = value;
        return value;
    }

    static boolean access$2400(AnnotateEditActivity activity) {
        return activity.isSaving;
    }

    static String access$2500(AnnotateEditActivity activity) {
        return activity.ˈˉ();
    }

    static MediaPlayer access$2600(AnnotateEditActivity activity) {
        return activity.mediaPlayer;
    }

    static MediaPlayer access$2700(AnnotateEditActivity activity, MediaPlayer player) {
        activity.mediaPlayer = player;
        return player;
    }

    static LinearLayout access$2800(AnnotateEditActivity activity) {
        return activity.containerLayout;
    }

    static AnnotateModel access$2900(AnnotateEditActivity activity) {
        return activity.annotateModel;
    }

    static ActivityHandler access$3000(AnnotateEditActivity activity) {
        return activity.handler;
    }

    /**
     * Returns the live list rather than a copy, so callers see and make changes directly.
     */
    static ArrayList access$3100(AnnotateEditActivity activity) {
        return activity.attachments;
    }

    static GridLayout access$3200(AnnotateEditActivity activity) {
        return activity.attachmentGrid;
    }

    static boolean access$3300(AnnotateEditActivity activity) {
        return activity.ˈﹳ();
    }

    static View access$3400(AnnotateEditActivity activity) {
        return activity.emptyView;
    }

    static void access$3500(AnnotateEditActivity activity) {
        activity.ˉˆ();
    }

    static int access$3600() {
        return maxAttachmentCount;
    }

    static void access$3700(AnnotateEditActivity activity) {
        activity.ˈי();
    }

    static List access$3800(AnnotateEditActivity activity) {
        return activity.selectedItems;
    }

    static ResultListener access$3900(AnnotateEditActivity activity) {
        return activity.pickerCallback;
    }

    private native void initView();

    public static native void ˆᵢ(DBIndex index, String word, String content, String source);

    private native void ˆⁱ(CornerAttachment attachment);

    private native void ˆﹳ();

    private native boolean ˆﾞ(Bundle savedState);

    private native boolean ˈʻ();

    private native void ˈʼ();

    private native void ˈʽ(List<Uri> uris);

    private native void ˈʾ(String text);

    public static native void ˈʿ(DBIndex index, String word, String content, String source);

    private native void ˈˆ(String text);

    private native String ˈˉ();

    public static native String ˈˋ(String word, String content, String source, boolean flag);

    public static native String ˈˎ(String word, String content, String source);

    /**
     * May return null, so callers must check it before reading the array.
     */
    @Nullable
    private native int[] ˈˏ();

    private native void ˈˑ();

    private native void ˈי();

    private native void ˈـ();

    private native void ˈٴ();

    private native void ˈᐧ();

    native void finishEditing();

    private native void ˈᴵ(String text);

    private native boolean ˈᵎ();

    private native boolean ˈᵔ();

    private native boolean ˈᵢ(View view, int x, int y);

    private native boolean ˈⁱ();

    private native boolean ˈﹳ();

    private native void ˈﹶ();

    private native void ˈﾞ();

    public static native void ˉʻ(DBIndex index, String word);

    public static native String ˉʽ(Spanned text);

    private native int ˉʾ();

    private static native void ˉʿ(Editable editable, Class<? extends CharacterStyle> styleClass);

    private native void ˉˆ();

    private native void ˉˋ();

    private native void ˉˎ();

    public static native void ˉˏ(Context context, DBIndex index, boolean flag);

    private native int ˉי();

    private native int ˉـ();

    private native int ˉٴ();

    private native void ˉᐧ(boolean enabled);

    private native void ˉᴵ();

    private native void ˉᵎ();

    @Override
    public native void afterTextChanged(Editable s);

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    /**
     * Overrides dispatch for the whole window, so every touch passes through here before any view
     * receives it.
     */
    @Override
    public native boolean dispatchTouchEvent(MotionEvent ev);

    /**
     * Receives the outcome of launches started with the REQUEST_ codes above.
     */
    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onBackPressed();

    @Override
    public native void onClick(View v);

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    public native boolean onKeyUp(int keyCode, KeyEvent event);

    @Override
    protected native void onResume();

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);

    protected native void ˆﹶ(CornerAttachment attachment);

    protected native int ˈˊ();

    protected native void ˉʼ();

    protected native void ˉˈ();

    protected native void ˉˊ();

    protected native void ˉˑ();

    /**
     * Holds the activity only through a WeakReference, so messages still queued after the activity
     * closes do not keep it in memory; handleMessage must expect get() to return null.
     */
    private static class ActivityHandler extends Handler {
        private final WeakReference<AnnotateEditActivity> activityRef;

        static {
            NativeUtil.classes3Ini0(800);
        }

        protected ActivityHandler(AnnotateEditActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public native void handleMessage(Message msg);
    }

    /**
     * The divider colour is read from a theme attribute once, when the decoration is built, so a
     * later theme change does not reach an existing instance.
     */
    private class AnnotateItemDecoration extends RecyclerView.ItemDecoration {
        private final Paint dividerPaint = new Paint();

        static {
            NativeUtil.classes3Ini0(1435);
        }

        AnnotateItemDecoration() {
            dividerPaint.setColor(EuUtil.getAttrColor(AnnotateEditActivity.this, R.attr.ʾʻ));
        }

        @Override
        public native void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state);

        @Override
        public native void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state);
    }

    /**
     * Inner class, so each instance holds the outer activity. Its own labelView field hides the
     * activity's field of the same name within this class.
     */
    class PlayButtonClickListener implements View.OnClickListener {
        private TextView labelView;

        static {
            NativeUtil.classes3Ini0(1498);
        }

        @Override
        public native void onClick(View v);
    }

    /**
     * The LongPress helper classes in this package each keep a reference to an instance of this
     * listener.
     */
    class AnnotateLongClickListener implements View.OnLongClickListener {
        static {
            NativeUtil.classes3Ini0(1609);
        }

        private native void ʼ(View view, CornerAttachment attachment);

        @Override
        public native boolean onLongClick(View view);
    }

    private class ItemClickListener implements View.OnClickListener {
        static {
            NativeUtil.classes3Ini0(947);
        }

        @Override
        public native void onClick(View v);
    }

    /**
     * The Attachment helper classes in this package each keep a reference to an instance of this
     * listener.
     */
    class AttachmentLongClickListener implements View.OnLongClickListener {
        static {
            NativeUtil.classes3Ini0(1471);
        }

        private native void ʼ(View view, CornerAttachment attachment);

        @Override
        public native boolean onLongClick(View view);
    }

    /**
     * Static nested class, so it holds no activity, only the list and the handler. Both are stored
     * as given, not copied, so changes made to the list before run() are seen by it.
     */
    static class AttachmentSaveRunnable implements Runnable {
        List<CornerAttachment> items;
        ActivityHandler handler;

        static {
            NativeUtil.classes3Ini0(1023);
        }

        public AttachmentSaveRunnable(List<CornerAttachment> items, ActivityHandler handler) {
            this.items = items;
            this.handler = handler;
        }

        @Override
        public native void run();
    }
}
