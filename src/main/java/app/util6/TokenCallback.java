/*
 * Receives the result of the native auth-code exchange started by QrAuthListener and passes either
 * the token or an error message to the owning WeChatAuth's AuthCallback, reading that callback
 * through the owner each time.
 */
package app.util6;

import codec.StringDecoder;
import app.strings.ResultCallback;

class TokenCallback implements ResultCallback<String> {
    final QrAuthListener owner;

    TokenCallback(final QrAuthListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String res) {
        // An exception thrown by the listener's own onToken is caught and reported back through
        // onError.
        try {
            if (owner.auth.listener != null) {
                owner.auth.listener.onToken(res);
            }
        } catch (Throwable t) {
            if (owner.auth.listener != null) {
                owner.auth.listener.onError(t.getMessage());
            }
        }
    }

    @Override
    public void onFailure(int ec, Exception e) {
        if (owner.auth.listener != null) {
            // When there is no exception, a fixed message is sent so the caller still gets an
            // error callback; the code ec is not passed on.
            if (e != null) {
                owner.auth.listener.onError(e.getMessage());
            } else {
                owner.auth.listener.onError(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }
}
