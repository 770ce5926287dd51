/*
 * Activity that holds an ExoPlayer, a SeekBar, a Lottie animation view, title and time labels,
 * home, save and cancel buttons, and a RecyclerView whose adapter shows recognition results in two
 * row layouts. Its behaviour lives in methods declared native, while the Java side keeps the state
 * those methods share, including a Handler and a Runnable for repeated work. The static access$
 * methods let code outside this class body read private fields and call private handlers. The
 * Companion offers save, load and update calls for an AITranscribeModel.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper;

import java.io.File;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import decoder.o0000O;

import app.util6.LottieToggleHelper;

@SourceDebugExtension("SMAP\nAITranscribeEditActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AITranscribeEditActivity.kt\ncom/altatro/dict/activity/dict/AITranscribeEditActivity\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,499:1\n1#2:500\n*E\n")
public final class AITranscribeEditActivity extends BaseDictActivity implements u10b7.OooO00o {
    @NotNull
    public static final String PAGE_TAG;
    @NotNull
    public static final Companion Companion;
    /**
     * These views, the player, adapter, model and filePath have no initializer, so each is null
     * until assigned. Being private, they can only be assigned from inside this class, which means
     * from its native methods.
     */
    private LottieAnimationView lottieView;
    private TextView textViewTitle;
    private TextView textViewTime;
    private Button buttonHome;
    private Button buttonSave;
    private Button buttonCancel;
    private RecyclerView mRecyclerView;
    @Nullable
    private RecognizeAndTransAdapter mAdapter;
    @Nullable
    private AiTranscribeFragment.AITranscribeModel mModel;
    @Nullable
    private ExoPlayer player;
    private SeekBar seekBar;
    private View contentView;
    @Nullable
    private String filePath;
    /**
     * Kotlin lazy with the default synchronized mode: ModelInitializer.INSTANCE.invoke runs at
     * most once per activity, on the first read of the value, and later reads return that same
     * LottieToggleHelper.
     */
    @NotNull
    private final Lazy lottieHelper$delegate = LazyKt.lazy(ModelInitializer.INSTANCE);
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity, so
     * runnables posted to it run on that thread.
     */
    @NotNull
    private final Handler handler = new Handler();
    /**
     * One instance per activity, reachable elsewhere through access$getProgressRunnable$p and
     * access$getHandler$p. Handler.removeCallbacks matches by reference, so removing it needs this
     * same object.
     */
    @NotNull
    private final Runnable progressRunnable = new Runnable() {
        static {
            NativeUtil.classes3Ini0(556);
        }

        @Override
        public native void run();
    };
    @NotNull
    private u10b7.OooOO0 viewCache = new u10b7.OooOO0();

    static {
        // Runs first in class initialization, so whatever it sets up is in place before PAGE_TAG
        // and Companion are assigned and before any method of the class can be called.
        NativeUtil.classes3Ini0(725);
        PAGE_TAG = o0000O.ʻ(new byte[]{},
                new byte[]{});
        // The marker argument is ignored; passing null just selects the public constructor, which
        // delegates to the private one.
        Companion = new Companion(null);
    }

    /**
     * Each access$ method is a static pass-through that keeps its target's argument order, letting
     * code outside the class body reach a private member.
     */
    public static void access$showSoftInput(AITranscribeEditActivity activity, EditText editText) {
        showSoftInput(activity, editText);
    }

    /**
     * The last two parameters are those of DialogInterface.OnClickListener.onClick; the caller
     * supplies editText, position and the translated flag alongside them.
     */
    public static void access$onEditConfirm(EditText editText, int position, AITranscribeEditActivity activity,
            boolean translated, DialogInterface dialog, int which) {
        onEditConfirm(editText, position, activity, translated, dialog, which);
    }

    public static void access$onEditCancel(DialogInterface dialog, int which) {
        onEditCancel(dialog, which);
    }

    /**
     * Same shape as View.OnClickListener.onClick with the activity prepended, as for the cancel,
     * save, content and play icon bridges below.
     */
    public static void access$onHomeClick(AITranscribeEditActivity activity, View view) {
        onHomeClick(activity, view);
    }

    public static void access$onCancelClick(AITranscribeEditActivity activity, View view) {
        onCancelClick(activity, view);
    }

    /**
     * adapter, view and position match the item child click callback of BaseQuickAdapter, with the
     * activity prepended.
     */
    public static void access$onItemChildClick(AITranscribeEditActivity activity, BaseQuickAdapter adapter, View view,
            int position) {
        onItemChildClick(activity, adapter, view, position);
    }

    public static void access$onSaveClick(AITranscribeEditActivity activity, View view) {
        onSaveClick(activity, view);
    }

    public static void access$onContentClick(AITranscribeEditActivity activity, View view) {
        onContentClick(activity, view);
    }

    public static void access$onPlayIconClick(AITranscribeEditActivity activity, View view) {
        onPlayIconClick(activity, view);
    }

    /**
     * The $p getters read private fields directly, so they return null for anything not yet
     * assigned.
     */
    public static final TextView access$getTextViewTime$p(AITranscribeEditActivity activity) {
        return activity.textViewTime;
    }

    public static final Handler access$getHandler$p(AITranscribeEditActivity activity) {
        return activity.handler;
    }

    public static final LottieAnimationView access$getLottieView$p(AITranscribeEditActivity activity) {
        return activity.lottieView;
    }

    /**
     * Unlike the $p getters, this goes through getLottieHelper rather than reading the delegate
     * field.
     */
    public static final LottieToggleHelper access$getLottieHelper(AITranscribeEditActivity activity) {
        return activity.getLottieHelper();
    }

    public static final AiTranscribeFragment.AITranscribeModel access$getMModel$p(AITranscribeEditActivity activity) {
        return activity.mModel;
    }

    public static final ExoPlayer access$getPlayer$p(AITranscribeEditActivity activity) {
        return activity.player;
    }

    public static final Runnable access$getProgressRunnable$p(AITranscribeEditActivity activity) {
        return activity.progressRunnable;
    }

    public static final SeekBar access$getSeekBar$p(AITranscribeEditActivity activity) {
        return activity.seekBar;
    }

    public static final TextView access$getTextViewTitle$p(AITranscribeEditActivity activity) {
        return activity.textViewTitle;
    }

    public static final void access$seekTo(AITranscribeEditActivity activity, int position, boolean autoPlay) {
        activity.seekTo(position, autoPlay);
    }

    public static final void access$updateTimeText(AITranscribeEditActivity activity, TextView view, int time) {
        activity.updateTimeText(view, time);
    }

    private final native void initView();

    private final native void initPlayer();

    private final native String getExportFileName();

    private final native LottieToggleHelper getLottieHelper();

    private final native String getRecognizeText();

    private final native String getTranslateText();

    private final native void startProgressUpdate();

    private final native void stopProgressUpdate();

    private static final native void onHomeClick(AITranscribeEditActivity activity, View view);

    private static final native void onSaveClick(AITranscribeEditActivity activity, View view);

    private static final native void onCancelClick(AITranscribeEditActivity activity, View view);

    private static final native void onPlayIconClick(AITranscribeEditActivity activity, View view);

    private static final native void onContentClick(AITranscribeEditActivity activity, View view);

    private final native void exportTxt();

    private final native void saveChanges();

    private static final native void onItemChildClick(AITranscribeEditActivity activity, BaseQuickAdapter adapter,
            View view, int position);

    private final native void togglePlay();

    private final native void seekTo(int position, boolean autoPlay);

    private static final native void onEditConfirm(EditText editText, int position, AITranscribeEditActivity activity,
            boolean translated, DialogInterface dialog, int which);

    private static final native void onEditCancel(DialogInterface dialog, int which);

    private static final native void showSoftInput(AITranscribeEditActivity activity, EditText editText);

    /**
     * The target TextView is passed in, so the same method can fill any time label; the time
     * arrives as an int.
     */
    private final native void updateTimeText(TextView view, int time);

    private final native File buildExportFile(String fileName, String content);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(u10b7.OooO0O0 owner, int id, Class<T> viewClass);

    /**
     * Android calls onCreate once per activity instance before it is shown, and calls onDestroy
     * last; savedInstanceState is null on a fresh start.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    public static final class Companion {
        static {
            NativeUtil.classes3Ini0(1096);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final native void saveModel(AiTranscribeFragment.AITranscribeModel model);

        @Nullable
        public final native AiTranscribeFragment.AITranscribeModel loadModel(String key);

        public final native void updateModel(AiTranscribeFragment.AITranscribeModel model);
    }

    /**
     * Callback interface held by RecognizeAndTransAdapter through setProgressListener;
     * ProgressListenerImpl implements it.
     */
    public interface ProgressListener {
        void onProgressChanged(int position, boolean autoPlay);
    }

    /**
     * Adapter over RecognizeResultModel items; the multi-item base class chooses each row's layout
     * from the item types registered in the constructor.
     */
    public static final class RecognizeAndTransAdapter
            extends BaseMultiItemQuickAdapter<EuAITranscribeRecognizeResultHelper.RecognizeResultModel, BaseViewHolder> {
        @Nullable
        private ProgressListener progressListener;
        @NotNull
        private final Activity activity;

        static {
            NativeUtil.classes3Ini0(1311);
        }

        public RecognizeAndTransAdapter(@NotNull List<EuAITranscribeRecognizeResultHelper.RecognizeResultModel> list,
                @NotNull Activity activity) {
            super(list);
            this.activity = activity;
            // Type 0 uses the recognize row layout and type 1 the translation layout; items of any
            // other type have no layout registered here.
            addItemType(0, R.layout.item_ai_transcribe_recognize);
            addItemType(1, R.layout.item_ai_transcribe_trans);
        }

        /**
         * Static bridges for the two edit handlers, which take the adapter explicitly because
         * their targets are static.
         */
        public static void access$onRecognizeTextEdited(RecognizeAndTransAdapter adapter, BaseViewHolder holder,
                String text) {
            onRecognizeTextEdited(adapter, holder, text);
        }

        public static void access$onTranslateTextEdited(RecognizeAndTransAdapter adapter, BaseViewHolder holder,
                String text) {
            onTranslateTextEdited(adapter, holder, text);
        }

        private static final native void onRecognizeTextEdited(RecognizeAndTransAdapter adapter, BaseViewHolder holder,
                String text);

        /**
         * ClickableTextSpan's constructor takes this adapter and a holder of the same type as the
         * one passed here.
         */
        private final native void createClickSpannable(TextView textView, BaseViewHolder holder,
                EuAITranscribeRecognizeResultHelper.RecognizeResultModel item);

        private static final native void onTranslateTextEdited(RecognizeAndTransAdapter adapter, BaseViewHolder holder,
                String text);

        /**
         * The base adapter calls this for each row it binds, with that row's holder and item.
         */
        @Override
        protected native void convert(BaseViewHolder holder, EuAITranscribeRecognizeResultHelper.RecognizeResultModel item);

        @NotNull
        public final native Activity getActivity();

        public final native void setProgressListener(ProgressListener listener);

        @Nullable
        public final native ProgressListener getProgressListener();
    }
}
