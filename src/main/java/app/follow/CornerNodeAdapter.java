/*
 * Feeds a list or grid with one row per CornerNode, taken from an array that setNodes replaces as
 * a whole. Each row shows the node name, an unread badge and an icon loaded through the shared
 * ImageLoader. Row views are recycled through a ViewHolder stored as the row's tag.
 */
package app.follow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.topics.io.entities.CornerNode;

import app.strings.StringDecryptorHolder;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class CornerNodeAdapter extends BaseAdapter {

    /**
     * Caches the row's child views and is stored as the row tag, so a recycled row skips the
     * findViewById lookups.
     */
    private class ViewHolder {
        public int index;
        public TextView nameText;
        public TextView unreadText;
        public View unreadBadge;
        public ImageView iconView;
    }

    private LayoutInflater inflater;

    private DisplayImageOptions displayOptions;

    /**
     * Null until setNodes is called, and getCount reports zero until then.
     */
    private CornerNode[] nodes;

    public CornerNodeAdapter(Context context) {
        inflater = LayoutInflater.from(context);

        // Memory and disk caching let the icons of rows scrolled back into view display from the
        // cache.
        displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
    }

    @Override
    public int getCount() {
        if (nodes != null) {
            return nodes.length;
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return nodes[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View v = convertView;
        if (convertView == null) {
            holder = new ViewHolder();
            v = inflater.inflate(R.layout.corner_node_item, null);
            holder.nameText = v.findViewById(R.id.node_name);
            holder.unreadText = v.findViewById(R.id.node_unread_count);
            holder.unreadBadge = v.findViewById(R.id.node_unread_layout);
            holder.iconView = v.findViewById(R.id.node_icon);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CornerNode node = (CornerNode) getItem(position);
        holder.nameText.setText(node.name);
        // Zero hides the whole badge. A count from 1 to 99 shows the number, so 7 shows "7". A
        // count of 100 or more shows a fixed decrypted label instead.
        if (node.unread == 0) {
            holder.unreadBadge.setVisibility(View.GONE);
        } else {
            holder.unreadBadge.setVisibility(View.VISIBLE);
            if (node.unread >= 100) {
                holder.unreadText.setText(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            } else {
                holder.unreadText.setText(String.valueOf(node.unread));
            }
        }
        ImageLoader.getInstance().displayImage(node.iconUrl, holder.iconView, displayOptions);

        return v;
    }

    public CornerNode[] getNodes() {
        return nodes;
    }

    public void setNodes(CornerNode[] nodes) {
        this.nodes = nodes;
        // Notifying makes the attached view redraw with the new array.
        notifyDataSetChanged();
    }

}
