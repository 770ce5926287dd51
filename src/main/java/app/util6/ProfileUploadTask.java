/*
 * Runnable started on its own thread by AvatarManager.submitProfile. It sends the payload through
 * the network singleton and passes itself to ProfileUploadCallback, which reads its activity and
 * payload.
 */
package app.util6;

import app.ui2.BaseActivity;

import com.altatro.dict.DictNetworkApi;

class ProfileUploadTask implements Runnable {
    final String payload;
    final BaseActivity activity;

    ProfileUploadTask(String payload, BaseActivity activity) {
        this.payload = payload;
        this.activity = activity;
    }

    @Override
    public void run() {
        DictNetworkApi.nativeGetInstance().nativeFetchAlt(payload,
                new ProfileUploadCallback(this));
    }
}
