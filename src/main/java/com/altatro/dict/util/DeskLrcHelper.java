/*
 * Manages a floating desktop lyric window. It decides from the play state, a show-type value and
 * stored boolean preferences whether the window should be visible, creates or recreates it through
 * DeskLrcView, wires its buttons to a caller-supplied LrcControlListener, and switches it between
 * locked and unlocked. updateDeskLrc is the main entry: when no view is held it calls showDeskLrc,
 * then reapplies the stored lock state through lockDesk or unlockDesk. Locking posts a
 * notification and registers a receiver for the cached lrcText action, and that broadcast unlocks
 * with a toast. Lyric text arrives separately through updateLrc.
 */
package com.altatro.dict.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.DeskLrcView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util6.RomSettingsHelper;
import app.core.DictApplication;
import app.core.EnvironmentUtil;
import app.util2.ToastUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import strings.DecryptorHolder;
import com.altatro.dict.AppSettings;

public final class DeskLrcHelper {
    @NonNull
    public static final Companion Companion = new Companion(null);
    @Nullable
    private static String lrcText;
    @Nullable
    private LrcControlListener controlListener;
    @NonNull
    private final Context context;
    @Nullable
    private DeskLrcView.OnLockDeskLrcListener lockListener;
    @Nullable
    private DeskLrcView lrcView;
    @Nullable
    private BroadcastReceiver receiver;
    /**
     * Compared with DeskLrcView.lrcShowType to tell whether the current window belongs to this
     * helper's show type.
     */
    private int showType;
    /**
     * Starts from a stored preference that defaults to false; afterwards only
     * setTranslationEnabled changes it.
     */
    private boolean translationEnabled;

