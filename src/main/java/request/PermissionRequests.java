package request;

import app.permission.PermissionRequest;
import source.PermissionHost;

/**
 * The overlay permission requests' factories: a Factory makes the request that fits the Android version.
 */
public final class PermissionRequests {

    private PermissionRequests() {
    }

    public interface Factory {
        PermissionRequest create(PermissionHost host);
    }
}
