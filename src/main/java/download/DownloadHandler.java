/*
 * Turns download progress callbacks into one progress notification per dictionary: the constructor
 * registers a low-importance channel, updateProgress posts or replaces the notification under the
 * dictionary's id, and onFinished removes it. onFinished has to come last, because a later
 * updateProgress would post the notification again.
 */
package download;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.altatro.dict.DicInfo;
import com.altatro.dict.R;

import app.helper.DownloadUiListener;
import app.strings.StringDecryptorHolder;

/**
 * Shows a dictionary download as a progress notification, one per dictionary, gone once it ends.
 */
public class DownloadHandler implements DownloadUiListener {
    private static final String CHANNEL_ID = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    private final DicInfo dicInfo;
    private final Context context;
    private final NotificationManager manager;

    public DownloadHandler(DicInfo dicInfo, Context context) {
        this.dicInfo = dicInfo;
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationManagerCompat.from(context).createNotificationChannel(new NotificationChannelCompat.Builder(
                CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW).setName(dicInfo.DicName).build());
    }

    @Override
    public void updateProgress(int progress) {
        // Posting again with the same dictID replaces the earlier notification, so repeated calls
        // move one bar instead of stacking new ones. setOngoing keeps the user from swiping it
        // away before onFinished.
        manager.notify(dicInfo.dictID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(dicInfo.DicName)
                .setProgress(100, progress, false)
                .setOngoing(true)
                .build());
    }

    @Override
    public void onFinished() {
        manager.cancel(dicInfo.dictID);
    }
}