    public DeskLrcHelper(@NonNull Context context, int showType) {
        this.context = context;
        this.showType = showType;
        this.translationEnabled = DictApplication.prefs.getBoolean(DecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Keeps whatever DeskLrcView.show returns, replacing the held view; updateDeskLrc calls this
     * at the end of every visible refresh.
     */
    private final void showDeskView() {
        this.lrcView = DeskLrcView.show(JniApi.getAppContext(), this.showType);
    }

    /**
     * Returns false without creating a window when overlay permission is missing: it asks through
     * the current activity if there is one, shows a toast and writes false to a stored flag.
     * Otherwise it creates the view and returns true even if show returned null. Buttons are bound
     * only when a control listener is already set, so a listener set later is not attached to this
     * view.
     */
    private final boolean showDeskLrc() {
        if (!DeskLrcView.checkFloatWindowPermission(JniApi.getAppContext())) {
            if (DictApplication.getCurrentActivity() != null) {
                DeskLrcView.askForFloatWindowPermission(DictApplication.getCurrentActivity());
            }
            ToastUtil.showText(JniApi.getAppContext(), this.context.getString(R.string.float_window_permission_required), 0);
            DictApplication.prefs.edit().putBoolean(DecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false).apply();
            return false;
        }
        DeskLrcView show = DeskLrcView.show(JniApi.getAppContext(), this.showType);
        this.lrcView = show;
        if (show != null) {
            LrcControlListener lrcControlListener = this.controlListener;
            if (lrcControlListener != null) {
                // Each handler first calls showControl on the view and then forwards to the
                // listener; the lock button goes to lockDesk instead.
                show.preLineButton.setOnClickListener(v -> onPreLineClick(show, lrcControlListener, v));
                show.nextLineButton.setOnClickListener(v -> onNextLineClick(show, lrcControlListener, v));
                show.playButton.setOnClickListener(v -> onPlayClick(show, lrcControlListener, v));
                show.switchTranslation.setOnClickListener(v -> onTranslationClick(show, lrcControlListener, v));
                show.lockButton.setOnClickListener(v -> onLockClick(show, this, v));
            }
        }
        return true;
    }

    @NonNull
    public final Context getContext() {
        return this.context;
    }

    public final boolean getTranslationEnabled() {
        return this.translationEnabled;
    }

    /**
     * Only logged-in users can lock; others get a toast and no state changes. Otherwise the order
     * is: store the locked flag, lock the view, post the notification carrying the unlock action,
     * then register the receiver that listens for that action.
     */
    public final void lockDesk() {
        if (!AppSettings.isLoggedIn()) {
            ToastUtil.showResText(this.context, R.string.desk_lrc_lock_unavailable, 0);
            return;
        }
        Companion.setDeskLrcEnabled(true);
        DeskLrcView deskLrcView = this.lrcView;
        if (deskLrcView != null) {
            deskLrcView.lockDesk();
        }
        lockDeskLrcNotification(Companion.getDefaultLrcText(), this.lockListener);
        registerReceiver();
    }

    private final void lockDeskLrcNotification(String text, DeskLrcView.OnLockDeskLrcListener onLockDeskLrcListener) {
        DeskLrcView deskLrcView = this.lrcView;
        if (deskLrcView != null) {
            deskLrcView.lockDeskLrcNotification(text, onLockDeskLrcListener);
        }
    }

    /**
     * All four conditions must hold: the preference is on, the user has not cancelled the window,
     * hasResumedActivity is false, and shouldShowLrc passes. For example, paused while locked
     * makes shouldShowLrc false, so the window is hidden.
     */
    public final boolean isLrcEnabled(boolean isPlaying) {
        return Companion.isDeskLrcPrefOn() && !DeskLrcView.isCanceled && !DictApplication.hasResumedActivity() && shouldShowLrc(isPlaying);
    }

    /**
     * Creates one UnlockReceiver and reuses it. The filter's action is the default lrc text. From
     * target SDK 34, Android requires an export flag for runtime-registered receivers, and
     * RECEIVER_NOT_EXPORTED limits delivery to the app's own broadcasts.
     */
    private final void registerReceiver() {
        if (this.receiver == null) {
            this.receiver = new UnlockReceiver();
        }
        if (RomSettingsHelper.isTargetSdkAtLeast34()) {
            this.context.registerReceiver(this.receiver, new IntentFilter(Companion.getDefaultLrcText()), Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(this.receiver, new IntentFilter(Companion.getDefaultLrcText()));
        }
    }

    public final void setControlListener(@NonNull LrcControlListener listener) {
        this.controlListener = listener;
    }

    public final void setLockListener(@NonNull DeskLrcView.OnLockDeskLrcListener onLockDeskLrcListener) {
        this.lockListener = onLockDeskLrcListener;
    }

    public final void setTranslationEnabled(boolean enabled) {
        this.translationEnabled = enabled;
    }

    /**
     * Clears the stored locked flag before telling the view. showToast is true only when the call
     * comes through the unlock broadcast.
     */
    public final void unlockDesk(boolean showToast) {
        Companion.setDeskLrcEnabled(false);
        DeskLrcView deskLrcView = this.lrcView;
        if (deskLrcView != null) {
            deskLrcView.unlockDesk(showToast);
        }
    }

    /**
     * Does nothing if lockDesk never created the receiver.
     */
    public final void unregisterReceiver() {
        BroadcastReceiver broadcastReceiver = this.receiver;
        if (broadcastReceiver != null) {
            this.context.unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * A paused helper whose showType differs from the window's type does nothing. When the window
     * is allowed and the types differ while playing, the existing window is dismissed and cleared
     * so that this helper rebuilds it. Example: showType 1, lrcShowType 2, playing gives a reset;
     * the same values while paused give no action. When the window is not allowed, a showing
     * window is dismissed.
     */
    public final void updateDeskLrc(boolean isPlaying) {
        if (!isShowTypeMismatch(isPlaying)) {
            if (isLrcEnabled(isPlaying)) {
                if (shouldResetView(isPlaying)) {
                    // Dropping the reference first makes the null check below create a fresh view
                    // of this helper's type.
                    this.lrcView = null;
                    DeskLrcView deskLrcView = DeskLrcView.mDeskView;
                    if (deskLrcView != null) {
                        deskLrcView.disMiss();
                    }
                    DeskLrcView.clearLrcView();
                }
                if (this.lrcView == null) {
                    if (!showDeskLrc()) {
                        return;
                    }
                    // A newly created view starts in the stored lock state.
                    if (Companion.isDeskLrcEnabled()) {
                        lockDesk();
                    } else {
                        unlockDesk(false);
                    }
                }
                DeskLrcView deskLrcView2 = this.lrcView;
                if (deskLrcView2 != null) {
                    deskLrcView2.setTranslationVisible(this.showType);
                    // Playing shows the pause icon and paused shows the play icon.
                    if (isPlaying) {
                        DeskLrcView deskLrcView3 = this.lrcView;
                        ImageView playButton = (ImageButton) deskLrcView3.playButton;
                        if (playButton != null) {
                            playButton.setImageResource(R.drawable.ic_desk_lrc_pause);
                        }
                    } else {
                        DeskLrcView deskLrcView4 = this.lrcView;
                        ImageView playButton = (ImageButton) deskLrcView4.playButton;
                        if (playButton != null) {
                            playButton.setImageResource(R.drawable.ic_desk_lrc_play);
                        }
                    }
                    showDeskView();
                    return;
                }
                return;
            }
            // Reached when isLrcEnabled is false.
            if (DeskLrcView.isShow) {
                DeskLrcView deskLrcView5 = this.lrcView;
                if (deskLrcView5 != null) {
                    deskLrcView5.disMiss();
                }
            }
        }
    }

    /**
     * Uses the same guard as updateDeskLrc, so a paused helper of another show type cannot
     * overwrite the text; it does nothing until a view exists.
     */
    public final void updateLrc(@NonNull String lrc, boolean isPlaying) {
        if (!isShowTypeMismatch(isPlaying)) {
            DeskLrcView deskLrcView = this.lrcView;
            if (deskLrcView != null) {
                deskLrcView.setLRC(lrc);
            }
        }
    }

    public static final String getLrcText() {
        return lrcText;
    }

    public static final void setLrcText(String text) {
        lrcText = text;
    }

    /**
     * True only while playing with a different type. isShowTypeMismatch covers the paused case, so
     * together they mean a playing helper takes over the window and a paused one leaves it alone.
     */
    private final boolean shouldResetView(boolean isPlaying) {
        return this.showType != DeskLrcView.lrcShowType && isPlaying;
    }

    /**
     * While paused, the window stays only if it is not locked; while playing it always passes.
     */
    private final boolean shouldShowLrc(boolean isPlaying) {
        return isPlaying || !Companion.isDeskLrcEnabled();
    }

    // Receives the unlock action sent from the lock notification.
    private final class UnlockReceiver extends BroadcastReceiver {
        UnlockReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast matching the filter unlocks the window and shows a toast.
            DeskLrcHelper.this.unlockDeskFromReceiver();
        }
    }

    /**
     * Callbacks for the window's buttons; where a View is passed, it is the clicked button.
     */
    public interface LrcControlListener {
        void onLyricClick(@NonNull View view);

        void onNextLine();

        void onPlay(@NonNull View view);

        void onPreLine();

        void onTranslation(@NonNull View view);
    }

    private static void onPreLineClick(DeskLrcView deskLrcView, LrcControlListener lrcControlListener, View it) {
        deskLrcView.showControl();
        lrcControlListener.onPreLine();
    }

    private static void onNextLineClick(DeskLrcView deskLrcView, LrcControlListener lrcControlListener, View view) {
        deskLrcView.showControl();
        lrcControlListener.onNextLine();
    }

    private static void onPlayClick(DeskLrcView deskLrcView, LrcControlListener lrcControlListener, View it) {
        deskLrcView.showControl();
        lrcControlListener.onPlay(it);
    }

    private static void onTranslationClick(DeskLrcView deskLrcView, LrcControlListener lrcControlListener, View it) {
        deskLrcView.showControl();
        lrcControlListener.onTranslation(it);
    }

    private static void onLockClick(DeskLrcView deskLrcView, DeskLrcHelper deskLrcHelper, View it) {
        deskLrcView.showControl();
        deskLrcHelper.lockDesk();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * On the first call, builds the value by joining a decoded prefix with the
         * desk_lrc_action_suffix resource and caches it. Later calls return the cache, so the
         * notification text and the receiver filter always use the same action string.
         */
        @NonNull
        public final String getDefaultLrcText() {
            if (DeskLrcHelper.getLrcText() == null) {
                if (EnvironmentUtil.isRestricted(JniApi.getAppContext())) {
                    DeskLrcHelper.setLrcText(DecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + JniApi.getAppContext().getString(R.string.desk_lrc_action_suffix));
                } else {
                    DeskLrcHelper.setLrcText(DecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + JniApi.getAppContext().getString(R.string.desk_lrc_action_suffix));
                }
            }
            return DeskLrcHelper.getLrcText();
        }

        /**
         * Reads a stored boolean, false when absent; shouldShowLrc and updateDeskLrc treat it as
         * the locked state.
         */
        public final boolean isDeskLrcEnabled() {
            return DictApplication.prefs.getBoolean(DecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false);
        }

        /**
         * Reads a stored boolean, false when absent; it is the first gate in isLrcEnabled.
         */
        public final boolean isDeskLrcPrefOn() {
            return DictApplication.prefs.getBoolean(DecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false);
        }

        public final void saveDeskLrcEnabled(boolean z) {
            DictApplication.prefs.edit().putBoolean(DecryptorHolder.decrypt(new byte[]{}, new byte[]{}), z).apply();
        }

        /**
         * Written as true by lockDesk and as false by unlockDesk; apply stores it asynchronously.
         */
        public final void setDeskLrcEnabled(boolean z) {
            DictApplication.prefs.edit().putBoolean(DecryptorHolder.decrypt(new byte[]{}, new byte[]{}), z).apply();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * True only when paused with a different type; updateDeskLrc and updateLrc then return without
     * touching the window.
     */
    private final boolean isShowTypeMismatch(boolean isPlaying) {
        return this.showType != DeskLrcView.lrcShowType && !isPlaying;
    }

    /**
     * Receiver entry point; unlocking from the notification always shows a toast.
     */
    public final void unlockDeskFromReceiver() {
        unlockDesk(true);
    }
}
