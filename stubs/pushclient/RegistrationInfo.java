// Stand-in for the vendor push library's registration result (renamed in the app's build), which no registry serves.
package pushclient;

public class RegistrationInfo {
    private final String platform;
    private final String regId;

    public RegistrationInfo(String platform, String regId) {
        this.platform = platform;
        this.regId = regId;
    }
}
