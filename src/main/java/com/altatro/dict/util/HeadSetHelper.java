/*
 * Turns headset button presses into single, double or triple click callbacks, and forwards one
 * registered broadcast to a listener. Callers report each press by sending message 100 through
 * sendMessage or dispatchMessage. ClickHandler counts the presses in clickCount and schedules a
 * delayed result message that later presses can cancel. register must run first because it creates
 * the handler; until then sendMessage and dispatchMessage do nothing. unregister removes the
 * receiver and pending messages.
 */
package com.altatro.dict.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util6.RomSettingsHelper;
import app.core.DictApplication;
import app.core.EnvironmentUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import strings.DecryptorHolder;

public final class HeadSetHelper {
    /**
     * Message sent for each button press; the other three are the delayed result messages.
     */
    public static final int MSG_CLICK_TIMEOUT = 100;
    public static final int MSG_DOUBLE_CLICK = 1;
    public static final int MSG_SINGLE_CLICK = 0;
    public static final int MSG_TRIPLE_CLICK = 2;
    @NonNull
    public static final Companion Companion = new Companion(null);
    @Nullable
    private HeadSetClickListener clickListener;
    @NonNull
    private Context context;
    /**
     * Presses since the last reported result; each result message resets it to 0.
     */
    private int clickCount;
    @Nullable
    private Handler handler;
    /**
     * Prevents registering the receiver twice; unregister clears it even if unregistering throws.
     */
    private boolean registered;
    @NonNull
    private final BroadcastReceiver receiver;

    public HeadSetHelper(@NonNull Context context) {
        this.context = context;
        this.receiver = new HeadsetReceiver();
    }

    /**
     * Removes pending press and result messages so that only the latest count produces a callback.
     */
    private final void cancelPendingClicks() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeMessages(100);
            handler.removeMessages(0);
            handler.removeMessages(1);
            handler.removeMessages(2);
        }
    }

    /**
     * Calls handleMessage directly on the caller's thread instead of queuing, so message.what
     * selects the case immediately.
     */
    public final void dispatchMessage(@NonNull Message message) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.handleMessage(message);
        }
    }

    /**
     * The handler is created once on the main looper and kept across unregister and register.
     */
    public final void register() {
        if (this.handler == null) {
            this.handler = new ClickHandler(context.getMainLooper());
        }
        if (!this.registered) {
            this.registered = true;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(DecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            // From target SDK 34, Android requires an export flag here; not exported limits
            // delivery to the app's own broadcasts.
            if (RomSettingsHelper.isTargetSdkAtLeast34()) {
                this.context.registerReceiver(this.receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                this.context.registerReceiver(this.receiver, intentFilter);
            }
        }
    }

    /**
     * Queues an empty message with the given what; it does nothing before register.
     */
    public final void sendMessage(int i) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.sendEmptyMessage(i);
        }
    }

    public final void setClickListener(@NonNull HeadSetClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * If the receiver was not registered, unregisterReceiver throws. The exception is caught and
     * printed, but pending messages are then left in place because their removal comes after that
     * call.
     */
    public final void unregister() {
        this.registered = false;
        try {
            this.context.unregisterReceiver(this.receiver);
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages((Object) null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static accessors through which the inner classes read and change the helper's state.
     */
    public static final int getClickCount(HeadSetHelper headSetHelper) {
        return headSetHelper.clickCount;
    }

    public static final HeadSetClickListener getClickListener(HeadSetHelper headSetHelper) {
        return headSetHelper.clickListener;
    }

    public static final void cancelClicks(HeadSetHelper headSetHelper) {
        headSetHelper.cancelPendingClicks();
    }

    public static final void setClickCount(HeadSetHelper headSetHelper, int i) {
        headSetHelper.clickCount = i;
    }

    private final class HeadsetReceiver extends BroadcastReceiver {
        HeadsetReceiver() {
        }

        @Override
        public void onReceive(Context context, @Nullable Intent intent) {
            if (intent != null) {
                HeadSetHelper headSetHelper = HeadSetHelper.this;
                String action = intent.getAction();
                // Only the single decoded action calls onHeadsetEvent; other actions are ignored.
                if (action != null && action.hashCode() == -549244379 && action.equals(DecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
                    HeadSetClickListener listener = HeadSetHelper.getClickListener(headSetHelper);
                    if (listener != null) {
                        listener.onHeadsetEvent();
                    }
                }
            }
        }
    }

    // Counts button presses and reports a single, double or triple click once the delay for that count has passed.
    private final class ClickHandler extends Handler {
        ClickHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            // Cases 0, 1 and 2 reset the count before notifying, so a press made inside the
            // listener starts a new sequence.
            switch (message.what) {
                case 0:
                    HeadSetHelper.setClickCount(HeadSetHelper.this, 0);
                    HeadSetClickListener listener = HeadSetHelper.getClickListener(HeadSetHelper.this);
                    if (listener != null) {
                        listener.onSingleClick();
                        return;
                    }
                    return;
                case 1:
                    HeadSetHelper.setClickCount(HeadSetHelper.this, 0);
                    HeadSetClickListener listener2 = HeadSetHelper.getClickListener(HeadSetHelper.this);
                    if (listener2 != null) {
                        listener2.onDoubleClick();
                        return;
                    }
                    return;
                case 2:
                    HeadSetHelper.setClickCount(HeadSetHelper.this, 0);
                    HeadSetClickListener listener3 = HeadSetHelper.getClickListener(HeadSetHelper.this);
                    if (listener3 != null) {
                        listener3.onTripleClick();
                        return;
                    }
                    return;
                case 100:
                    // Example: the first press sets the count to 1 and schedules a single click
                    // after 500 ms. A second press before that cancels it and schedules a double
                    // click after 1000 ms, and a third schedules a triple click after 1500 ms. A
                    // fourth press schedules and cancels nothing, so the pending triple click
                    // still fires and resets the count.
                    HeadSetHelper.setClickCount(HeadSetHelper.this, HeadSetHelper.getClickCount(HeadSetHelper.this) + 1);
                    if (HeadSetHelper.getClickCount(HeadSetHelper.this) == 1) {
                        HeadSetHelper.cancelClicks(HeadSetHelper.this);
                        sendEmptyMessageDelayed(0, 500);
                        return;
                    } else if (HeadSetHelper.getClickCount(HeadSetHelper.this) == 2) {
                        HeadSetHelper.cancelClicks(HeadSetHelper.this);
                        sendEmptyMessageDelayed(1, 1000);
                        return;
                    } else if (HeadSetHelper.getClickCount(HeadSetHelper.this) == 3) {
                        HeadSetHelper.cancelClicks(HeadSetHelper.this);
                        sendEmptyMessageDelayed(2, 1500);
                        return;
                    } else {
                        return;
                    }
                default:
                    return;
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns true whenever EnvironmentUtil.isRestricted is true, without reading the stored
         * flag; otherwise it returns that flag, false when absent.
         */
        public final boolean isHeadsetConnected(@NonNull Context context) {
            if (EnvironmentUtil.isRestricted(context)) {
                return true;
            }
            return DictApplication.prefs.getBoolean(DecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false);
        }

        public final boolean isHeadsetEnabled() {
            return DictApplication.prefs.getBoolean(DecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false);
        }

        /**
         * apply stores the value asynchronously.
         */
        public final void setHeadsetEnabled(boolean z) {
            DictApplication.prefs.edit().putBoolean(DecryptorHolder.decrypt(new byte[]{}, new byte[]{}), z).apply();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public interface HeadSetClickListener {
        void onDoubleClick();

        void onHeadsetEvent();

        void onSingleClick();

        void onTripleClick();
    }
}
