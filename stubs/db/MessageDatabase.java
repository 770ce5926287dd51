// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): the local store
// of which reply of each ticket was last seen, kept in the app's preferences.
package db;

import android.content.Context;
import android.content.SharedPreferences;

import com.kf5.sdk.ticket.entity.Message;

public class MessageDatabase {
    private SharedPreferences prefs;

    public MessageDatabase(Context context) {
        prefs = context.getSharedPreferences("kf5_ticket_messages", Context.MODE_PRIVATE);
    }

    public void saveMessage(Message message) {
        prefs.edit()
                .putString("last_" + message.getId(), message.getLastCommentId())
                .putBoolean("read_" + message.getId(), message.isRead())
                .apply();
    }

    /** The stored state of the ticket, or null when none is stored. */
    public Message getMessage(String id) {
        if (!prefs.contains("last_" + id)) {
            return null;
        }
        Message message = new Message();
        message.setId(id);
        message.setLastCommentId(prefs.getString("last_" + id, null));
        message.setRead(prefs.getBoolean("read_" + id, false));
        return message;
    }

    public void close() {
    }
}
