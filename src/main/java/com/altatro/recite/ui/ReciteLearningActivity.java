/*
 * Drives a card-based recite screen. The activity holds top and bottom bars, a MultiCardsLayout of
 * cards, a ReciteCardController for the current card, TTS playback, audio focus, an explain popup,
 * an AI chat dialog and a bottom-sheet menu. Lifecycle, key and touch handling are native. The
 * Java shown is a set of static helpers that take the activity as their first argument and act on
 * its views and controller, plus static accessors that let other classes read and write its
 * private state. State shared between these paths sits in instance flags such as flagSplitMode,
 * flagPendingSelect and needsHintUpdate, while three settings switches write booleans straight
 * into MainApplication2.prefs.
 */
package com.altatro.recite.ui;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.activity.dict.AnnotateEditActivity;
import com.altatro.dict.activity.dict.ReciteQuickSearchActivity;
import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;
import com.altatro.dict.ui.widget.LanveDorView;
import com.altatro.dict.ui.widget.dialog.AIExplainChatDialog;
import com.altatro.dict.ui.widget.dialog.ReciteShortcutsTipsDialog;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.widget.MultiCardsLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.altatro.io.http.BooleanCallback;
import app.speech.AudioPlayer;
import app.bootstrap.MainApplication2;
import app.dict.callbacks.DictIndexProvider;
import card.CardController;
import card.CardPager;
import card.CardViewHolder;
import decoder.ByteStrings;
import app.strings.ResultCallback;
import app.recite.ui.CgCardView;
import app.recite.ui.ReciteCardController;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import app.recite.listeners.LearningCheckedChangeListener;
import app.util2.DialogHelper;
import app.tts.TtsSpeaker;
import app.util2.Stopwatch;
import app.util.MouseSwipeDetector;
import app.util6.LifecycleBinder;
import com.altatro.utils.EuUtil;

