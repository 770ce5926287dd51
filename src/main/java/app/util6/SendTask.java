/*
 * Runnable that AvatarManager.startTaskWithProgress starts on a new thread. It holds the type,
 * five string parameters, the activity and an optional callback, and passes them unchanged to the
 * network singleton's batch submit. It gives itself to SendResultCallback so the result handler
 * can reach the activity, type and callback.
 */
package app.util6;

import app.ui2.BaseActivity;

import com.altatro.dict.DictNetworkApi;
import com.altatro.io.http.BooleanCallback;

class SendTask implements Runnable {
    final int type;
    final String param1;
    final String param2;
    final String param3;
    final String param4;
    final String param5;
    final BaseActivity activity;
    final BooleanCallback callback;

    SendTask(int type, String param1, String param2, String param3,
             String param4, String param5, BaseActivity activity,
             BooleanCallback callback) {
        this.type = type;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.param5 = param5;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        DictNetworkApi.nativeGetInstance()
                .nativeSubmitBatch(type, param1, param2, param3, param4,
                        param5, new SendResultCallback(this));
    }
}
