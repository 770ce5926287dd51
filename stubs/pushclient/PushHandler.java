// Stand-in for the vendor push library's handler (renamed in the app's build), which no registry serves: it holds
// the logger and the receiver that the vendor receivers hand events to.
package pushclient;

public class PushHandler {
    private final PushLogger logger = new PushLogger() {
        @Override
        public void log(String tag, String msg) {
        }

        @Override
        public void logError(String tag, String msg, Throwable t) {
        }
    };
    private final PushEventReceiver pushReceiver = new PushEventReceiver();

    public PushLogger getLogger() {
        return logger;
    }

    public PushEventReceiver getPushReceiver() {
        return pushReceiver;
    }
}
