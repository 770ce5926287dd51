// Stand-in for the push SDK's handler of clicked push notifications (renamed in the app's build), which no registry
// serves: the last one made; the stand-in client delivers no notification, so it keeps no state to reset.
package pushhandler;

public class NotificationListener {
    public static NotificationListener instance;

    public NotificationListener() {
        instance = this;
    }

    public void reset() {
    }
}
