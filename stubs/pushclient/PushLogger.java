// Stand-in for the push SDK's logger hook (renamed in the app's build), which no registry serves.
package pushclient;

public interface PushLogger {
    void log(String tag, String msg);

    void logError(String tag, String msg, Throwable t);
}
