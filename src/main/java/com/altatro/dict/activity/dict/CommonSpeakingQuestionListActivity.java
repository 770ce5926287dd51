/*
 * A screen that steps through a list of SpeakingQuestionModel items with previous, next and list
 * controls, an input panel, an AudioPlayer and an exam card callback. Java holds the fields,
 * defers four helper objects through kotlin.Lazy, and exposes public static bridges that forward
 * to private native methods. Every lifecycle override and nearly all behaviour are native. Helper
 * classes in this package take the activity as an argument and reach its private state only
 * through these bridges and getters.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.model.SpeakingQuestionModel;
import com.altatro.dict.ui.widget.LanveDorView;
import com.altatro.dict.ui.widget.SylaRioCardView;
import com.altatro.dict.ui.widget.XMenuWindow;
import com.altatro.dict.ui.widget.dialog.SpeakingQuestionListBottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import app.dict.callbacks.SpeakingQuestionFactory;
import app.dict.callbacks.SpeakingQuestionInvoker;
import app.dict.callbacks.SpeakingQuestionListFunction;
import app.dict.callbacks.SpeakingQuestionSupplier;

import app.speech.AudioPlayer;

import kotlin.LazyKt;

public class CommonSpeakingQuestionListActivity extends SpeakingBaseActivity {
    /**
     * Has no Java reader or writer; only the native methods use it.
     */
    private int currentIndex;
    public View bottomToolbarContainer;
    public View btnPrevious;
    public View btnNext;
    public View btnShowList;
    public ImageButton backButton;
    private View inputPanel;
    private TextView inputTitleView;
    private TextView inputHintView;
    private TextView inputStatusView;
    private EditText inputEditText;
    private LanveDorView lanveDorView;
    private boolean isRecording;
    /**
     * Despite its name this holds an AudioPlayer, and getRecyclerAdapter returns it as is.
     */
    private AudioPlayer recyclerAdapter;
    /**
     * Starts as an empty list rather than null, so code that reads it before any questions load
     * sees zero items.
     */
    private ArrayList<SpeakingQuestionModel> questionList = new ArrayList<>();
    /**
     * Final, so the same monitor object exists for the whole life of the activity.
     */
    private final Object lock = new Object();
    /**
     * LazyKt.lazy does not run the helper at construction. The first getValue call runs it once
     * with this activity, and the default mode synchronizes that first creation.
     */
    private final kotlin.Lazy primaryTextLazy = LazyKt.lazy(new SpeakingQuestionInvoker(this));
    private final kotlin.Lazy secondaryTextLazy = LazyKt.lazy(new SpeakingQuestionFactory(this));
    private final kotlin.Lazy questionListDialogLazy = LazyKt.lazy(new SpeakingQuestionListFunction(this));
    /**
     * AudioPlayer events arrive here, and every override is native. The static handleView is a
     * public entry that forwards its view to the private native ˉ.
     */
    private final AudioPlayer.PlayerListener adapterCallback = new AudioPlayer.PlayerListener() {
        static {
            NativeUtil.classes3Ini0(231);
        }

        public static void handleView(View view) {
            ˉ(view);
        }

        private static final native void ˉ(View p0);

        @Override
        public native void ʻ();

        @Override
        public native void ʼ();

        @Override
        public native void ʽ(int p0);

        @Override
        public native void ʾ(int p0);

        @Override
        public native void ʿ(String p0);

        @Override
        public native void ˆ();
    };
    /**
     * Exposed to helpers through getExamCardCallback. handleAnswer forwards the activity, a
     * boolean and a string unchanged to the private native ʼ.
     */
    private final SylaRioCardView.ActionCallback examCardCallback = new SylaRioCardView.ActionCallback() {
        static {
            NativeUtil.classes3Ini0(1114);
        }

        public static void handleAnswer(CommonSpeakingQuestionListActivity activity, boolean result, String text) {
            ʼ(activity, result, text);
        }

        private static final native void ʼ(CommonSpeakingQuestionListActivity p0, boolean p1, String p2);

        @Override
        public native void onAnswer();

        @Override
        public native void showPurchase();

        @Override
        public native void startVoiceInput();
    };
    /**
     * Built on first access like the other Lazy fields, but getMoreMenuWindow reads it through ˈᵎ
     * instead of touching this field directly.
     */
    private final kotlin.Lazy moreMenuWindowLazy = LazyKt.lazy(new SpeakingQuestionSupplier(this));
    /**
     * Starts at -1, which is not a valid list position.
     */
    private int refreshIndex = -1;

    static {
        // Runs once when the class is initialized, before any constructor, static bridge or native
        // method of this class can run.
        NativeUtil.classes3Ini0(1152);
    }

    /**
     * Each public static bridge below passes its arguments unchanged to a private native method.
     * This lets classes outside this one call code that is otherwise private.
     */
    public static String createSecondaryText(CommonSpeakingQuestionListActivity activity) {
        return ˈⁱ(activity);
    }

    public static XMenuWindow createMoreMenuWindow(CommonSpeakingQuestionListActivity activity) {
        return ˉˊ(activity);
    }

    public static String createPrimaryText(CommonSpeakingQuestionListActivity activity) {
        return ˈʿ(activity);
    }

    public static void onPreviousClick(CommonSpeakingQuestionListActivity activity, View view) {
        ˉʻ(activity, view);
    }

    public static void onNextClick(CommonSpeakingQuestionListActivity activity, View view) {
        ˉʼ(activity, view);
    }

    public static void onShowListClick(CommonSpeakingQuestionListActivity activity, View view) {
        ˈﾞ(activity, view);
    }

    public static void onBackClick(CommonSpeakingQuestionListActivity activity, View view) {
        ˉʾ(activity, view);
    }

    public static void onToolbarClick(CommonSpeakingQuestionListActivity activity, View view) {
        ˈﹶ(activity, view);
    }

    public static SpeakingQuestionListBottomSheetDialog createQuestionListDialog(CommonSpeakingQuestionListActivity activity) {
        return ˉˈ(activity);
    }

    public static void onInputPanelClick(CommonSpeakingQuestionListActivity activity, View view) {
        ˉʿ(activity, view);
    }

    public static void onSubmitClick(CommonSpeakingQuestionListActivity activity, View view) {
        ˉʽ(activity, view);
    }

    /**
     * Forwards to the private instance method ˈʻ of the given activity.
     */
    public static final boolean checkState(CommonSpeakingQuestionListActivity activity) {
        return activity.ˈʻ();
    }

    /**
     * These accessors return raw fields that no Java code assigns. They stay null until native
     * code sets them, so a caller must not assume a view exists before that.
     */
    public static final TextView getInputHintView(CommonSpeakingQuestionListActivity activity) {
        return activity.inputHintView;
    }

    public static final EditText getInputEditText(CommonSpeakingQuestionListActivity activity) {
        return activity.inputEditText;
    }

    public static final SylaRioCardView.ActionCallback getExamCardCallback(CommonSpeakingQuestionListActivity activity) {
        return activity.examCardCallback;
    }

    /**
     * Goes through the native ˈᵎ rather than reading moreMenuWindowLazy itself.
     */
    public static final XMenuWindow getMoreMenuWindow(CommonSpeakingQuestionListActivity activity) {
        return activity.ˈᵎ();
    }

    public static final LanveDorView getLanveDorView(CommonSpeakingQuestionListActivity activity) {
        return activity.lanveDorView;
    }

    public static final TextView getInputStatusView(CommonSpeakingQuestionListActivity activity) {
        return activity.inputStatusView;
    }

    public static final View getInputPanel(CommonSpeakingQuestionListActivity activity) {
        return activity.inputPanel;
    }

    public static final AudioPlayer getRecyclerAdapter(CommonSpeakingQuestionListActivity activity) {
        return activity.recyclerAdapter;
    }

    /**
     * updateView and updateState only forward to the private natives ˉˎ and ˉˑ.
     */
    public static final void updateView(CommonSpeakingQuestionListActivity activity) {
        activity.ˉˎ();
    }

    public static final void updateState(CommonSpeakingQuestionListActivity activity) {
        activity.ˉˑ();
    }

    /**
     * These private natives hold the bodies behind the bridges above. Their code is supplied
     * through JNI, not Java.
     */
    private final native boolean ˈʻ();

    private static final native String ˈʿ(CommonSpeakingQuestionListActivity p0);

    private final native XMenuWindow ˈᵎ();

    private static final native String ˈⁱ(CommonSpeakingQuestionListActivity p0);

    private final native void ˈﹳ();

    private static final native void ˈﹶ(CommonSpeakingQuestionListActivity p0, View p1);

    private static final native void ˈﾞ(CommonSpeakingQuestionListActivity p0, View p1);

    private static final native void ˉʻ(CommonSpeakingQuestionListActivity p0, View p1);

    private static final native void ˉʼ(CommonSpeakingQuestionListActivity p0, View p1);

    private static final native void ˉʽ(CommonSpeakingQuestionListActivity p0, View p1);

    private static final native void ˉʾ(CommonSpeakingQuestionListActivity p0, View p1);

    private static final native void ˉʿ(CommonSpeakingQuestionListActivity p0, View p1);

    private final native boolean ˉˆ();

    private static final native SpeakingQuestionListBottomSheetDialog ˉˈ(CommonSpeakingQuestionListActivity p0);

    private static final native XMenuWindow ˉˊ(CommonSpeakingQuestionListActivity p0);

    private final native void ˉˎ();

    private final native void ˉˑ();

    private final native void ˉᵎ();

    /**
     * Touch dispatch, view setup, configuration changes, creation, menus and stopping are all
     * handled natively.
     */
    @Override
    public native boolean dispatchTouchEvent(MotionEvent p0);

    @Override
    public native void initView();

    @Override
    public native void onConfigurationChanged(Configuration p0);

    @Override
    protected native void onCreate(Bundle p0);

    @Override
    public native boolean onCreateOptionsMenu(Menu p0);

    @Override
    public native boolean onOptionsItemSelected(MenuItem p0);

    @Override
    protected native void onStop();

    /**
     * These setters are native, yet the fields they name are public and can also be written
     * directly.
     */
    public final native void setBottomToolbarContainer(View p0);

    public final native void setBtnNext(View p0);

    public final native void setBtnPrevious(View p0);

    public final native void setBtnShowList(View p0);

    /**
     * These override SpeakingBaseActivity members. ʿﹶ receives a list of question models.
     */
    @Override
    public native int ʿᐧ();

    @Override
    public native boolean ʿᵔ();

    @Override
    public native void ʿᵢ();

    @Override
    public native void ʿﹶ(ArrayList<SpeakingQuestionModel> p0);

    @Override
    public native void ʿﾞ();

    public final native void ˈʼ();

    public final native boolean ˈʽ();

    public final native boolean ˈʾ();

    public final native View ˈˆ();

    public final native View ˈˉ();

    public final native View ˈˊ();

    public final native View ˈˋ();

    public final native ImageButton ˈˎ();

    public native Activity ˈˏ();

    public final native int ˈˑ();

    public final native SylaRioCardView ˈי();

    public final native String ˈـ();

    public final native String ˈٴ();

    public final native boolean ˈᐧ();

    public final native SpeakingQuestionListBottomSheetDialog ˈᴵ();

    public final native ArrayList<SpeakingQuestionModel> ˈᵔ();

    public final native Object ˈᵢ();

    public final native void ˉˋ();

    public final native void ˉˏ();

    public final native void ˉי(ImageButton p0);

    public final native void ˉـ(int p0);

    public final native void ˉٴ(boolean p0);

    public final native void ˉᐧ(ArrayList<SpeakingQuestionModel> p0);

    public final native void ˉᴵ();

    public native void ˉᵔ();

    public final native void ˉᵢ(boolean p0);

    /**
     * A non-static inner class, so each adapter holds its enclosing activity. Each row is inflated
     * from item_speaking_question.
     */
    public final class QuestionAdapter extends BaseQuickAdapter<SpeakingQuestionModel, BaseViewHolder> {
        private final ArrayList<SpeakingQuestionModel> questions;

        static {
            NativeUtil.classes3Ini0(9);
        }

        public QuestionAdapter(ArrayList<SpeakingQuestionModel> list) {
            super(R.layout.item_speaking_question, list);
            // Keeps the same list object that was passed in; no copy is made here.
            questions = list;
        }

        @Override
        protected native void convert(BaseViewHolder p0, SpeakingQuestionModel p1);

        /**
         * This is the payload overload, so partial updates reach native code together with the
         * position and payload list.
         */
        @Override
        public native void onBindViewHolder(BaseViewHolder p0, int p1, List p2);

        public final native ArrayList<SpeakingQuestionModel> ʽʽ();
    }
}
