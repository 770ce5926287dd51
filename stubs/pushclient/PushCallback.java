// Stand-in for the push SDK's registration callback (renamed in the app's build), which no registry serves.
package pushclient;

public interface PushCallback {
    void onRegistered(ActivityChecker status);
}
