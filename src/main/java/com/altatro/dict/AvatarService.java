package com.altatro.dict;

import com.altatro.io.http.BooleanCallback;

import java.io.File;
import java.util.concurrent.CountDownLatch;

/**
 * Sends a new avatar picture to the account service, through the app's network layer; upload waits for the answer,
 * so it runs off the main thread.
 */
public class AvatarService {
    private static final AvatarService INSTANCE = new AvatarService();

    public static AvatarService getInstance() {
        return INSTANCE;
    }

    public boolean upload(File picture) {
        final boolean[] uploaded = {false};
        final CountDownLatch answered = new CountDownLatch(1);
        DictNetworkApi.nativeGetInstance().nativeImportFile(picture, new BooleanCallback() {
            @Override
            public void onResult(boolean success, String info) {
                uploaded[0] = success;
                answered.countDown();
            }
        });
        try {
            answered.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return uploaded[0];
    }
}
