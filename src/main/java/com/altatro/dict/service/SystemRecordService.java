/*
 * Runs voice recording in a foreground service and keeps its notification and an optional floating
 * view in step with the recording state. A client binds through ServiceBinder, hands over a
 * VoiceInputManager and a host activity, then calls startRecognition with a RecognizeParams; that
 * call starts the recognizer, sets recording and promotes the service with startForegroundWith.
 * The recording flag is shared by startRecognition, finishRecording, showFloatingView and
 * stopServiceIfIdle, so a second start is refused until finishRecording clears it. onStartCommand
 * also promotes the service, picking title, text and service type from the intent action.
 */
package com.altatro.dict.service;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.View;

import com.altatro.R;
import com.altatro.dict.activity.AiTranscribeActivity;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.ui.widget.RecognizeFloatingView;
import com.altatro.dict.ui.widget.ReturnActivityCallback;
import com.altatro.dict.voicerecognize.VoiceInputManager;
import com.altatro.utils.EuUtil;

import androidx.annotation.NonNull;
import annotation.Nullable2;

import app.core.EnvironmentUtil;

import kotlin.jvm.JvmStatic;

import app.util2.NotificationHelper;
import app.util2.VoiceActivityDetector;

import app.strings.StringDecryptorHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 系统识别录音服务
 * 管理录音状态、前台通知、悬浮窗。
 */
