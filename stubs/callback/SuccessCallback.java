// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): told when a
// step of the chat screen's start is done.
package callback;

public interface SuccessCallback {
    void onSuccess(String result);
}
