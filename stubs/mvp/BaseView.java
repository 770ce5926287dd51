// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): what every
// screen of the SDK's presenters is told.
package mvp;

public interface BaseView {
    /** A request to the service starts. */
    void onLoadStart();

    /** A request to the service failed. */
    void onLoadError(int code, String message);
}