public final class SystemRecordService extends Service implements ReturnActivityCallback {
    /**
     * Single Launcher instance; createIntent and createContentIntent delegate to it when no host
     * activity is known.
     */
    public static final Launcher LAUNCHER = new Launcher(null);
    @NonNull
    public static final String ACTION_START_FOREGROUND = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    @NonNull
    public static final String ACTION_START_SILENT = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    @NonNull
    public static final String ACTION_STOP = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});

    @NonNull
    private final IBinder binder = new ServiceBinder();
    @Nullable2
    private VoiceInputManager recognizer;
    /**
     * Set in startRecognition before foreground promotion and cleared on its failure path or in
     * finishRecording; stopServiceIfIdle keeps the service alive while it is true.
     */
    private boolean recording;
    /**
     * Copied from RecognizeParams.isFloatingVisible in startRecognition and reset on its failure
     * path; showFloatingView does nothing while it is false.
     */
    private boolean isForeground;
    @Nullable2
    private Activity hostActivity;
    @Nullable2
    private RecordToggleListener recordToggleListener;
    @Nullable2
    private RecognizeFloatingView floatingView;

    /**
     * Receives taps forwarded from the floating view through onToggleRecord.
     */
    public interface RecordToggleListener {
        void onToggleRecord();
    }

    /**
     * Immutable bundle of options for one startRecognition call, with value equality over all
     * eight fields.
     */
    public static final class RecognizeParams {
        @Nullable2
        private final String text;
        @Nullable2
        private final Intent intent;
        private final boolean autoStart;
        @Nullable2
        private final VoiceActivityDetector.SpeechListener callback;
        private final int titleRes;
        private final int contentRes;
        private final boolean showFloating;
        private final boolean keepForeground;

        /**
         * Mask 255 sets all eight bits, so every field takes its default: null text, intent and
         * callback, false autoStart and showFloating, record_notification_title,
         * record_default_notification_content, and keepForeground true.
         */
        public RecognizeParams() {
            this(null, null, false, null, 0, 0, false, false, 255, null);
        }

        /**
         * Stores arguments as given; resource ids of 0 are not replaced here, only by the masked
         * constructor.
         */
        public RecognizeParams(@Nullable2 String text, @Nullable2 Intent intent, boolean autoStart, @Nullable2 VoiceActivityDetector.SpeechListener callback, int titleRes, int contentRes, boolean showFloating, boolean keepForeground) {
            this.text = text;
            this.intent = intent;
            this.autoStart = autoStart;
            this.callback = callback;
            this.titleRes = titleRes;
            this.contentRes = contentRes;
            this.showFloating = showFloating;
            this.keepForeground = keepForeground;
        }

        /**
         * Each set bit in mask keeps the receiver's field in place of the argument, bit 1 for text
         * up to bit 128 for keepForeground; for example mask 3 keeps text and intent and takes the
         * other six from the arguments.
         */
        public static RecognizeParams copy$default(RecognizeParams recognizeParams, String text, Intent intent, boolean autoStart, VoiceActivityDetector.SpeechListener callback, int titleRes, int contentRes, boolean showFloating, boolean keepForeground, int mask, Object obj) {
            return recognizeParams.copy((mask & 1) != 0 ? recognizeParams.text : text, (mask & 2) != 0 ? recognizeParams.intent : intent, (mask & 4) != 0 ? recognizeParams.autoStart : autoStart, (mask & 8) != 0 ? recognizeParams.callback : callback, (mask & 16) != 0 ? recognizeParams.titleRes : titleRes, (mask & 32) != 0 ? recognizeParams.contentRes : contentRes, (mask & 64) != 0 ? recognizeParams.showFloating : showFloating, (mask & 128) != 0 ? recognizeParams.keepForeground : keepForeground);
        }

        /**
         * Fields are compared in declaration order, nullable ones through areEqual so that two
         * nulls match.
         */
        @Override
        public boolean equals(@Nullable2 Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RecognizeParams)) {
                return false;
            }
            RecognizeParams recognizeParams = (RecognizeParams) obj;
            return Intrinsics.areEqual(this.text, recognizeParams.text) && Intrinsics.areEqual(this.intent, recognizeParams.intent) && this.autoStart == recognizeParams.autoStart && Intrinsics.areEqual(this.callback, recognizeParams.callback) && this.titleRes == recognizeParams.titleRes && this.contentRes == recognizeParams.contentRes && this.showFloating == recognizeParams.showFloating && this.keepForeground == recognizeParams.keepForeground;
        }

        /**
         * Folds the fields in declaration order with multiplier 31, nulls counting as 0, which
         * keeps it consistent with equals.
         */
        public int hashCode() {
            String str = this.text;
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            Intent intent = this.intent;
            int hashCode2 = (((hashCode + (intent == null ? 0 : intent.hashCode())) * 31) + Boolean.hashCode(this.autoStart)) * 31;
            VoiceActivityDetector.SpeechListener speechListener = this.callback;
            return ((((((((hashCode2 + (speechListener != null ? speechListener.hashCode() : 0)) * 31) + this.titleRes) * 31) + this.contentRes) * 31) + Boolean.hashCode(this.showFloating)) * 31) + Boolean.hashCode(this.keepForeground);
        }

        /**
         * Joins each field value after a label in declaration order and closes with a parenthesis.
         */
        @NonNull
        public String toString() {
            return StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + this.text + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + this.intent + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + this.autoStart + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + this.callback + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + this.titleRes + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + this.contentRes + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + this.showFloating + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + this.keepForeground + ')';
        }

        /**
         * These eight getters and the eight declared after copy return the same fields in pairs;
         * startRecognition reads only through the second set.
         */
        @Nullable2
        public final String getText() {
            return this.text;
        }

        @Nullable2
        public final Intent getIntent() {
            return this.intent;
        }

        public final boolean isAutoStart() {
            return this.autoStart;
        }

        @Nullable2
        public final VoiceActivityDetector.SpeechListener getCallback() {
            return this.callback;
        }

        public final int getTitleRes() {
            return this.titleRes;
        }

        public final int getContentRes() {
            return this.contentRes;
        }

        public final boolean isShowFloating() {
            return this.showFloating;
        }

        public final boolean isKeepForeground() {
            return this.keepForeground;
        }

        /**
         * Each set bit in mask replaces the matching argument with its default, bit 1 for text
         * through bit 128 for keepForeground; for example mask 48 keeps the other arguments but
         * swaps in the two default string resources.
         */
        public RecognizeParams(String text, Intent intent, boolean autoStart, VoiceActivityDetector.SpeechListener callback, int titleRes, int contentRes, boolean showFloating, boolean keepForeground, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : intent, (mask & 4) != 0 ? false : autoStart, (mask & 8) != 0 ? null : callback, (mask & 16) != 0 ? R.string.record_notification_title : titleRes, (mask & 32) != 0 ? R.string.record_default_notification_content : contentRes, (mask & 64) != 0 ? false : showFloating, (mask & 128) != 0 ? true : keepForeground);
        }

        /**
         * Builds a new instance; the intent and callback references are shared with the arguments,
         * not duplicated.
         */
        @NonNull
        public final RecognizeParams copy(@Nullable2 String text, @Nullable2 Intent intent, boolean autoStart, @Nullable2 VoiceActivityDetector.SpeechListener callback, int titleRes, int contentRes, boolean showFloating, boolean keepForeground) {
            return new RecognizeParams(text, intent, autoStart, callback, titleRes, contentRes, showFloating, keepForeground);
        }

        /**
         * startRecognition stores this in isForeground, which decides whether showFloatingView may
         * show anything.
         */
        public final boolean isFloatingVisible() {
            return this.showFloating;
        }

        /**
         * startRecognition passes this as showContentIntent, so false gives a notification with no
         * tap action.
         */
        public final boolean isForegroundKept() {
            return this.keepForeground;
        }

        public final int getContentResId() {
            return this.contentRes;
        }

        public final int getTitleResId() {
            return this.titleRes;
        }

        /**
         * Returns text; startRecognition needs this or a callback before it will start.
         */
        @Nullable2
        public final String getContent() {
            return this.text;
        }

        @Nullable2
        public final Intent getLaunchIntent() {
            return this.intent;
        }

        public final boolean isAutoStartEnabled() {
            return this.autoStart;
        }

        @Nullable2
        public final VoiceActivityDetector.SpeechListener getCallbackRef() {
            return this.callback;
        }
    }

    /**
     * Redraws only when the view is currently attached to a window, so a hidden or detached view
     * is skipped.
     */
    private static final void refreshFloatingView(SystemRecordService systemRecordService) {
        RecognizeFloatingView recognizeFloatingView;
        View view = systemRecordService.floatingView;
        if (view != null && view.isAttachedToWindow() && (recognizeFloatingView = systemRecordService.floatingView) != null) {
            recognizeFloatingView.updateView(true);
        }
    }

    /**
     * Makes the notification under id 23, the same id startForegroundWith posts, with the given
     * title and text resources; only when isForegroundService is true does tapping it open
     * createContentIntent.
     */
    private final Notification buildNotification(int foregroundLabelRes, int text, boolean isForegroundService) {
        Notification buildNotificationWithText = NotificationHelper.buildNotificationWithText(this, 23, getString(foregroundLabelRes), getString(text));
        if (isForegroundService) {
            // Request code 2 with FLAG_UPDATE_CURRENT makes each rebuild refresh the one existing
            // pending intent instead of adding another.
            buildNotificationWithText.contentIntent = PendingIntent.getActivity(this, 2, createContentIntent(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            buildNotificationWithText.contentIntent = null;
        }
        Intrinsics.checkNotNullExpressionValue(buildNotificationWithText, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        return buildNotificationWithText;
    }

    /**
     * Reopens the host activity's own class when one is set, otherwise the activity chosen by the
     * Launcher.
     */
    private final Intent createContentIntent() {
        Intent createLaunchIntent;
        if (this.hostActivity != null) {
            Activity activity = this.hostActivity;
            Intrinsics.checkNotNull(activity);
            Class<?> cls = activity.getClass();
            createLaunchIntent = new Intent(this, cls);
        } else {
            createLaunchIntent = LAUNCHER.createLaunchIntent(this);
        }
        // Adds the fixed flags to those already on the intent rather than replacing them.
        createLaunchIntent.setFlags(createLaunchIntent.getFlags() | 268566528);
        return createLaunchIntent;
    }

    /**
     * Static entry for callers that hold no service instance; same result as
     * LAUNCHER.createLaunchIntent.
     */
    @NonNull
    @JvmStatic
    public static final Intent createIntent(@NonNull Context context) {
        return LAUNCHER.createLaunchIntent(context);
    }

    /**
     * Returns true once the service is in the foreground; on any exception it stops the service
     * and returns false, so callers must roll back their own state.
     */
    private final boolean startForegroundWith(int titleRes, int contentRes, boolean showContentIntent, boolean isMediaProjectionType) {
        try {
            Notification buildNotification = buildNotification(titleRes, contentRes, showContentIntent);
            // The startForeground overload that takes a service type exists only from Q; older
            // versions use the untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 32: media projection, 128: microphone foreground service type
                startForeground(23, buildNotification, isMediaProjectionType ? ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION : ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
            } else {
                startForeground(23, buildNotification);
            }
            return true;
        } catch (Exception unused) {
            // Stopping here leaves no half-started foreground service behind when promotion fails.
            stopSelf();
            return false;
        }
    }

    /**
     * Hands back the same binder whatever the bind intent holds, including null.
     */
    @Override
    @NonNull
    public IBinder onBind(@Nullable2 Intent intent) {
        return this.binder;
    }

    /**
     * Orientation or size changes can leave the floating view laid out for the old screen, so it
     * is refreshed.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        super.onConfigurationChanged(configuration);
        View view = this.floatingView;
        if (view != null) {
            // Posting defers the refresh until the view's queue runs, after the configuration
            // change has been applied.
            view.post(() -> refreshFloatingView(this));
        }
    }

    /**
     * Called from the floating view: hides it first, then brings back the host activity or the
     * Launcher's choice.
     */
    @Override
    public void onReturn() {
        hideFloatingView();
        startActivity(createContentIntent());
    }

    /**
     * Promotes the service on every start command; a null intent behaves like an unknown action,
     * for example giving record_notification_title, record_notification_content and the microphone
     * type.
     */
    @Override
    public int onStartCommand(@Nullable2 Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        int titleRes = Intrinsics.areEqual(action, ACTION_STOP) ? R.string.record_stop_notification_title : R.string.record_notification_title;
        // With ACTION_START_SILENT the result is record_notification_title,
        // record_projection_notification_content, a tap intent, and the media projection type.
        startForegroundWith(titleRes, Intrinsics.areEqual(action, ACTION_START_SILENT) ? R.string.record_projection_notification_content : R.string.record_notification_content, !Intrinsics.areEqual(action, ACTION_STOP), Intrinsics.areEqual(action, ACTION_START_SILENT));
        // Not sticky, so the system won't restart the service with a null intent after killing it.
        return Service.START_NOT_STICKY;
    }

    /**
     * Does nothing while no listener is registered.
     */
    @Override
    public void onToggleRecord() {
        RecordToggleListener recordToggleListener = this.recordToggleListener;
        if (recordToggleListener != null) {
            recordToggleListener.onToggleRecord();
        }
    }

    public final void hideFloatingView() {
        RecognizeFloatingView recognizeFloatingView = this.floatingView;
        if (recognizeFloatingView != null) {
            recognizeFloatingView.hide();
        }
    }

    /**
     * Reflects this service's flag only, not whether the recognizer is actually capturing audio.
     */
    public final boolean isRecording() {
        return this.recording;
    }

    /**
     * False when the view has never been created.
     */
    public final boolean isFloatingViewShowing() {
        RecognizeFloatingView recognizeFloatingView = this.floatingView;
        return recognizeFloatingView != null && recognizeFloatingView.isShow();
    }

    /**
     * Held until replaced; the floating view is built from the activity present on first show.
     */
    public final void setHostActivity(@NonNull Activity hostActivity) {
        Intrinsics.checkNotNullParameter(hostActivity, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        this.hostActivity = hostActivity;
    }

    public final void setRecordToggleListener(@Nullable2 RecordToggleListener recordToggleListener) {
        this.recordToggleListener = recordToggleListener;
    }

    public final void setRecognizer(@NonNull VoiceInputManager recognizer) {
        Intrinsics.checkNotNullParameter(recognizer, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        this.recognizer = recognizer;
    }

    /**
     * Shows nothing unless the last accepted startRecognition asked for a floating view; each call
     * pushes the current recording state before showing.
     */
    public final void showFloatingView() {
        if (this.isForeground) {
            // Without a host activity no view can be created, so the call is silently skipped.
            if (this.floatingView == null && this.hostActivity != null) {
                Activity hostActivity = this.hostActivity;
                Intrinsics.checkNotNull(hostActivity);
                RecognizeFloatingView recognizeFloatingView2 = new RecognizeFloatingView(hostActivity);
                recognizeFloatingView2.setCallback(this);
                this.floatingView = recognizeFloatingView2;
            }
            RecognizeFloatingView recognizeFloatingView3 = this.floatingView;
            if (recognizeFloatingView3 != null) {
                recognizeFloatingView3.updateRecordState(this.recording);
                recognizeFloatingView3.show();
            }
        }
    }

    /**
     * Refuses while recording; otherwise removes the notification with the foreground state and
     * stops the service.
     */
    public final void stopServiceIfIdle() {
        if (this.recording) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(Service.STOP_FOREGROUND_REMOVE);
        } else {
            stopForeground(true);
        }
        stopSelf();
    }

    /**
     * Clears the flag first so the floating view is updated to the stopped state; notifyLocal is
     * not read.
     */
    public final void finishRecording(boolean notifyLocal) {
        this.recording = false;
        VoiceInputManager voiceInputManager = this.recognizer;
        if (voiceInputManager != null) {
            voiceInputManager.stopRecording();
        }
        RecognizeFloatingView recognizeFloatingView = this.floatingView;
        if (recognizeFloatingView != null) {
            recognizeFloatingView.updateRecordState(this.recording);
        }
    }

    /**
     * Chooses which activity the app opens when there is no host activity.
     */
    public static final class Launcher {
        private Launcher() {
        }

        @NonNull
        @JvmStatic
        public final Intent createLaunchIntent(@NonNull Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            // Routes to the transcribe screen when the environment check says so, otherwise to the
            // main tabs.
            Class launchClass = EnvironmentUtil.shouldOpenAiTranscribe(context) ? AiTranscribeActivity.class : MainTabActivity.class;
            Intent intent = new Intent(context, (Class<?>) launchClass);
            // NEW_TASK is needed because the context may be this service, which is not an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            return intent;
        }

        public /* synthetic */ Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Returns true only after recognition has started and the service is in the foreground; every
     * false return dismisses the host's progress dialog when the host is a BaseDictActivity and
     * shows a toast.
     */
    public final boolean startRecognition(@NonNull RecognizeParams params) {
        Intrinsics.checkNotNullParameter(params, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        VoiceInputManager voiceInputManager = this.recognizer;
        BaseDictActivity baseDictActivity = null;
        // Refused with record_not_available when no recognizer is set or a recording is already
        // running, which prevents a second concurrent start.
        if (voiceInputManager == null || this.recording) {
            Activity activity = this.hostActivity;
            if (activity instanceof BaseDictActivity) {
                baseDictActivity = (BaseDictActivity) activity;
            }
            if (baseDictActivity != null) {
                baseDictActivity.dismissBaseProgressDialog();
            }
            EuUtil.showToast(this, R.string.record_not_available);
            return false;
        }
        // Neither text nor callback gives the recognizer nothing to act on, so the start fails.
        if (params.getContent() == null && params.getCallbackRef() == null) {
            Activity activity2 = this.hostActivity;
            if (activity2 instanceof BaseDictActivity) {
                baseDictActivity = (BaseDictActivity) activity2;
            }
            if (baseDictActivity != null) {
                baseDictActivity.dismissBaseProgressDialog();
            }
            EuUtil.showToast(this, R.string.record_start_failed);
            return false;
        }
        // Only text and intent together use launchIntent; otherwise a callback takes priority over
        // text, and text alone needs autoStart.
        if (params.getLaunchIntent() == null || params.getContent() == null) {
            if (params.getCallbackRef() != null) {
                voiceInputManager.setListener(params.getCallbackRef());
                voiceInputManager.startRecording();
            } else {
                // Example: text set, intent null, callback null, autoStart false reaches this
                // branch and fails with record_start_failed.
                if (!params.isAutoStartEnabled()) {
                    Activity activity3 = this.hostActivity;
                    if (activity3 instanceof BaseDictActivity) {
                        baseDictActivity = (BaseDictActivity) activity3;
                    }
                    if (baseDictActivity != null) {
                        baseDictActivity.dismissBaseProgressDialog();
                    }
                    EuUtil.showToast(this, R.string.record_start_failed);
                    return false;
                }
                voiceInputManager.setText(params.getContent());
                voiceInputManager.startRecording();
            }
        } else {
            voiceInputManager.launchIntent(params.getLaunchIntent(), params.getContent());
        }
        // Set before promotion so the floating view and isRecording see the new state; undone
        // below if promotion fails.
        this.recording = true;
        this.isForeground = params.isFloatingVisible();
        // A non-null launch intent selects the media projection type even when the callback path
        // was taken.
        if (!startForegroundWith(params.getTitleResId(), params.getContentResId(), params.isForegroundKept(), params.getLaunchIntent() != null)) {
            this.recording = false;
            this.isForeground = false;
            // The recognizer was already started above, so it is stopped to match the cleared
            // flag.
            voiceInputManager.stopRecording();
            RecognizeFloatingView recognizeFloatingView = this.floatingView;
            if (recognizeFloatingView != null) {
                recognizeFloatingView.updateRecordState(this.recording);
            }
            Activity activity4 = this.hostActivity;
            if (activity4 instanceof BaseDictActivity) {
                baseDictActivity = (BaseDictActivity) activity4;
            }
            if (baseDictActivity != null) {
                baseDictActivity.dismissBaseProgressDialog();
            }
            EuUtil.showToast(this, R.string.record_start_failed);
            return false;
        }
        // On success only an existing floating view is updated; it is not created or shown here.
        RecognizeFloatingView recognizeFloatingView2 = this.floatingView;
        if (recognizeFloatingView2 != null) {
            recognizeFloatingView2.updateRecordState(this.recording);
        }
        return true;
    }

    /**
     * Ignored until showFloatingView has created the view.
     */
    public final void updateFloatingContent(@Nullable2 String title, @Nullable2 String content) {
        RecognizeFloatingView recognizeFloatingView = this.floatingView;
        if (recognizeFloatingView != null) {
            recognizeFloatingView.updateContent(title, content);
        }
    }

    /**
     * Gives bound clients in the same process direct access to the service instance.
     */
    public final class ServiceBinder extends Binder {
        public ServiceBinder() {
        }

        @NonNull
        public final SystemRecordService getService() {
            return SystemRecordService.this;
        }
    }
}
