// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): the ticket list's
// rows: the title, and a dot while the newest reply is unseen.
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kf5.sdk.R;
import com.kf5.sdk.ticket.entity.Message;
import com.kf5.sdk.ticket.entity.Requester;

import java.util.List;

import db.MessageDatabase;

public class TicketListAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<Requester> requesters;
    private final MessageDatabase database;

    public TicketListAdapter(Activity activity, List<Requester> requesters, MessageDatabase database) {
        this.activity = activity;
        this.requesters = requesters;
        this.database = database;
    }

    @Override
    public int getCount() {
        return requesters.size();
    }

    @Override
    public Requester getItem(int position) {
        return requesters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(activity);
            ImageView dot = new ImageView(activity);
            dot.setId(R.id.ˆˊ);
            dot.setImageResource(android.R.drawable.presence_online);
            row.addView(dot);
            row.addView(new TextView(activity));
        }
        Requester requester = getItem(position);
        ((TextView) row.getChildAt(1)).setText(requester.getTitle());
        Message seen = database.getMessage(String.valueOf(requester.getId()));
        boolean unseen = seen == null || !String.valueOf(requester.getLast_comment_id()).equals(seen.getLastCommentId());
        row.getChildAt(0).setVisibility(unseen ? View.VISIBLE : View.INVISIBLE);
        return row;
    }
}
