package u873;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/** Renamed copy of androidx NotificationCompat: its Builder and Action hand on to the real ones. */
public final class o000000 {

    private o000000() {
    }

    /** NotificationCompat.Action. */
    public static final class OooO0O0 {

        final NotificationCompat.Action real;

        public OooO0O0(int icon, CharSequence title, PendingIntent intent) {
            this.real = new NotificationCompat.Action(icon, title, intent);
        }
    }

    /** NotificationCompat.Builder. */
    public static final class Oooo0 {

        private final NotificationCompat.Builder real;

        public Oooo0(Context context, String channelId) {
            this.real = new NotificationCompat.Builder(context, channelId);
        }

        /** addAction. */
        public Oooo0 ʼ(OooO0O0 action) {
            real.addAction(action.real);
            return this;
        }

        /** build. */
        public Notification ˉ() {
            return real.build();
        }

        /** setContentIntent. */
        public Oooo0 ˊˊ(PendingIntent intent) {
            real.setContentIntent(intent);
            return this;
        }

        /** setContentTitle. */
        public Oooo0 ˎˎ(CharSequence title) {
            real.setContentTitle(title);
            return this;
        }

        /** setContentText. */
        public Oooo0 ˏˏ(CharSequence text) {
            real.setContentText(text);
            return this;
        }

        /** setAutoCancel. */
        public Oooo0 ʻʻ(boolean autoCancel) {
            real.setAutoCancel(autoCancel);
            return this;
        }

        /** setOngoing. */
        public Oooo0 ʻˏ(boolean ongoing) {
            real.setOngoing(ongoing);
            return this;
        }

        /** setPriority. */
        public Oooo0 ʻי(int priority) {
            real.setPriority(priority);
            return this;
        }

        /** setShowWhen. */
        public Oooo0 ʻᵢ(boolean show) {
            real.setShowWhen(show);
            return this;
        }

        /** setSilent. */
        public Oooo0 ʻⁱ(boolean silent) {
            real.setSilent(silent);
            return this;
        }

        /** setSmallIcon. */
        public Oooo0 ʻﹳ(int icon) {
            real.setSmallIcon(icon);
            return this;
        }

        /** setStyle. */
        public Oooo0 ʼʿ(NotificationCompat.Style style) {
            real.setStyle(style);
            return this;
        }

        /** setTicker. */
        public Oooo0 ʼˈ(CharSequence ticker) {
            real.setTicker(ticker);
            return this;
        }

        /** setWhen. */
        public Oooo0 ʼˑ(long when) {
            real.setWhen(when);
            return this;
        }
    }
}
