// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): the KF5
// service's data source. No KF5 service runs here, so every request fails and nothing is sent.
package model;

import java.util.Map;

public class ServiceModel {
    public static final int NO_SERVICE = -1;

    public interface Callback {
        void onFailure(int code, String message);
    }

    public void request(Map<String, String> params, Callback callback) {
        callback.onFailure(NO_SERVICE, "No customer service in this build");
    }
}
