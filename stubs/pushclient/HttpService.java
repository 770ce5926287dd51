// Stand-in for the vendor push library's client (renamed in the app's build), which no registry serves: it keeps the
// push handler and opens the app; it talks to no push service.
package pushclient;

import android.content.Context;
import android.content.Intent;

public final class HttpService {
    private static final HttpService INSTANCE = new HttpService();
    private final PushHandler pushHandler = new PushHandler();

    private HttpService() {
    }

    public static HttpService getInstance() {
        return INSTANCE;
    }

    public PushHandler getPushHandler() {
        return pushHandler;
    }

    /** Opens the app's launcher screen. */
    public void openApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
