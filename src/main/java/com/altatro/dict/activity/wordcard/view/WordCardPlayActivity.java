/*
 * Runs the word-card play screen. Two BaseQuickAdapter subclasses draw the cards, while a bound
 * WordCardPlayService and a MediaControllerCompat drive audio playback; a popup menu, bottom sheet
 * and swipe detector add further controls. Most lifecycle, input and card logic lives in native
 * methods. The Java bodies here are mainly click and animation handlers, which outside code
 * reaches through static invoke* forwarders that pass their arguments straight to the private
 * methods. Handlers share state through fields such as showTipsNext, playService, player,
 * menuWindow and the CardController returned by ˊˈ(), so each of these must be set before the
 * handler that uses it runs.
 */
package com.altatro.dict.activity.wordcard.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.DBIndex;
import com.altatro.dict.WordCardItem;
import app.ui2.BaseActivity;
import com.altatro.dict.activity.dict.HtmlViewActivity;
import com.altatro.dict.activity.wordcard.util.EuLayoutManager;
import com.altatro.dict.activity.wordcard.view.base.BaseCardView;
import com.altatro.dict.service.WordCardPlayService;
import com.altatro.dict.ui.widget.LanveDorView;
import com.altatro.dict.ui.widget.XMenuWindow;
import com.altatro.dict.ui.widget.dialog.ReciteShortcutsTipsDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.annotation.LayoutRes;
import broadcast.LocalBroadcaster;
import decoder.ByteStringDecoder;
import app.strings.WordLookup;
import app.dict.callbacks.DictIndexProvider;
import card.CardController;
import card.ViewCallback;
import app.util6.ExternalAppLauncher;
import app.util6.SleepTimer;
import com.altatro.utils.EuUtil;
import app.core.EnvironmentUtil;
import loader.LoadResult;
import app.strings.ResultCallback;
import nativebridge.SpeakerEntry;
import wordcard.audio.WordCardPlayer;
import app.speech.AudioPlayer;
import app.util.MouseSwipeDetector;
import app.util2.AppUtils;
import app.wordcard.SelectionSheet;

import java.util.ArrayList;
import java.util.List;

