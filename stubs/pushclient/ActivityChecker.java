// Stand-in for the push SDK's registration status (renamed in the app's build), which no registry serves.
package pushclient;

public class ActivityChecker {
    private final String registrationId;

    public ActivityChecker(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getRegistrationId() {
        return registrationId;
    }
}
