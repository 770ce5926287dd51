/*
 * Posted task that reports sign-in failure to the client's current callbacks with a
 * ConnectionResult built from code 4, used when there are no scopes.
 */
package app.connection;

import com.google.android.gms.common.ConnectionResult;

final class SignInRequiredTask implements Runnable {
    final SignInClient client;

    SignInRequiredTask(SignInClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        SignInClient.getCallbacks(client).onSignInFailed(new ConnectionResult(4));
    }
}