public class WordCardPlayActivity extends BaseActivity implements
        ViewCallback,
        SelectionSheet.SelectionListener,
        BaseCardView.CardListener,
        DictIndexProvider {
    
    public static final int MODE_0 = 0;

    public static final int MODE_1 = 1;

    public static final int MODE_2 = 2;

    public static final int MODE_3 = 3;

    public static final int MODE_4 = 4;

    public static final int MODE_5 = 5;

    public static final int MODE_6 = 6;

    public static final int MODE_7 = 7;
    
    public static final int CODE_101 = 101;
    public static final int CODE_102 = 102;
    
    private RecyclerView recyclerView;
    private RootCardAdapter rootAdapter;
    EuLayoutManager layoutManager;

    private TextView titleView;
    private TextView subtitleView;
    private TextView counterView;
    protected ImageView menuAnchor;
    private MouseSwipeDetector swipeDetector;
    
    /**
     * Package-private so BottomPanelListener can make it visible directly.
     */
    View bottomPanel;
    View cardView;
    View translationView;
    private TextView labelView;
    private ImageView coverImage;
    private TextView modeText;
    private LanveDorView amplitudeView;
    private TextView statusText;
    
    boolean hasPendingStart;
    boolean hasPendingSound;
    /**
     * Starts true. onPlayPauseClick calls SleepTimer.resume only while this is true and clears it
     * when playback starts; pausing sets it again, so the timer resumes once per start after each
     * pause.
     */
    boolean showTipsNext = true;
    boolean tipsShown = false;
    
    private SelectionSheet selectionSheet;
    
    protected WordCardPlayService playService;
    
    private MediaBrowserCompat mediaBrowser;
    private MediaControllerCompat mediaController;
    private AudioPlayer player;

    private RelativeLayout leftPanel;
    private RelativeLayout centerPanel;
    private RelativeLayout rightPanel;
    private EditText searchInput;
    private View inputPanel;
    private ImageButton modeButton;
    private ImageButton backButton;
    private ImageButton nextButton;
    private ImageButton prevButton;
    private ImageButton playButton;
    private ImageButton speedButton;
    private ImageView avatarView;
    private ImageView iconView;
    private ActionCallback actionCallback;
    private XMenuWindow menuWindow;
    /**
     * Built once in the static initializer and shared by every instance, because it is static.
     */
    public static Object lock;
    
    /**
     * These keys get their values in the static block from ByteStringDecoder.decode, not from
     * literals, so they hold their values only once the class is initialised.
     */
    public static final String KEY_WORD;
    public static final String KEY_MODE;
    public static final String KEY_SHUFFLE;
    public static final String KEY_SECTION;
    public static final String KEY_CARD_INDEX;
    public static final String KEY_SOURCE;
    public static final String KEY_SOURCE_ID;
    public static final String KEY_EXTRA;
    public static final String KEY_TIMESTAMP;
    
    private ReciteShortcutsTipsDialog tipsDialog;
    private CardListAdapter listAdapter;
    
    private boolean isCardShowing = false;
    private boolean isLoading = false;
    private boolean isCollapsed = false;
    
    /**
     * PlayServiceConnection is an inner class, so this connection keeps a reference to this
     * activity for as long as the connection itself is held.
     */
    private ServiceConnection serviceConnection = new PlayServiceConnection();
    
    /**
     * Its onReceive is a native method. The class-load hook keyed by 1214 runs before the first
     * broadcast can be delivered.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(1214);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };
    
    /**
     * Decoded per instance when the activity object is built, before onCreate runs.
     */
    private final String keyName = ByteStringDecoder.decode(new byte[]{},
            new byte[]{});
    
    /**
     * Handles MediaBrowserCompat connection events through two native methods.
     */
    private final MediaBrowserCompat.ConnectionCallback connectionCallback =
        new MediaBrowserCompat.ConnectionCallback() {
            static {
                NativeUtil.classes2Ini0(1179);
            }

            public native void ʻ();

            public native void ʼ();
        };
    
    /**
     * Receives subscription results for mediaBrowser through a native method that takes an id
     * string.
     */
    private final MediaBrowserCompat.SubscriptionCallback subscriptionCallback =
        new MediaBrowserCompat.SubscriptionCallback() {
            static {
                NativeUtil.classes2Ini0(401);
            }

            public native void ʽ(String id);
        };
    
    /**
     * Receives media-controller metadata, playback-state and session-event updates; see
     * ControllerCallback.
     */
    private final MediaControllerCompat.Callback controllerCallback = new ControllerCallback();

    /**
     * Passed to the AudioPlayer to report player events, each through a native method that takes
     * nothing, an int or a String.
     */
    private AudioPlayer.PlayerListener playerListener = new AudioPlayer.PlayerListener() {
        static {
            NativeUtil.classes2Ini0(999);
        }

        @Override
        public native void ʻ();

        @Override
        public native void ʼ();

        @Override
        public native void ʽ(int value);

        @Override
        public native void ʾ(int value);

        @Override
        public native void ʿ(String text);

        @Override
        public native void ˆ();
    };

    /**
     * Reports drag offsets and state changes of a BottomSheetBehavior; both callbacks are native
     * methods.
     */
    private BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        static {
            NativeUtil.classes2Ini0(442);
        }

        @Override
        public native void onSlide(View bottomSheet, float slideOffset);

        @Override
        public native void onStateChanged(View bottomSheet, int newState);
    };

    /**
     * Receives next and other swipe gestures from the MouseSwipeDetector through five native
     * methods.
     */
    private MouseSwipeDetector.SwipeListener swipeListener = new MouseSwipeDetector.SwipeListener() {
        static {
            NativeUtil.classes2Ini0(467);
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
        // Native class setup runs first in the static initializer, before the keys are decoded and
        // lock is created.
        NativeUtil.classes2Ini0(637);
        KEY_WORD = ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        KEY_MODE = ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        KEY_SHUFFLE = ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        KEY_SECTION = ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        KEY_CARD_INDEX = ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        KEY_SOURCE = ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        KEY_SOURCE_ID = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_EXTRA = ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        KEY_TIMESTAMP = ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        lock = new Object();
    }

    /**
     * Each static forwarder below passes its arguments unchanged to a private method of the same
     * activity, so callers outside the class reach the handlers without widening their visibility.
     */
    public static void invokeBackClick(WordCardPlayActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void invokeSettingsClick(WordCardPlayActivity activity, View view) {
        activity.onSettingsClick(view);
    }

    public static void invokeEditClick(WordCardPlayActivity activity, View view) {
        activity.onEditClick(view);
    }

    public static void invokeWeightAnimation(WordCardPlayActivity activity, LinearLayout.LayoutParams panelParams,
            LinearLayout.LayoutParams listParams, boolean fadeLate, View fadeView, View panelView,
            ValueAnimator animator) {
        activity.applyWeightAnimation(panelParams, listParams, fadeLate, fadeView, panelView, animator);
    }

    public static void invokeToggleSoundClick(WordCardPlayActivity activity, View view) {
        activity.onToggleSoundClick(view);
    }

    public static void invokeDetailClick(WordCardPlayActivity activity, View view) {
        activity.onDetailClick(view);
    }

    /**
     * Calls a method with an empty body, so it has no effect.
     */
    public static void invokeIgnoreEvent() {
        ignoreEvent();
    }

    public static void invokeModeClick(WordCardPlayActivity activity, View view) {
        activity.onModeClick(view);
    }

    public static void invokeModeChanged(WordCardPlayActivity activity, View view) {
        activity.onModeChanged(view);
    }

    public static void invokeAutoAdvance(WordCardPlayActivity activity) {
        activity.autoAdvance();
    }

    public static void invokeCardItemClick(WordCardPlayActivity activity, BaseQuickAdapter adapter, View view,
            int position) {
        activity.onCardItemClick(adapter, view, position);
    }

    public static void invokeIgnoreCallback() {
        ignoreCallback();
    }

    public static void invokeRefreshClick(WordCardPlayActivity activity, View view) {
        activity.onRefreshClick(view);
    }

    public static void invokeRemoveClick(WordCardPlayActivity activity, View view) {
        activity.onRemoveClick(view);
    }

    public static void invokeSkipNextClick(WordCardPlayActivity activity, View view) {
        activity.onSkipNextClick(view);
    }

    public static void invokeHideCardClick(WordCardPlayActivity activity, View view) {
        activity.onHideCardClick(view);
    }

    public static void invokePlayClick(WordCardPlayActivity activity, View view) {
        activity.onPlayClick(view);
    }

    public static void invokeSkipPrevClick(WordCardPlayActivity activity, View view) {
        activity.onSkipPrevClick(view);
    }

    public static void invokePlayPauseClick(WordCardPlayActivity activity, View view) {
        activity.onPlayPauseClick(view);
    }

    public static void invokeFullScreenClick(WordCardPlayActivity activity, View view) {
        activity.onFullScreenClick(view);
    }

    public static void invokeScrollToCard(WordCardPlayActivity activity, int position) {
        activity.scrollToCard(position);
    }

    public static void invokeOpenExplain(WordCardPlayActivity activity, WordCardPlayer item, XMenuWindow window,
            View view) {
        activity.openExplain(item, window, view);
    }

    public static void invokeShowPopupMenu(WordCardPlayActivity activity, View view) {
        activity.showPopupMenu(view);
    }

    public static void invokeOpenArticle(WordCardPlayActivity activity, WordCardPlayer item, XMenuWindow window,
            View view) {
        activity.openArticle(item, window, view);
    }

    public static void invokeDeleteClick(WordCardPlayActivity activity, View view) {
        activity.onDeleteClick(view);
    }

    public static void invokeResetClick(WordCardPlayActivity activity, View view) {
        activity.onResetClick(view);
    }
    
    /**
     * Calls ˎـ(true) before ˊʼ(). onPlayClick and onToggleSoundClick also start with ˎـ(true), and
     * onPlayPauseClick calls it when pausing.
     */
    private void onModeClick(View v) {
        ˎـ(true);
        ˊʼ();
    }
    
    private void onSettingsClick(View v) {
        ˎʽ();
    }
    
    /**
     * Places the menu just below the anchor. The Y offset is the anchor's top on screen plus its
     * height: a top of 120 px with a height of 48 px gives 168. The X offset is a fixed 10 dp.
     * ˋᵎ() runs before showMenu, and a null menuWindow makes the method do nothing.
     */
    private void showPopupMenu(View view) {
        if (null != menuWindow) {
            int[] location = new int[2];
            menuAnchor.getLocationOnScreen(location);
            menuWindow.setOffsetY(location[1] + menuAnchor.getHeight());
            menuWindow.setOffsetX(EuUtil.dp2px(10.0));
            ˋᵎ();
            menuWindow.showMenu();
        }
    }
    
    private void onDetailClick(View v) {
        ˎˊ();
    }
    
    /**
     * Debug mode, or a current card that is not reciting, takes the ˎˆ() path, the same call
     * RootCardAdapter.onStudyClick makes. Otherwise ˎʿ() runs.
     */
    private void onPlayClick(View v) {
        ˎـ(true);
        if (WordLookup.isDebugMode || false == ˊˈ().getCard().isReciting()) {
            ˎˆ();
        } else {
            ˎʿ();
        }
    }
    
    /**
     * Passes the negation of ˊʻ(), so each tap flips whatever state ˊʻ() reports.
     */
    private void onToggleSoundClick(View v) {
        ˎـ(true);
        ˎᵔ(!ˊʻ());
    }
    
    private void onHideCardClick(View v) {
        ˊʾ();
    }
    
    /**
     * Resets the player first, then clears the sentence input of the AIWordSentenceView that ˊˋ()
     * returns. player must be non-null.
     */
    private void onResetClick(View v) {
        player.reset();
        AIWordSentenceView.accessClearSentenceInput(ˊˋ());
    }
    
    /**
     * This handler, onEditClick and onRemoveClick each dismiss the menu before running their
     * native action, so the popup is closed whatever that action does.
     */
    private void onDeleteClick(View v) {
        menuWindow.dismiss();
        ˎʼ();
    }
    
    private void onEditClick(View v) {
        menuWindow.dismiss();
        ˋᴵ();
    }
    
    private void onRemoveClick(View v) {
        menuWindow.dismiss();
        ˋᐧ();
    }
    
    private void onBackClick(View v) {
        finish();
    }
    
    private void onRefreshClick(View v) {
        ˎˉ();
    }
    
    /**
     * Skipping goes through the media session's transport controls, not the service directly, so
     * mediaController must be non-null here and in onSkipPrevClick.
     */
    private void onSkipNextClick(View v) {
        mediaController.getTransportControls().skipToNext();
    }
    
    private void onSkipPrevClick(View v) {
        mediaController.getTransportControls().skipToPrevious();
    }
    
    /**
     * The state read from the controller picks the branch. NONE, STOPPED and PAUSED start
     * playback, PLAYING and BUFFERING pause it, and any other state leaves everything unchanged.
     */
    private void onPlayPauseClick(View v) {
        int state = mediaController.getPlaybackState().getState();
        switch (state) {
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_PAUSED:
                {
                    // Only syncs artwork when the service is bound; playService stays null until
                    // then.
                    if (null != playService) {
                        playService.syncArtworkState();
                    }
                    // The broadcast is sent only when EnvironmentUtil.isPackageListed holds. Its
                    // action is the decoded format pattern filled in with this app's package name.
                    if (EnvironmentUtil.isPackageListed(WordCardPlayActivity.this)) {
                        LocalBroadcaster broadcaster = LocalBroadcaster.getInstance(getApplicationContext());
                        String action = String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                                getPackageName());
                        broadcaster.send(new Intent(action));
                    }
                    ˎˋ(true);
                    if (showTipsNext) {
                        SleepTimer.resume(this);
                        showTipsNext = false;
                    }
                    break;
                }
            case PlaybackStateCompat.STATE_PLAYING:
            case PlaybackStateCompat.STATE_BUFFERING:
                {
                    // Re-arms showTipsNext so the next start resumes SleepTimer again, then calls
                    // ˎـ(true) as the other pause paths do.
                    showTipsNext = true;
                    ˎـ(true);
                    break;
                }
        }
    }
    
    /**
     * scrollToPosition jumps to the item without a smooth scroll animation.
     */
    private void scrollToCard(int position) {
        recyclerView.scrollToPosition(position);
    }
    
    /**
     * Copies the player's current text to the clipboard, then closes the menu.
     */
    private void openExplain(WordCardPlayer item, XMenuWindow menuWindow, View view) {
        AppUtils.copyToClipboard(this, item.getCurrentText());
        menuWindow.dismiss();
    }
    
    /**
     * A card with an article is shared through ExternalAppLauncher using its article id,
     * timestamp, channel id and a title resource. Otherwise HtmlViewActivity opens with the
     * current text as an extra. Either way the menu is dismissed afterwards.
     */
    private void openArticle(WordCardPlayer item, XMenuWindow menuWindow, View view) {
        if (item.hasArticle()) {
            WordCardItem wordCard = item.item;
            ExternalAppLauncher.shareSentence(wordCard.articleId, wordCard.timestamp, wordCard.channelId,
                    R.string.share_article_title, this);
        } else {
            Intent intent = new Intent(this, HtmlViewActivity.class);
            intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                    item.getCurrentText());
            startActivity(intent);
        }
        menuWindow.dismiss();
    }
    
    private void onFullScreenClick(View v) {
        ˎᵎ();
    }
    
    /**
     * Stores the tapped position on the CardController first, then passes it to the list adapter's
     * ʿʿ and finally calls ˋⁱ(false, true). CardListAdapter.scrollToCurrent later reads this same
     * controller position.
     */
    private void onCardItemClick(BaseQuickAdapter adapter, View view, int position) {
        ˊˈ().position = position;
        listAdapter.ʿʿ(position);
        ˋⁱ(false, true);
    }
    
    /**
     * The label is read after ʾʾ() runs, so it shows whatever value ʾʾ() left in hasAnimated: on
     * if true, off if false.
     */
    private void onModeChanged(View view) {
        listAdapter.ʾʾ();
        modeText.setText(getString(listAdapter.hasAnimated ? com.altatro.dict.R.string.card_list_mode_on
                : com.altatro.dict.R.string.card_list_mode_off));
    }
    
    private static void ignoreCallback() {
    }
    
    private static void ignoreEvent() {
    }

    /**
     * Runs only if nextButton exists and auto-next is enabled in AppUtils. performClick fires the
     * button's listener synchronously, so advancing follows the same path as a user tap before
     * ˎᴵ() runs.
     */
    private void autoAdvance() {
        if (null != nextButton && AppUtils.isAutoNextEnabled(this)) {
            nextButton.performClick();
            ˎᴵ();
        }
    }
    
    /**
     * The two weights always sum to 3. An animated value of 1.2 gives the panel 1.2 and the list
     * 1.8. With fadeLate, alpha is held at 0 until the value passes 0.5 (1.2 gives 0.7); otherwise
     * alpha equals the value. The cast needs a ValueAnimator producing Float values, or it throws
     * ClassCastException. Both views get their params set again on every frame so the new weights
     * are laid out.
     */
    private void applyWeightAnimation(LinearLayout.LayoutParams panelParams, LinearLayout.LayoutParams listParams,
            boolean fadeLate, View fadeView, View panelView, ValueAnimator animator) {
        float value = (float) animator.getAnimatedValue();
        panelParams.weight = value;
        listParams.weight = 3 - value;
        if (fadeLate) {
            fadeView.setAlpha(Math.max(0, value - 0.5f));
        } else {
            fadeView.setAlpha(value);
        }
        panelView.setLayoutParams(panelParams);
        recyclerView.setLayoutParams(listParams);
    }

    private native void initView();

    private native boolean ˉﹶ(MotionEvent event);

    private native boolean ˉﾞ();

    private native boolean ˊʻ();

    private native void ˊʼ();

    private native void ˊʾ();

    private native void ˊʿ();

    private native CardController ˊˈ();

    private native CardSentenceListView ˊˉ();

    private native AIWordSentenceView ˊˋ();

    private native RootCardView ˊˎ();

    private native void ˊˑ();

    private native void ˊי();

    private native void ˋᐧ();

    private native void ˋᴵ();

    private native void ˋᵎ();

    private native void ˋᵔ();

    private native void ˋᵢ();

    private native void ˋⁱ(boolean firstFlag, boolean secondFlag);

    private native void ˋﹳ();

    private native void ˋﾞ(String text);

    private native void ˎʻ(boolean enabled);

    private native void ˎʼ();

    private native void ˎʽ();

    private native void ˎʾ(Rect rect);

    private native void ˎʿ();

    private native void ˎˆ();

    private native boolean ˎˈ();

    private native void ˎˉ();

    private native void ˎˊ();

    private native void ˎˋ(boolean enabled);

    private native void ˎˏ();

    private native void ˎˑ();

    public static native void ˎי(Activity activity, int first, int second, int third);

    private native void ˎـ(boolean enabled);

    private native void ˎᐧ();

    private native void ˎᵎ();

    private native void ˎᵔ(boolean enabled);

    private native void ˎⁱ();

    private native void ˎﹳ(int value);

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
    public native boolean onKeyUp(int keyCode, KeyEvent event);

    @Override
    public native void onPause();

    @Override
    protected native void onResume();

    @Override
    protected native void onStop();

    @Override
    protected native void setStatusColor();

    @Override
    public native void start();

    @Override
    public native void stop();

    @Override
    public native void ʼᵎ(Rect rect);

    @Override
    public native void ʼⁱ(LoadResult result);

    @Override
    public native void ʽʽ(WordCardPlayer speaker);

    @Override
    public native void ʽⁱ(int value);

    @Override
    public native void ʿ();

    protected native boolean ˊʽ();

    protected native ArrayList<SpeakerEntry> ˊˆ();

    protected native void ˊˏ(List<WordCardPlayer> speakers, LoadResult result);

    @Override
    public native void ˋ();

    public native void ˋﹶ(ActionCallback callback);

    protected native void ˎٴ(boolean enabled);

    native void ˎᴵ();

    protected native void ˎᵢ(boolean enabled);

    @Override
    public native DBIndex ᵎ();

    @Override
    public native DBIndex ﹶ();

    @Override
    public native void ﾞﾞ(int value);

    /**
     * Being an inner class, it calls back into this activity. onLoaded acts only on success,
     * calling ˊˑ(); a failure changes nothing here.
     */
    private class PlayServiceConnection implements ServiceConnection {
        static {
            NativeUtil.classes2Ini0(615);
        }

        public static void invokeLoaded(PlayServiceConnection connection, boolean success, String message) {
            connection.onLoaded(success, message);
        }

        private void onLoaded(boolean success, String message) {
            if (success) {
                WordCardPlayActivity.this.ˊˑ();
            }
        }

        @Override
        public native void onServiceConnected(ComponentName name, IBinder service);

        @Override
        public native void onServiceDisconnected(ComponentName name);
    }

    /**
     * Besides the native metadata, state and event callbacks, this class holds the dialog
     * handlers. They close the activity on a tap or on Back, and clickBackButton routes through
     * the back button so its own listener runs.
     */
    private class ControllerCallback extends MediaControllerCompat.Callback {
        static {
            NativeUtil.classes2Ini0(1146);
        }

        public static void invokeBackButtonClick(ControllerCallback callback) {
            callback.clickBackButton();
        }

        public static boolean invokeDialogKey(ControllerCallback callback, DialogInterface dialog, int keyCode,
                KeyEvent event) {
            return callback.onDialogKey(dialog, keyCode, event);
        }

        public static void invokeDialogClick(ControllerCallback callback, DialogInterface dialog, int which) {
            callback.onDialogClick(dialog, which);
        }

        /**
         * Acts only on the Back key's ACTION_DOWN, so one press finishes the activity once, not
         * again on key up. Returning false leaves the key for the dialog's own handling as well.
         */
        private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                WordCardPlayActivity.this.finish();
            }
            return false;
        }

        /**
         * Any button, whatever which is, finishes the activity.
         */
        private void onDialogClick(DialogInterface dialog, int which) {
            WordCardPlayActivity.this.finish();
        }

        private void clickBackButton() {
            WordCardPlayActivity.this.backButton.performClick();
        }

        public native void ʿ(MediaMetadataCompat metadata);

        public native void ˆ(PlaybackStateCompat state);

        public native void ˎ(String event, Bundle extras);
    }

    /**
     * List adapter for the cards. The accent colour and the cardHighlightColor attribute are read
     * once in the constructor, and currentIndex starts at the scrollTo argument.
     */
    class CardListAdapter extends BaseQuickAdapter<WordCardPlayer, BaseViewHolder> {
        boolean hasAnimated;
        int themeColor;
        int accentColor;
        public int currentIndex = 0;

        static {
            NativeUtil.classes2Ini0(568);
        }

        public CardListAdapter(Context context, int layoutResId, List<WordCardPlayer> data, int scrollTo) {
            super(layoutResId, data);
            accentColor = EuUtil.getThemeColor(context);
            themeColor = EuUtil.getAttrColor(context, com.altatro.dict.R.attr.cardHighlightColor);
            currentIndex = scrollTo;
        }

        public static void invokeScrollToCurrent(CardListAdapter adapter, RecyclerView recyclerView) {
            adapter.scrollToCurrent(recyclerView);
        }
        
        /**
         * Returns early when a view holder already exists for the controller's position, meaning
         * that card is laid out. Otherwise it scrolls that card to a vertical offset of half the
         * space left by the first child: a 1000 px list with a 200 px child gives 400 px, which
         * centres the card. An empty list or a layout manager that is not a LinearLayoutManager
         * leaves the list unscrolled.
         */
        private void scrollToCurrent(RecyclerView recyclerView) {
            if (null != recyclerView.findViewHolderForAdapterPosition(WordCardPlayActivity.this.ˊˈ().position)) {
                return;
            }
            if (0 < recyclerView.getChildCount()) {
                int margin = (recyclerView.getHeight() - recyclerView.getChildAt(0).getHeight()) / 2;
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) recyclerView.getLayoutManager())
                            .scrollToPositionWithOffset(WordCardPlayActivity.this.ˊˈ().position, margin);
                }
            }
        }

        private native void ʾʾ();

        public native void ʿʿ(int position);

        @Override
        protected native void convert(BaseViewHolder holder, WordCardPlayer item);
    }
    
    /**
     * Adapter for the main cards. Study clicks run the same ˎˆ() as onPlayClick's non-reciting
     * path.
     */
    class RootCardAdapter extends BaseQuickAdapter<WordCardPlayer, BaseViewHolder> {
        static {
            NativeUtil.classes2Ini0(474);
        }
        
        public RootCardAdapter(@LayoutRes int layoutResId, List data) {
            super(layoutResId, data);
        }

        public static void invokeCardCollapse(RootCardAdapter adapter, RootCardView view, LinearLayout container,
                View clicked) {
            adapter.onCardCollapse(view, container, clicked);
        }

        public static void invokeCardExpand(RootCardAdapter adapter, RootCardView view, LinearLayout container,
                View clicked) {
            adapter.onCardExpand(view, container, clicked);
        }

        public static void invokeStudyClick(RootCardAdapter adapter, View view) {
            adapter.onStudyClick(view);
        }
        
        private void onStudyClick(View v) {
            WordCardPlayActivity.this.ˎˆ();
        }
        
        /**
         * Expand and collapse take the same steps: both hand ˋˋ the view, the container and the
         * listener built by ــ(view), and neither reads clicked.
         */
        private void onCardExpand(RootCardView view, LinearLayout container, View clicked) {
            ˋˋ(view, container, ــ(view));
        }
        
        private void onCardCollapse(RootCardView view, LinearLayout container, View clicked) {
            ˋˋ(view, container, ــ(view));
        }

        private native void ˋˋ(RootCardView view, LinearLayout container, AIWordSentenceView.OnActionListener listener);

        private native AIWordSentenceView.OnActionListener ــ(RootCardView view);

        @Override
        public native void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads);

        @Override
        protected native void convert(BaseViewHolder holder, WordCardPlayer item);
    }

    /**
     * An instance is handed to the activity through ˋﹶ.
     */
    public interface ActionCallback {
        void onAction();
    }

    /** Adds the shown card to the favourites and hears the answer; the screen's native code makes it. */
    class FavoriteHandler {
    }

    /**
     * Loads a Bundle and reports it to the given ResultCallback; flag is passed through to the
     * implementation.
     */
    public interface BundleLoader {
        void load(boolean flag, ResultCallback<Bundle> callback);
    }

}
