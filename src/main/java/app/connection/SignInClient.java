/*
 * Runs a sign-in flow for one set of ClientSettings. startSignIn builds a signin.SignInApiClient
 * with this object as both connection and failure listener, then connects; onConnected issues the
 * sign-in, and the reply arrives on a binder thread in onSignInComplete, which posts a
 * SignInResponseTask so handleSignInResponse runs on the handler thread. Results go to the
 * SignInCallbacks given to the latest startSignIn, and the sign-in client is disconnected after
 * each response is handled.
 */
package app.connection;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

import java.util.Set;

import androidx.annotation.BinderThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

/**
 * Handles sign-in for a client.
 */
public final class SignInClient
        extends signinbase.SignInCallbackBase
        implements api.ApiClient.ConnectionCallbacks,
        api.ApiClient.FailureListener {
    private static final api.ApiClientInfo
            .ConnectionListenerFactory DEFAULT_CLIENT_BUILDER =
            signin.SignInApi.CLIENT_BUILDER;
    private final Context context;
    private final Handler handler;
    private final common.ClientSettings settings;
    private final Set scopes;
    private signin.SignInApiClient signInClient;
    private SignInCallbacks callbacks;
    private final api.ApiClientInfo.ConnectionListenerFactory clientBuilder;

    @WorkerThread
    public SignInClient(Context context, Handler handler, @NonNull common.ClientSettings settings) {
        this.context = context;
        this.handler = handler;
        this.settings = common.Preconditions.checkNotNull(
                settings,
                "ClientSettings must not be null");
        // Scopes are captured once from the settings; null or empty scopes make startSignIn fail
        // without connecting.
        this.scopes = settings.getScopes();
        this.clientBuilder = this.DEFAULT_CLIENT_BUILDER;
    }

    /**
     * Static accessor the posted tasks use to reach the current callbacks.
     */
    static SignInCallbacks getCallbacks(SignInClient client) {
        return client.callbacks;
    }

    static void handleSignInResponse(
            SignInClient client,
            zak response) {
        // Success needs two checks: the outer ConnectionResult, then the nested zav result; only
        // when both succeed does onSignInSuccess receive the accessor and scopes.
        ConnectionResult result = response.י();
        if (result.isSuccess()) {
            zav accountResponse = common.Preconditions.checkNotNull(
                    response.ـ());
            ConnectionResult accountResult = accountResponse.י();
            if (!accountResult.isSuccess()) {
                String errorMessage = String.valueOf(accountResult);
                Exception e = new Exception();
                Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: "
                        .concat(errorMessage), e);
                // The nested failure is reported rather than the outer success, and the client is
                // disconnected before the early return that skips the final disconnect.
                client.callbacks.onSignInFailed(accountResult);
                client.signInClient.disconnect();
                return;
            }

            client.callbacks.onSignInSuccess(accountResponse.ـ(), client.scopes);
        } else {
            client.callbacks.onSignInFailed(result);
        }

        client.signInClient.disconnect();
    }

    @Override
    @WorkerThread
    public final void onConnectionSuspended(int cause) {
        callbacks.onConnectionSuspended(cause);
    }

    /**
     * Arrives on a binder thread; posting moves the response to the handler thread, where the
     * callbacks and client are used.
     */
    @Override
    @BinderThread
    public final void onSignInComplete(zak response) {
        SignInResponseTask task = new SignInResponseTask(this, response);
        handler.post(task);
    }

    @WorkerThread
    public final void startSignIn(SignInCallbacks callbacks) {
        // Any earlier sign-in client is disconnected before a new one replaces it.
        if (signInClient != null) {
            signInClient.disconnect();
        }

        // The session id is this object's identity hash, so every client built by one SignInClient
        // gets the same id.
        settings.setSessionId(System.identityHashCode(this));
        signInClient = (signin.SignInApiClient)
                this.clientBuilder.buildClient(
                        context,
                        handler.getLooper(),
                        settings,
                        settings.getSignInOptions(),
                        this,
                        this
                );
        // Set before connect runs and before any posted task runs, since both paths read this
        // field.
        this.callbacks = callbacks;
        // Without scopes there is nothing to sign in for.
        if (scopes == null || scopes.isEmpty()) {
            // Failure is posted rather than called directly, so onSignInFailed reaches the caller
            // after startSignIn has returned.
            handler.post(new SignInRequiredTask(this));
            return;
        }

        signInClient.connect();
    }

    /**
     * Does nothing if startSignIn has never been called.
     */
    public final void stopSignIn() {
        if (signInClient != null) {
            signInClient.disconnect();
        }
    }

    /**
     * Connection failures of the sign-in client surface to the caller as sign-in failures.
     */
    @Override
    @WorkerThread
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        callbacks.onSignInFailed(result);
    }

    /**
     * Being connected is only the first step; the sign-in request is issued here, with this object
     * receiving the reply.
     */
    @Override
    @WorkerThread
    public final void onConnected(@Nullable Bundle bundle) {
        signInClient.signIn(this);
    }
}
