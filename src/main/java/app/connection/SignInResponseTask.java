/*
 * Runnable that carries one sign-in response from the binder thread to the handler thread, where
 * it passes the client and response to SignInClient.handleSignInResponse.
 */
package app.connection;

import com.google.android.gms.signin.internal.zak;

final class SignInResponseTask
        implements Runnable {
    final SignInClient client;
    final zak response;

    SignInResponseTask(
            SignInClient client,
            zak response) {
        this.client = client;
        this.response = response;
    }

    @Override
    public final void run() {
        SignInClient.handleSignInResponse(client, response);
    }
}