public class ReciteLearningActivity extends BaseDictActivity implements DictIndexProvider {
    /** Ids of the two sound effects that SoundPlayer loads for this screen. */
    public static int firstSoundId;
    public static int secondSoundId;
    /**
     * Eight screen-state values, numbered 0 to 7 in order from idle to exit.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_RECITING = 2;
    public static final int STATE_REVIEW = 3;
    public static final int STATE_RESULT = 4;
    public static final int STATE_PAUSED = 5;
    public static final int STATE_DONE = 6;
    public static final int STATE_EXIT = 7;
    /**
     * Show and hide action codes, with 0 meaning no action.
     */
    public static final int ACTION_NONE = 0;
    public static final int ACTION_SHOW = 1;
    public static final int ACTION_HIDE = 2;
    /**
     * Position codes 0 to 2 for left, center and right.
     */
    public static final int POS_LEFT = 0;
    public static final int POS_CENTER = 1;
    public static final int POS_RIGHT = 2;
    /**
     * Static, so these values are shared by every instance of the activity and outlive any single
     * one.
     */
    public static int sLastAnchor;
    public static int sLastSlot;
    /**
     * Timings in milliseconds: 1000 ms is one second and 320 ms is about a third of a second.
     */
    private static final int REQUEST_DELAY_MS = 1000;
    private static final int ANIM_DURATION_MS = 320;
    /**
     * Preference keys, assigned once in the static initializer; being static final, they cannot
     * change after that.
     */
    public static final String KEY_AUTO_PLAY;
    public static final String KEY_SHOW_EXPLAIN;
    public static final String KEY_SPLIT_MODE;
    public static final String KEY_HINT_MODE;
    /**
     * Static reciting flag. It is cleared at class initialization, and in the Java shown it is set
     * only by setRecitingFlag.
     */
    public static boolean sRecitingFlag;
    private RelativeLayout topBar;
    private RelativeLayout bottomBar;
    private CardView explainCard;
    private ImageButton settingsButton;
    private ImageButton backButton;
    private ImageButton prevButton;
    private ImageButton nextButton;
    private ImageButton playButton;
    private AIExplainChatDialog aiChatDialog;
    private CardController cardController;
    private int[] cardLocation;
    private MultiCardsLayout cardsLayout;
    private ReciteCardController reciteController;
    private CardPager cardPager;
    private ViewGroup rootContainer;
    private TextView titleTextView;
    private TextView subtitleTextView;
    private TextView hintTextView;
    /**
     * Package-visible; ReciteCompleteRunnable reads it when starting the completion screen.
     */
    int lastRecitePos;
    private boolean flagSpeaking;
    private ImageView hintImageView;
    private ImageView shortcutImageView;
    private ImageView soundImageView;
    /**
     * Package-visible bottom sheet. updateBottomSheetState sets up its buttons before showing it,
     * and onPopupDismiss dismisses it.
     */
    BottomSheetDialog bottomSheetDialog;
    private ReciteShortcutsTipsDialog shortcutsTipsDialog;
    private ReaderExplainPopupView explainPopup;
    private boolean flagExplainShown;
    /**
     * Made visible by hideTopBarAndShowButton, and only while needsHintUpdate is true.
     */
    Button reciteButton;
    private boolean flagCgMode;
    /**
     * Alpha given to bottom-sheet buttons that are unavailable; available buttons get 1.0.
     */
    private float disabledAlpha;
    private boolean flagSentenceMode;
    private boolean flagWordSelection;
    private boolean flagImageSelection;
    /**
     * Gap in pixels between the bottom of cardsLayout and the bottom of the screen, as computed by
     * computeBottomOffset.
     */
    private int bottomOffset;
    private AudioManager audioManager;
    private boolean flagFocusGranted;
    private boolean flagPaused;
    private boolean flagImageMode;
    private boolean flagReviewMode;
    private boolean flagSplitMode;
    private View anchorView;
    private TextView wordTextView;
    private TextView phoneticTextView;
    private TextView explainTextView;
    private EditText inputEdit;
    private LanveDorView lanveDorView;
    private AudioPlayer ttsPlayer;
    private LifecycleBinder sentenceLoader;
    private MouseSwipeDetector wordSelectionHelper;
    private boolean flagPendingSelect;
    private androidx.appcompat.app.OooO0O0 activeDialog;
    private Stopwatch actionHandler = new Stopwatch(ByteStrings.toText(new byte[]{}, new byte[]{}));
    /**
     * Cleared by hideTopBarAndShowButton right after it reveals reciteButton, so each time it is
     * set to true the button is shown once.
     */
    private boolean needsHintUpdate = false;
    private long backFlashTimeMs = -1L;
    private boolean bufferCreated = false;
    private boolean flagFocusLost = false;
    /**
     * The same object is returned by access$3900, so other classes use this one listener instance
     * for focus changes.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        static {
            NativeUtil.classes3Ini0(820);
        }

        @Override
        public native void onAudioFocusChange(int focusChange);
    };
    /**
     * Prepare listener for the card controller; its single callback is native.
     */
    private ReciteCardController.OnPrepareListener controllerListener = new ReciteCardController.OnPrepareListener() {
        static {
            NativeUtil.classes3Ini0(1119);
        }

        @Override
        public native void ʻ();
    };
    /**
     * Player listener with six native callbacks: two take an int (progress and percent) and one
     * takes a message string.
     */
    private AudioPlayer.PlayerListener ttsListener = new AudioPlayer.PlayerListener() {
        static {
            NativeUtil.classes3Ini0(821);
        }

        @Override
        public native void ʻ();

        @Override
        public native void ʼ();

        @Override
        public native void ʽ(int progress);

        @Override
        public native void ʾ(int percent);

        @Override
        public native void ʿ(String message);

        @Override
        public native void ˆ();
    };
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(1524);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };
    /**
     * Swipe listener for MouseSwipeDetector with five callbacks, all native.
     */
    private MouseSwipeDetector.SwipeListener wordCallback = new MouseSwipeDetector.SwipeListener() {
        static {
            NativeUtil.classes3Ini0(1000);
        }

        @Override
        public native void onNext();

        @Override
        public native void ʻ();

        @Override
        public native void ʼ();

        @Override
        public native void ʽ();

        @Override
        public native void ʾ();
    };

    static {
        // Runs the NativeUtil call first, then builds the four preference keys from ByteStrings
        // and clears sRecitingFlag.
        NativeUtil.classes3Ini0(403);
        KEY_AUTO_PLAY = ByteStrings.toText(new byte[]{},
                new byte[]{});
        KEY_SHOW_EXPLAIN = ByteStrings.toText(new byte[]{}, new byte[]{});
        KEY_SPLIT_MODE = ByteStrings.toText(new byte[]{},
                new byte[]{});
        KEY_HINT_MODE = ByteStrings.toText(new byte[]{},
                new byte[]{});
        sRecitingFlag = false;
    }

    /**
     * Stores the checked state under a ByteStrings-built key and applies the edit. The button
     * itself is not consulted.
     */
    public static void saveHintSetting(CompoundButton button, boolean isChecked) {
        MainApplication2.prefs.edit().putBoolean(ByteStrings.toText(new byte[]{}, new byte[]{}), isChecked).apply();
    }

    /**
     * Calls the same native method as onDismissClick, so close and dismiss clicks act the same.
     */
    public static void onCloseClick(ReciteLearningActivity activity, View view) {
        activity.ˋˉ();
    }

    // Forwards each animated value and reports completion once the target value is reached.
    public static void onAnimatorUpdate(ResultCallback<Integer> callback, int target, BooleanCallback completion, ValueAnimator animator) {
        // The cast requires an animator with Integer values; a float animator would throw
        // ClassCastException. Example: with target 100, the values 0, 50 and 100 each reach
        // callback, and completion gets (true, "") when 100 arrives. A null completion is skipped.
        Integer animatedValue = (Integer) animator.getAnimatedValue();
        int intValue = animatedValue;
        callback.onResult(animatedValue);
        if (intValue == target && completion != null) {
            completion.onResult(true, "");
        }
    }

    /**
     * Shows the keyboard only when a holder exists, its primary input is set and the controller is
     * in its input phase. secondaryInput is used without a check, so it must exist whenever
     * primaryInput does.
     */
    public static void onInputDialogShow(ReciteLearningActivity activity, DialogInterface dialog) {
        CardViewHolder holder = activity.reciteController.getCardViewHolder();
        if (holder != null && holder.primaryInput != null && activity.reciteController.isInputPhase()) {
            holder.primaryInput.showKeyboard();
            holder.secondaryInput.showKeyboard();
        }
    }

    /**
     * ttsPlayer must already be set, or this throws NullPointerException.
     */
    public static void onPlayClick(ReciteLearningActivity activity, View view) {
        activity.ttsPlayer.togglePlayback();
    }

    /**
     * Always hides the top bar, but reveals reciteButton only when needsHintUpdate is true. It
     * then clears the flag, so later calls leave the button alone.
     */
    public static void hideTopBarAndShowButton(ReciteLearningActivity activity) {
        activity.topBar.setVisibility(View.GONE);
        if (activity.needsHintUpdate) {
            activity.reciteButton.setVisibility(View.VISIBLE);
            activity.needsHintUpdate = false;
        }
    }

    public static void onExplainClick(ReciteLearningActivity activity, View view) {
        activity.ˏʾ();
    }

    /**
     * Turns on the dismiss overlay before showing the dictionary explanation for dictKey, with an
     * empty string and null as the other two arguments.
     */
    public static void showDictExplainPopup(ReciteLearningActivity activity, String dictKey) {
        activity.explainPopup.enableDismissOverlay();
        activity.explainPopup.showDictExplain(dictKey, "", null);
    }

    public static void saveAutoPlaySetting(CompoundButton button, boolean isChecked) {
        MainApplication2.prefs.edit().putBoolean(ByteStrings.toText(new byte[]{}, new byte[]{}), isChecked).apply();
    }

    /**
     * Only hides the explain card, whatever the other two arguments hold.
     */
    public static void hideExplainCard(ReciteLearningActivity activity, boolean hidePopup, String dictAlwaysShow) {
        activity.explainCard.setVisibility(View.GONE);
    }

    /**
     * Creates the tips dialog on first use and reuses it after that. The mode checks run in order:
     * a visible explanation comes before split mode, and split mode comes before the plain recite
     * mode. Example: split mode on with an explanation visible gives
     * SHORTCUTS_RECITE_SHOW_EXPLAIN_MODE. With no controller, the AI-sentence flag is false.
     */
    public static void showShortcutsTips(ReciteLearningActivity activity, View view) {
        if (activity.shortcutsTipsDialog == null) {
            activity.shortcutsTipsDialog = new ReciteShortcutsTipsDialog(activity);
        }
        int mode;
        if (activity.reciteController != null && activity.reciteController.hasVisibleExplain()) {
            mode = ReciteShortcutsTipsDialog.SHORTCUTS_RECITE_SHOW_EXPLAIN_MODE;
        } else if (activity.flagSplitMode) {
            mode = ReciteShortcutsTipsDialog.SHORTCUTS_RECITE_SHOW_EXPLAIN_SPLIT_MODE;
        } else {
            mode = ReciteShortcutsTipsDialog.SHORTCUTS_RECITE_MODE;
        }
        activity.shortcutsTipsDialog.setShortcutsMode(mode);
        activity.shortcutsTipsDialog.setAiMakeSentence(activity.reciteController != null && activity.reciteController.isAiSentenceMode());
        activity.shortcutsTipsDialog.show();
    }

    /**
     * Stores the checked state under its own ByteStrings-built key, like the other two settings
     * savers.
     */
    public static void saveShowExplainSetting(CompoundButton button, boolean isChecked) {
        MainApplication2.prefs.edit().putBoolean(ByteStrings.toText(new byte[]{}, new byte[]{}), isChecked).apply();
    }

    /**
     * Three cases, checked in order. Controller mode 1 plays the current sentence. Otherwise CG
     * mode opens the explanation. Otherwise the card's word is spoken. The cast requires
     * reciteController to be a CgCardView whenever flagCgMode is set, or it throws
     * ClassCastException.
     */
    public static void onPrimaryAction(ReciteLearningActivity activity, View view) {
        ReciteCardController controller = activity.reciteController;
        if (controller.mode == 1) {
            controller.playCurrentSentence();
            return;
        }
        if (activity.flagCgMode) {
            ((CgCardView) controller).openExplanation();
            return;
        }
        TtsSpeaker.getInstance().speakText(activity.reciteController.getCardDbIndex().word, false, false, activity);
    }

    /**
     * Flips the toggle first. If the native check on targetView returns false, the toggle is
     * forced back to selected and a toast appears. Either way the toggle then goes to the native
     * handler. Example: a selected toggle flipped off and then rejected ends up selected.
     */
    public static void onToggleSelected(ReciteLearningActivity activity, View toggle, View targetView) {
        toggle.setSelected(!toggle.isSelected());
        if (!activity.ˎⁱ(targetView)) {
            toggle.setSelected(true);
            EuUtil.showToast(activity, activity.getString(R.string.Xk));
        }
        activity.ˋˎ(toggle);
    }

    /**
     * Resumes loading only when the controller exists and is stopped. Clearing stopped first means
     * a second dismissal schedules no further load.
     */
    public static void onDialogDismissed(ReciteLearningActivity activity, DialogInterface dialog) {
        ReciteCardController controller = activity.reciteController;
        if (controller != null && controller.stopped) {
            controller.stopped = false;
            controller.scheduleDataLoad();
        }
    }

    /**
     * Runs the same native step as onSkipClick.
     */
    public static void onNextClick(ReciteLearningActivity activity, View view) {
        activity.ˏי();
    }

    /**
     * Opens SubSettingActivity with the int 20 stored under a ByteStrings-built extra key.
     */
    public static void openSubSettings(ReciteLearningActivity activity, View view) {
        Intent intent = new Intent(activity, SubSettingActivity.class);
        intent.putExtra(ByteStrings.toText(new byte[]{}, new byte[]{}), 20);
        activity.startActivity(intent);
    }

    public static void onDismissClick(ReciteLearningActivity activity, View view) {
        activity.ˋˉ();
    }

    /**
     * Index 1 of the location array is the y coordinate. Example: screen height 2000, layout top
     * at y=300 and height 1500 give 2000 - (300 + 1500) = 200. Before layout the height is 0, so
     * the result is only meaningful afterwards.
     */
    public static void computeBottomOffset(ReciteLearningActivity activity) {
        activity.bottomOffset = EuUtil.getScreenHeight(activity)
                - (EuUtil.getLocationOnScreen(activity.cardsLayout)[1] + activity.cardsLayout.getHeight());
    }

    /**
     * Creates the dialog on first use. Later, if the dialog holds a non-empty word that differs
     * from the current card's original word, a native method runs before the new index is set.
     * Example: dialog word "run" with card word "walk" runs it; an empty dialog word skips it. The
     * controller must be set.
     */
    public static void showAiExplainChat(ReciteLearningActivity activity, View view) {
        if (activity.aiChatDialog == null) {
            activity.aiChatDialog = new AIExplainChatDialog(activity);
        } else if (!activity.aiChatDialog.getWord().isEmpty()
                && !activity.aiChatDialog.getWord().equals(activity.reciteController.getCardDbIndex().getOrgWord())) {
            activity.ˎᵎ();
        }
        activity.aiChatDialog.setIdx(activity.reciteController.getCardDbIndex());
        activity.aiChatDialog.show();
    }

    /**
     * Hands the choice of orientation back to the system.
     */
    public static void unlockOrientation(ReciteLearningActivity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * In AI-sentence mode, switches the soft input to adjust-pan before the quick-search screen
     * opens; in other modes the input mode is left as it is.
     */
    public static void openQuickSearch(ReciteLearningActivity activity, View view) {
        if (activity.reciteController != null && activity.reciteController.isAiSentenceMode()) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        activity.startActivity(new Intent(JniApi.getAppContext(), ReciteQuickSearchActivity.class));
    }

    /**
     * Sets the static flag, which is shared by every instance; the mode argument is not stored.
     */
    public static void setRecitingFlag(boolean reciting, int mode) {
        sRecitingFlag = reciting;
    }

    public static void onRefreshClick(ReciteLearningActivity activity, View view) {
        activity.ˋˑ();
    }

    /**
     * Opens annotation editing for the current card's index, passing false as the third argument.
     */
    public static void openAnnotateEdit(ReciteLearningActivity activity, View view) {
        AnnotateEditActivity.ˉˏ(activity, activity.reciteController.getCardDbIndex(), false);
    }

    /**
     * The top bar takes the left, top and right system-bar insets with no bottom padding. The view
     * found by id takes the left and right insets plus the bottom window inset. Example: insets
     * (0, 80, 0, 0) give the top bar padding (0, 80, 0, 0). Returning CONSUMED means views below
     * do not receive these insets.
     */
    public static WindowInsetsCompat applyWindowInsets(ReciteLearningActivity activity, View topBar, View bottomBar, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        topBar.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
        activity.findViewById(R.id.ˊـ).setPadding(systemBars.left, 0, systemBars.right, insets.getSystemWindowInsetBottom());
        return WindowInsetsCompat.CONSUMED;
    }

    public static void onSkipClick(ReciteLearningActivity activity, View view) {
        activity.ˏי();
    }

    /**
     * When a selection is pending, animates the next card in and clears the flag, so the animation
     * runs once, then dismisses the sheet either way.
     */
    public static void onPopupDismiss(ReciteLearningActivity activity, View anchor) {
        if (activity.flagPendingSelect) {
            activity.cardsLayout.animateInNextCard();
            activity.flagPendingSelect = false;
        }
        activity.bottomSheetDialog.dismiss();
    }

    /**
     * When a controller exists, sets each button's enabled state and alpha from the current card.
     * The sentence button follows a native check, select, copy and share follow one rule, the
     * image button follows flagImageSelection, and spell check follows hasSentencesAndCanSpell.
     * With or without a controller, it then runs the native update for the toggle, hides the
     * keyboard and shows the sheet.
     */
    public static void updateBottomSheetState(ReciteLearningActivity activity, TextView toggle, View anchorView) {
        if (activity.reciteController != null) {
            TextView sentenceBtn = activity.bottomSheetDialog.findViewById(R.id.ˑﹳ);
            if (sentenceBtn != null) {
                if (!activity.ˋˆ()) {
                    sentenceBtn.setEnabled(false);
                    sentenceBtn.setAlpha(activity.disabledAlpha);
                } else {
                    sentenceBtn.setEnabled(true);
                    sentenceBtn.setAlpha(1.0F);
                }
            }
            TextView selectBtn = activity.bottomSheetDialog.findViewById(R.id.ˑﾞ);
            TextView copyBtn = activity.bottomSheetDialog.findViewById(R.id.ˏˉ);
            TextView shareBtn = activity.bottomSheetDialog.findViewById(R.id.ˏˈ);
            if (selectBtn != null) {
                // A null card counts as usable, so all three buttons stay at full alpha. copyBtn
                // and shareBtn must exist whenever selectBtn does, since they are used without a
                // check.
                if (activity.reciteController.getCard() == null || activity.reciteController.getCard().canUseWordSelection()) {
                    selectBtn.setAlpha(1.0F);
                    copyBtn.setAlpha(1.0F);
                    shareBtn.setAlpha(1.0F);
                } else {
                    selectBtn.setAlpha(activity.disabledAlpha);
                    copyBtn.setAlpha(activity.disabledAlpha);
                    shareBtn.setAlpha(activity.disabledAlpha);
                }
            }
            TextView imageBtn = activity.bottomSheetDialog.findViewById(R.id.ˏˊ);
            if (imageBtn != null) {
                // Example: image selection off and the card has image URLs gives an enabled button
                // at full alpha. Selection on and the card unable to select images only dims the
                // button and leaves its enabled state as it was. Every other case gives full
                // alpha. From here on, getCard() must be non-null.
                if (!activity.flagImageSelection && activity.reciteController.getCard().hasUseImageUrls()) {
                    imageBtn.setEnabled(true);
                    imageBtn.setAlpha(1.0F);
                } else if (activity.flagImageSelection && !activity.reciteController.getCard().canUseImageSelection()) {
                    imageBtn.setAlpha(activity.disabledAlpha);
                } else {
                    imageBtn.setAlpha(1.0F);
                }
            }
            // The spell-check button must be in the sheet layout, since it is used without a
            // check.
            TextView spellCheckBtn = activity.bottomSheetDialog.findViewById(R.id.ˑﹶ);
            if (activity.reciteController.getCard().hasSentencesAndCanSpell()) {
                spellCheckBtn.setAlpha(1.0F);
            } else {
                spellCheckBtn.setAlpha(activity.disabledAlpha);
            }
        }
        activity.ˎᵔ(toggle);
        EuUtil.hideSoftKeyboard(activity);
        activity.bottomSheetDialog.show();
    }

    /**
     * If the skip preference is true, the card is swiped away at once with code 17. Otherwise a
     * confirm dialog is built. On that path the preference is false, so the checkbox always starts
     * unchecked. The message is formatted with the current word.
     */
    public static void onDeleteWordClick(ReciteLearningActivity activity, View anchor) {
        boolean skipConfirm = MainApplication2.prefs.getBoolean(ByteStrings.toText(new byte[]{}, new byte[]{}), false);
        if (skipConfirm) {
            activity.cardsLayout.swipeCard(17);
            return;
        }
        View dialogView = activity.getLayoutInflater().inflate(R.layout.ʿᵢ, null);
        CheckBox skipCheckBox = dialogView.findViewById(R.id.ᵎʻ);
        skipCheckBox.setChecked(skipConfirm);
        skipCheckBox.setOnCheckedChangeListener(new LearningCheckedChangeListener());
        DialogHelper.showConfirmDialog(activity, dialogView, activity.getString(R.string.Si),
                String.format(activity.getString(R.string.Ri), new Object[]{activity.reciteController.getCardDbIndex().word}),
                activity.getString(R.string.ᵢ), activity.getString(R.string.ᵎᵔ),
                new SecondConfirmDialogListener(activity));
    }

    public static void onEmptyResult(boolean success, String message) {
    }

    /**
     * From here to the native methods, static accessors give other classes read and write access
     * to private fields and methods. Each setter returns the value it stores.
     */
    static boolean access$2000(ReciteLearningActivity activity) {
        return activity.flagFocusGranted;
    }

    static boolean access$2400(ReciteLearningActivity activity, boolean value) {
        activity.flagFocusGranted = value;
        return value;
    }

    static boolean access$2500(ReciteLearningActivity activity) {
        return activity.flagPaused;
    }

    static void access$2600(ReciteLearningActivity activity, int anchorType) {
        activity.ˏᐧ(anchorType);
    }

    static LanveDorView access$2700(ReciteLearningActivity activity) {
        return activity.ˋⁱ();
    }

    static ReciteCardController access$2800(ReciteLearningActivity activity) {
        return activity.reciteController;
    }

    static AudioPlayer access$2900(ReciteLearningActivity activity) {
        return activity.ttsPlayer;
    }

    static CardView access$3000(ReciteLearningActivity activity) {
        return activity.explainCard;
    }

    static boolean access$3100(ReciteLearningActivity activity) {
        return activity.flagSpeaking;
    }

    static boolean access$3200(ReciteLearningActivity activity, boolean value) {
        activity.flagSpeaking = value;
        return value;
    }

    static void access$3300(ReciteLearningActivity activity) {
        activity.ˋˊ();
    }

    static boolean access$3400(ReciteLearningActivity activity) {
        return activity.flagExplainShown;
    }

    static boolean access$3500(ReciteLearningActivity activity, boolean value) {
        activity.flagExplainShown = value;
        return value;
    }

    static boolean access$3600(ReciteLearningActivity activity) {
        return activity.flagReviewMode;
    }

    static boolean access$3700(ReciteLearningActivity activity, boolean value) {
        activity.flagReviewMode = value;
        return value;
    }

    static boolean access$3800(ReciteLearningActivity activity) {
        return activity.flagFocusLost;
    }

    static AudioManager.OnAudioFocusChangeListener access$3900(ReciteLearningActivity activity) {
        return activity.audioFocusListener;
    }

    static boolean access$4000(ReciteLearningActivity activity) {
        return activity.flagSplitMode;
    }

    static boolean access$4100(ReciteLearningActivity activity, boolean value) {
        activity.flagSplitMode = value;
        return value;
    }

    static void access$4200(ReciteLearningActivity activity) {
        activity.ˏˉ();
    }

    static boolean access$4300(ReciteLearningActivity activity) {
        return activity.ˋˏ();
    }

    static void access$4400(ReciteLearningActivity activity) {
        activity.ˎʼ();
    }

    static MouseSwipeDetector access$4500(ReciteLearningActivity activity) {
        return activity.wordSelectionHelper;
    }

    static int access$4600(ReciteLearningActivity activity) {
        return activity.bottomOffset;
    }

    static ImageButton access$4700(ReciteLearningActivity activity) {
        return activity.backButton;
    }

    static void access$4800(ReciteLearningActivity activity) {
        activity.ˎٴ();
    }

    static void access$4900(ReciteLearningActivity activity) {
        activity.ˏʿ();
    }

    static void access$5000(ReciteLearningActivity activity, boolean enabled) {
        activity.ˏˊ(enabled);
    }

    static AudioManager access$5100(ReciteLearningActivity activity) {
        return activity.audioManager;
    }

    static boolean access$5300(ReciteLearningActivity activity, boolean value) {
        activity.flagImageSelection = value;
        return value;
    }

    static boolean access$5400(ReciteLearningActivity activity) {
        return activity.flagSentenceMode;
    }

    static boolean access$5500(ReciteLearningActivity activity) {
        return activity.ˎˏ();
    }

    static TextView access$5600(ReciteLearningActivity activity) {
        return activity.titleTextView;
    }

    static TextView access$5700(ReciteLearningActivity activity) {
        return activity.subtitleTextView;
    }

    static TextView access$5800(ReciteLearningActivity activity) {
        return activity.hintTextView;
    }

    static int[] access$5900(ReciteLearningActivity activity) {
        return activity.cardLocation;
    }

    static CardPager access$6000(ReciteLearningActivity activity) {
        return activity.cardPager;
    }

    static MultiCardsLayout access$6100(ReciteLearningActivity activity) {
        return activity.cardsLayout;
    }

    static View access$6200(ReciteLearningActivity activity) {
        return activity.ˋﹶ();
    }

    static boolean access$6300(ReciteLearningActivity activity) {
        return activity.flagPendingSelect;
    }

    static boolean access$6400(ReciteLearningActivity activity, boolean value) {
        activity.flagPendingSelect = value;
        return value;
    }

    static ImageView access$6500(ReciteLearningActivity activity) {
        return activity.hintImageView;
    }

    static androidx.appcompat.app.OooO0O0 access$6600(ReciteLearningActivity activity) {
        return activity.activeDialog;
    }

    static androidx.appcompat.app.OooO0O0 access$6700(ReciteLearningActivity activity, androidx.appcompat.app.OooO0O0 dialog) {
        activity.activeDialog = dialog;
        return dialog;
    }

    static EditText access$6800(ReciteLearningActivity activity) {
        return activity.ˋᴵ();
    }

    static void access$6900(ReciteLearningActivity activity) {
        activity.ˏٴ();
    }

    static void access$7000(ReciteLearningActivity activity, EditText editText, String text) {
        activity.ˏʻ(editText, text);
    }

    static void access$7100(ReciteLearningActivity activity, EditText editText) {
        activity.ˎﹶ(editText);
    }

    static void access$7200(ReciteLearningActivity activity) {
        activity.ˎᵢ();
    }

    /**
     * From here, methods are native, so their behaviour is not written in Java. The static helpers
     * above call several of them; for example, ˋˉ serves both close and dismiss clicks.
     */
    private native void initView();

    private native void ˋʽ(boolean splitMode);

    private native void ˋʾ(Configuration config);

    private native void ˋʿ();

    private native boolean ˋˆ();

    private native boolean ˋˈ(MotionEvent event);

    private native void ˋˉ();

    private native void ˋˊ();

    private native void ˋˎ(View view);

    private native boolean ˋˏ();

    private native void ˋˑ();

    private native TextView ˋـ();

    private native AIWordSentenceView ˋٴ();

    private native int ˋᐧ();

    private native EditText ˋᴵ();

    private native int ˋᵎ();

    private native int ˋᵔ();

    private native int ˋᵢ();

    private native LanveDorView ˋⁱ();

    private native TextView ˋﹳ();

    private native View ˋﹶ();

    private native void ˎʻ();

    private native void ˎʼ();

    private native void ˎʽ();

    private native void ˎʾ();

    private native void ˎʿ();

    private native void ˎˆ();

    private native void ˎˈ();

    private native void ˎˉ();

    private native void ˎˊ();

    private native boolean ˎˋ(int keyCode, KeyEvent event);

    private native boolean ˎˏ();

    private native void ˎˑ();

    public static native boolean ˎי();

    public static native boolean ˎـ(int keyCode);

    private native void ˎٴ();

    private native void ˎᐧ();

    private native void ˎᴵ();

    private native void ˎᵎ();

    private native void ˎᵔ(TextView textView);

    private native void ˎᵢ();

    private native boolean ˎⁱ(View target);

    private native void ˎﹳ(BooleanCallback callback);

    private native void ˎﹶ(EditText editText);

    private native void ˎﾞ();

    private native void ˏʻ(EditText editText, String text);

    private native void ˏʼ();

    private native void ˏʾ();

    private native void ˏʿ();

    private native void ˏˆ();

    private native void ˏˈ();

    private native void ˏˉ();

    private native void ˏˊ(boolean enabled);

    private native void ˏˋ();

    private native void ˏˎ();

    private native void ˏˑ(boolean isWriting, ResultCallback<Integer> callback, BooleanCallback loadCallback);

    private native void ˏי();

    private native void ˏـ();

    private native void ˏٴ();

    private native void ˏᐧ(int anchorType);

    /**
     * Input handling and lifecycle callbacks are all native, so the setup in onCreate and the
     * cleanup in onDestroy are not written in Java.
     */
    @Override
    public native boolean dispatchKeyEvent(KeyEvent event);

    @Override
    public native boolean dispatchTouchEvent(MotionEvent event);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onBackPressed();

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    public native boolean onKeyUp(int keyCode, KeyEvent event);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onPause();

    @Override
    protected native void onResume();

    public native AIWordSentenceView.ExtendedActionListener ˋי();

    protected native void ˋﾞ();

    public native void ˏʽ();

    public native DBIndex ᐧᐧ();

    /**
     * Satisfies DictIndexProvider by returning whatever the native ᐧᐧ returns.
     */
    @Override
    public DBIndex ﹶ() {
        return ᐧᐧ();
    }

    @Override
    public native DBIndex ᵎ();

    /**
     * Inner class, so each instance is tied to an enclosing activity; ReciteCardResultListener
     * keeps one. Its five card-move callbacks are native. One of them receives a card, a direction
     * and a BooleanCallback.
     */
    class ReciteCardsListener implements MultiCardsLayout.OnCardMovedListener {
        static {
            NativeUtil.classes3Ini0(5);
        }

        @Override
        public native void ʻ(int direction);

        @Override
        public native void ʼ(ReciteCard card, int direction, BooleanCallback callback);

        @Override
        public native void ʽ();

        @Override
        public native void ʾ(float offset);

        @Override
        public native void ʿ(float offset);
    }

    /**
     * Inner toggle listener. ZalroTraPositiveClick and ZalroTraNegativeClick each hold one, and
     * its single callback is native.
     */
    class ReciteSettingsListener implements CardController.OnToggleListener {
        static {
            NativeUtil.classes3Ini0(1200);
        }

        @Override
        public native void ʻ(boolean enabled);
    }

    /** Whether this device shows a navigation bar, so the keyboard check leaves its height out. */
    public static boolean hasNavigationBar;
}
