// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): the base of
// the chat screen's message list adapter, over the screen's list of messages.
package chat;

import android.app.Activity;
import android.widget.BaseAdapter;

import com.kf5.sdk.im.entity.IMMessage;

import java.util.List;

public abstract class ChatAdapterBase extends BaseAdapter {
    protected final Activity activity;
    protected final List<IMMessage> messages;

    protected ChatAdapterBase(Activity activity, List<IMMessage> messages) {
        this.activity = activity;
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public IMMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
