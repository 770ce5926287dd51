// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): the rows of the
// tickets' custom fields, one title each.
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.kf5.sdk.ticket.entity.UserField;

import java.util.List;

public class UserFieldAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<UserField> fields;

    public UserFieldAdapter(Activity activity, List<UserField> fields) {
        this.activity = activity;
        this.fields = fields;
    }

    @Override
    public int getCount() {
        return fields.size();
    }

    @Override
    public UserField getItem(int position) {
        return fields.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        row.setText(getItem(position).getTitle());
        return row;
    }
}
