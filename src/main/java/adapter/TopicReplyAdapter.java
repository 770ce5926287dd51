/*
 * Backs a ListView whose position 0 is always the ready-made header view of the topic and whose
 * positions 1 to n show data[position - 1]. getView inflates or reuses a reply row, fills it, and
 * wires the picture, like and answer buttons to OnActionListener.onReplyAction with the reply and
 * its index in data. Replies arrive through setData or addReply; neither calls
 * notifyDataSetChanged, so the caller must do that after changing them.
 */
package adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.topics.io.entities.CornerAttachment;
import com.altatro.topics.io.entities.CornerReply;
import com.altatro.topics.io.entities.CornerTopic;
import com.altatro.topics.ui.widget.VoicePlayerView;
import com.altatro.utils.EuUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import app.corner.DictApi;
import app.util6.DateUtil;

/**
 * The replies of a topic under the topic's own view (the first row): each with its author, time, text, voice, first
 * picture and likes; a tap on the picture, the like or the reply button goes to the listener.
 */
public class TopicReplyAdapter extends BaseAdapter {

    /** What a tap asks for. */
    public enum OnTopicClickListener {
        LIKE, REPLY, IMAGE
    }

    public interface OnActionListener {
        void onTopicAction(OnTopicClickListener act);

        void onReplyAction(OnTopicClickListener act, CornerReply reply, int position);
    }

    private final Activity activity;
    private final View headerView;
    private final CornerTopic topic;
    private final int avatarSize;
    private ArrayList<CornerReply> data = new ArrayList<CornerReply>();
    private OnActionListener listener;

    public TopicReplyAdapter(Activity activity, View headerView, CornerTopic topic) {
        this.activity = activity;
        this.headerView = headerView;
        this.topic = topic;
        // Half of 36dp in pixels: at density 2.0, 36dp is 72 pixels, so 36 is what
        // displayPlaceholderImage is given.
        this.avatarSize = EuUtil.dp2px(activity, 36.0) / 2;
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    public void setData(ArrayList<CornerReply> data) {
        // The list is kept as handed over, so the caller's later changes show on the next getView;
        // a null list makes getCount throw.
        this.data = data;
    }

    public List<CornerReply> getData() {
        return data;
    }

    public void addReply(CornerReply reply) {
        // Appends to the list in place; the row appears only after the caller notifies the list.
        data.add(reply);
    }

    @Override
    public int getCount() {
        // One extra row for the header, so an empty reply list still shows the topic.
        return data.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 maps to the topic, every later position shifts down by one into data.
        return position == 0 ? topic : data.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Two view types keep the header from being handed back as a convertView for a reply row,
        // and a reply row from being handed back for the header.
        return position == 0 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            // The one header view is returned as is; convertView is ignored for it.
            return headerView;
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.topic_reply_item, parent, false);
        }
        // This index into data is also what the listener receives for taps on this row.
        final int index = position - 1;
        final CornerReply reply = data.get(index);
        DictApi.displayPlaceholderImage(reply.userInfo.avatarUrl, avatarSize, (ImageView) convertView.findViewById(R.id.reply_avatar));
        ((TextView) convertView.findViewById(R.id.reply_user)).setText(reply.userInfo.userName);
        ((TextView) convertView.findViewById(R.id.reply_time)).setText(
                reply.createdTime == null ? "" : DateUtil.formatRelativeTime(reply.createdTime.getTime(), false));
        ((TextView) convertView.findViewById(R.id.reply_content)).setText(reply.content == null ? "" : reply.content.text);

        VoicePlayerView voice = convertView.findViewById(R.id.reply_voice);
        ImageView image = convertView.findViewById(R.id.reply_images);
        // Voice and picture are cleared first because a recycled row may still show those of an
        // earlier reply.
        voice.hide();
        image.setVisibility(View.GONE);
        if (reply.attachment != null) {
            for (CornerAttachment attachment : reply.attachment) {
                // The image branch below also checks visibility, so only the first image
                // attachment is shown and later ones are skipped; its thumb is used when not
                // empty, else the full url.
                if (CornerAttachment.AttachmentType.AUDIO.equals(attachment.getEnumType())) {
                    voice.setVoice(attachment.url, attachment.duration);
                } else if (CornerAttachment.AttachmentType.IMAGE.equals(attachment.getEnumType())
                        && image.getVisibility() != View.VISIBLE) {
                    image.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayImage(
                            TextUtils.isEmpty(attachment.thumb) ? attachment.url : attachment.thumb, image);
                }
            }
        }

        TextView like = convertView.findViewById(R.id.reply_like);
        like.setText(String.valueOf(reply.likes));
        like.setSelected(reply.isLiked);
        // Click listeners are set on every bind so a recycled row reports its current reply and
        // index, not those of the reply it showed before.
        bindAction(image, OnTopicClickListener.IMAGE, reply, index);
        bindAction(like, OnTopicClickListener.LIKE, reply, index);
        bindAction(convertView.findViewById(R.id.reply_answer), OnTopicClickListener.REPLY, reply, index);
        return convertView;
    }

    private void bindAction(View view, final OnTopicClickListener act, final CornerReply reply, final int index) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setOnActionListener are dropped.
                if (listener != null) {
                    listener.onReplyAction(act, reply, index);
                }
            }
        });
    }
}
