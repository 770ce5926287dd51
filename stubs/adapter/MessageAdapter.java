// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): the chat
// message list adapter, one text row a message.
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import chat.ChatAdapterBase;

import com.kf5.sdk.im.entity.IMMessage;

import java.util.List;

public class MessageAdapter extends ChatAdapterBase {
    public MessageAdapter(Activity activity, List<IMMessage> messages) {
        super(activity, messages);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        row.setText(getItem(position).getContent());
        return row;
    }
}
