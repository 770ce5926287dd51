// Stand-in for the push SDK's client (its classes renamed in the app's build), which no registry serves: it keeps
// the listeners it is given and registers nothing, so no registration id comes back and no message arrives.
package pushclient;

import android.content.Context;

public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private PushLogger logger;
    private Object messageListener;
    private Object notificationListener;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Registration needs the push service, which this build has not: the callback is told no status. */
    public void register(Context context, PushCallback callback) {
        if (callback != null) {
            callback.onRegistered(null);
        }
    }

    public void setLogger(PushLogger logger) {
        this.logger = logger;
    }

    public void setMessageListener(Object listener) {
        this.messageListener = listener;
    }

    public void setNotificationListener(Object listener) {
        this.notificationListener = listener;
    }

    public void initialize(Context context) {
        if (logger != null) {
            logger.log("push", "no push service in this build");
        }
    }
}
