/*
 * Binds a list of CornerTopic entries to rows, optionally preceded by one header view that takes
 * position 0. Each topic picks one of two row layouts by its layout type: an image-summary row, or
 * a media row with a voice player and an image grid. Both binders reuse a recycled view only when
 * its tag holds the matching holder class. Both set the holder as the tag after binding, so the
 * next recycle can tell the two layouts apart. Image sizes computed once in the constructor are
 * also handed to the ImageGridAdapter of each media row. Taps on a row, its content or a grid cell
 * go to one OnTopicClickListener, and avatar taps open the poster's topic page.
 */
package app.follow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.topics.io.entities.CornerAttachment;
import com.altatro.dict.ui.widget.NoScrollGridView;
import com.altatro.topics.io.entities.CornerTopic;
import com.altatro.topics.io.entities.UserSampleInfo;
import com.altatro.topics.ui.widget.CustomURLTextView;
import com.altatro.topics.ui.widget.UserTopicInfoActivity;
import com.altatro.topics.ui.widget.VoicePlayerView;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.corner.DictApi;

import app.util2.ListPrefs;


import app.strings.StringDecryptorHolder;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import app.util6.DateUtil;

public class CornerTopicAdapter extends BaseAdapter {

    private final Activity activity;

    private final LayoutInflater inflater;

    /**
     * Held by reference, not copied. setTopics swaps it without notifying the view.
     */
    private List<CornerTopic> topics;

    /**
     * When non-null, it takes position 0 and shifts every topic down by one.
     */
    private View headerView;

    /**
     * Width of one image cell, sized so that four cells and five margins fill the screen width.
     */
    private final int imageWidth;

    private final int imageHeight;

    private final int avatarSize;

    private DisplayImageOptions displayOptions;

    private OnTopicClickListener listener;

    /**
     * Receives the tapped topic for taps on a row, on its content text or on an image grid cell.
     */
    public static interface OnTopicClickListener {
        public void onTopicClick(CornerTopic topic);
    }

    /**
     * Leaves headerView null, so getCount equals the topic count.
     */
    public CornerTopicAdapter(Activity activity, List<CornerTopic> topics) {
        this.activity = activity;
        this.topics = topics;

        inflater = LayoutInflater.from(activity);

        int displayWidth = EuUtil.getScreenWidth(activity);
        int margin = EuUtil.dp2px(activity, 8.0);
        // Four cells share the width left after five margins: one at each side and three between
        // the cells. With a width of 1080 and a margin of 24 this gives (1080 - 120) / 4 = 240.
        imageWidth = (displayWidth - margin * 5) / 4;
        // The 1.4 literal makes this a double division before truncation, so 240 becomes 171.43
        // and then 171.
        imageHeight = Double.valueOf(imageWidth / 1.4).intValue();

        // Integer halving drops any remainder, so 93 becomes 46.
        avatarSize = EuUtil.dp2px(activity, 31.0) / 2;

        initImageOptions();
    }

    /**
     * Uses the same sizing as the other constructor and differs only in storing headerView.
     */
    public CornerTopicAdapter(Activity activity, View headerView, List<CornerTopic> topics) {
        this.activity = activity;
        this.headerView = headerView;
        this.topics = topics;

        inflater = LayoutInflater.from(activity);

        int displayWidth = EuUtil.getScreenWidth(activity);
        int margin = EuUtil.dp2px(activity, 8.0);
        imageWidth = (displayWidth - margin * 5) / 4;
        imageHeight = Double.valueOf(imageWidth / 1.4).intValue();

        avatarSize = EuUtil.dp2px(activity, 31.0) / 2;

        initImageOptions();
    }

    /**
     * Both caches are enabled so images shown before can be served from the cache again.
     */
    private void initImageOptions() {
        displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();

    }

    @Override
    public int getCount() {
        int offset = 0;
        if (headerView != null) {
            offset += 1;
        }
        // With a header and 10 topics this returns 11. When ListPrefs.isNotEmpty is false, only
        // the header offset of 1 or 0 is counted, so a header still shows on its own.
        return (ListPrefs.isNotEmpty(topics)) ? topics.size() + offset : offset;
    }

    @Override
    public Object getItem(int position) {
        // With a header view, position 0 is the header and topics are shifted by one
        if (headerView != null) {
            if (position == 0) {
                // Null marks the header slot, and getView relies on it to return headerView.
                return null;
            } else {
                return topics.get(position - 1);
            }
        } else {
            return topics.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null item means the header slot, which is returned as it is without using convertView.
        if (getItem(position) == null) {
            return headerView;
        } else {
            CornerTopic topic = (CornerTopic) getItem(position);
            // LEFT_RIGHT topics use the image-summary layout, and every other layout type goes to
            // the media layout.
            if (topic.getLayoutType() == CornerTopic.LAYOUT_TYPE.LEFT_RIGHT) {
                return getImageTopicView(convertView, topic);
            } else {
                return getAudioTopicView(convertView, topic);
            }
        }
    }

    public View getImageTopicView(View convertView, final CornerTopic topic) {
        TopicViewHolder holder = null;
        // The exact class match matters because the list mixes two holder types, and a media row's
        // view has none of these child views. A mismatch or a missing tag falls through to a fresh
        // inflation.
        if (convertView != null && convertView.getTag() != null && convertView.getTag().getClass() == TopicViewHolder.class) {
            holder = (TopicViewHolder) convertView.getTag();
        }

        if (holder == null) {
            holder = new TopicViewHolder();

            convertView = inflater.inflate(R.layout.corner_topic_image_item, null);
            holder.titleText = convertView.findViewById(R.id.topic_title);
            holder.contentText = convertView.findViewById(R.id.topic_content);
            holder.userNameText = convertView.findViewById(R.id.topic_user_name);
            holder.timeText = convertView.findViewById(R.id.topic_time);
            holder.avatar = convertView.findViewById(R.id.topic_avatar);
            holder.hotBadge = convertView.findViewById(R.id.topic_badge);
            holder.likesText = convertView.findViewById(R.id.topic_likes);
            holder.repliesText = convertView.findViewById(R.id.topic_replies);

            holder.imageContainer = convertView.findViewById(R.id.topic_image_layout);
            holder.image = convertView.findViewById(R.id.topic_image);
            holder.imageCountRow = convertView.findViewById(R.id.topic_image_count_layout);
            holder.imageCountText = convertView.findViewById(R.id.topic_image_count);
        }

        // Any exception thrown while binding is printed and swallowed, so getView still returns
        // the row.
        try {
            // On the user topic page the badge depends on how queryType compares with two
            // decrypted labels. Everywhere else it follows the topped and hot flags.
            if (activity instanceof UserTopicInfoActivity) {
                if (StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}).equals(topic.queryType)) {
                    holder.hotBadge.setVisibility(View.VISIBLE);
                    holder.hotBadge.setImageResource(R.drawable.ic_user_topic_badge);
                } else if (StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}).equals(topic.queryType)) {
                    holder.hotBadge.setVisibility(View.VISIBLE);
                    holder.hotBadge.setImageResource(R.drawable.ic_user_topic_badge_alt);
                }
            } else {
                if (topic.isHot() || topic.isTopped) {
                    holder.hotBadge.setVisibility(View.VISIBLE);
                    // Topped takes precedence over hot when both are set.
                    if (topic.isTopped) {
                        holder.hotBadge.setImageResource(R.drawable.ic_topic_topped);
                    } else {
                        holder.hotBadge.setImageResource(R.drawable.ic_topic_hot);
                    }
                } else {
                    holder.hotBadge.setVisibility(View.GONE);
                }
            }

            holder.titleText.setText(topic.title);

            holder.contentText.setText(topic.content.getSummary());

            // The image block shows only the first image URL, scaled to the shared cell size.
            if (topic.hasAttachment()) {
                holder.imageContainer.setVisibility(View.VISIBLE);

                ViewGroup.LayoutParams params = holder.image.getLayoutParams();
                // A zero width skips resizing and keeps the size given by the layout.
                if (imageWidth != 0) {
                    params.height = imageHeight;
                    params.width = imageWidth;
                    holder.image.setLayoutParams(params);
                    holder.image.invalidate();
                }

                List<String> imageUrls = topic.getImageAttachmentUrl();
                ImageLoader.getInstance().displayImage(imageUrls.get(0), holder.image, displayOptions);

                // Two or more images add a count row with the total, so three images put 3 into
                // the format string. A single image hides the row.
                if (imageUrls.size() >= 2) {
                    holder.imageCountRow.setVisibility(View.VISIBLE);
                    holder.imageCountText.setText(String.format(activity.getString(R.string.topic_image_count_format), imageUrls.size()));
                } else {
                    holder.imageCountRow.setVisibility(View.GONE);
                }
            } else {
                holder.imageContainer.setVisibility(View.GONE);
            }

            holder.userNameText.setText(topic.userInfo.userName);
            // createdTime is turned into epoch milliseconds before relative formatting.
            holder.timeText.setText(DateUtil.formatRelativeTime(topic.createdTime.getTime(), false));
            holder.likesText.setText(String.valueOf(topic.likes));
            holder.repliesText.setText(String.valueOf(topic.replies));

            // avatarSize is half the 31-unit conversion computed in the constructor.
            DictApi.displayPlaceholderImage(topic.userInfo.avatarUrl, avatarSize, holder.avatar);

            holder.avatar.setOnClickListener(avatarClickListener);
            // The tag carries the poster info that avatarClickListener reads back on a tap.
            holder.avatar.setTag(topic.userInfo);

            // A new listener is built on each bind so it captures this call's topic, and a
            // recycled row reports the topic it currently shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTopicClick(topic);
                    }
                }

            });
            // The content view gets its own handler, so taps on it also reach the topic listener.
            holder.contentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTopicClick(topic);
                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set after binding, even when binding threw, so the next recycle recognises this view as
        // an image row.
        convertView.setTag(holder);

        return convertView;
    }

    /**
     * Binds the media layout: title, summary, an optional voice player, a grid of up to four
     * images and the footer it shares with the image row.
     */
    public View getAudioTopicView(View convertView, final CornerTopic topic) {
        AudioTopicViewHolder holder = null;
        // Uses the same exact-class check as the image row, here against AudioTopicViewHolder.
        if (convertView != null && convertView.getTag() != null && convertView.getTag().getClass() == AudioTopicViewHolder.class) {
            holder = (AudioTopicViewHolder) convertView.getTag();
        }

        if (holder == null) {
            holder = new AudioTopicViewHolder();

            convertView = inflater.inflate(R.layout.corner_topic_media_item, null);
            holder.titleText = convertView.findViewById(R.id.topic_title);
            holder.contentText = convertView.findViewById(R.id.topic_content);
            holder.voicePlayer = convertView.findViewById(R.id.topic_voice_player);
            holder.imageGridContainer = convertView.findViewById(R.id.topic_image_grid_layout);

            holder.bodyView = convertView.findViewById(R.id.topic_body);
            holder.imageGrid = convertView.findViewById(R.id.topic_image_grid);
            holder.userNameText = convertView.findViewById(R.id.topic_user_name);
            holder.timeText = convertView.findViewById(R.id.topic_time);
            holder.avatar = convertView.findViewById(R.id.topic_avatar);
            holder.hotBadge = convertView.findViewById(R.id.topic_badge);
            holder.likesText = convertView.findViewById(R.id.topic_likes);
            holder.repliesText = convertView.findViewById(R.id.topic_replies);
        }

        try {
            if (topic.isHot() || topic.isTopped) {
                holder.hotBadge.setVisibility(View.VISIBLE);
                if (topic.isTopped) {
                    holder.hotBadge.setImageResource(R.drawable.ic_topic_topped);
                } else {
                    holder.hotBadge.setImageResource(R.drawable.ic_topic_hot);
                }
            } else {
                holder.hotBadge.setVisibility(View.GONE);
            }

            holder.titleText.setText(topic.title);

            holder.contentText.setText(topic.content.getSummary());

            // Read once because it decides both the player and the grid cap below.
            boolean hasAudio = topic.hasAudio();

            if (hasAudio) {
                // The predicate matches attachments whose type is AUDIO. Element 0 of the list the
                // chain yields supplies the URL and duration for the player.
                CornerAttachment audio = b.a.b.t.a(topic.attachment).c(new b.a.b.b.t<CornerAttachment, Integer>() {

                    @Override
                    public boolean apply(CornerAttachment attachment, Integer integer) {
                        return CornerAttachment.AttachmentType.AUDIO.equals(attachment.getEnumType());
                    }

                }).A().get(0);
                holder.voicePlayer.setVoice(audio.url, audio.duration);
            } else {
                // Hidden in the no-audio case so the row shows no player for this topic.
                holder.voicePlayer.hide();
            }

            int imageCount = topic.getImageTotalCount();
            if (imageCount > 0) {
                holder.imageGridContainer.setVisibility(View.VISIBLE);

                // 音频 -> 最多显示两张图片
                // 纯图 -> 最多显示四张图片
                int showImageCount = (hasAudio) ? Math.min(2, imageCount) : Math.min(4, imageCount);
                // With audio and 5 images, showImageCount is 2 and this is true. Without audio and
                // with 3 images it is 3 and false, so the hint appears only when some images are
                // left out.
                boolean showMoreHint = (showImageCount != imageCount);

                // One column per shown image keeps the grid in a single row.
                holder.imageGrid.setNumColumns(showImageCount);
                // A new adapter on each bind hands the grid this topic's URLs and cap. When
                // showMoreHint is set, its last cell shows the total count.
                holder.imageGrid.setAdapter(new ImageGridAdapter(activity, imageWidth, imageHeight, topic.getImageAttachmentUrl(), showMoreHint, showImageCount));
                // A tap on any grid cell reports the whole topic, not the single image.
                holder.imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (listener != null) {
                            listener.onTopicClick(topic);
                        }
                    }

                });

                ViewGroup.LayoutParams params = holder.imageGrid.getLayoutParams();
                // The resize is skipped when the grid has no layout params yet.
                if (params != null) {
                    // Width is the shown cells plus a 3-unit gap between each pair of neighbours.
                    // Two cells of 240 with a gap of 9 give 480 + 9 = 489.
                    params.width = imageWidth * showImageCount + ((showImageCount - 1) * EuUtil.dp2px(activity, 3.0));
                    params.height = imageHeight;
                    holder.imageGrid.setLayoutParams(params);
                    holder.imageGrid.requestLayout();
                    holder.imageGrid.invalidate();
                }
            } else {
                holder.imageGridContainer.setVisibility(View.GONE);
            }

            holder.bodyView.setVisibility(View.VISIBLE);

            holder.userNameText.setText(topic.userInfo.userName);
            holder.timeText.setText(DateUtil.formatRelativeTime(topic.createdTime.getTime(), false));
            holder.likesText.setText(String.valueOf(topic.likes));
            holder.repliesText.setText(String.valueOf(topic.replies));

            DictApi.displayPlaceholderImage(topic.userInfo.avatarUrl, avatarSize, holder.avatar);
            // The tag carries the poster info for avatarClickListener, as in the image row.
            holder.avatar.setTag(topic.userInfo);
            holder.avatar.setOnClickListener(avatarClickListener);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTopicClick(topic);
                    }
                }
            });

            holder.contentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTopicClick(topic);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Marks the view as a media row for the exact-class check on recycle.
        convertView.setTag(holder);

        return convertView;
    }

    /**
     * Replaces only the list reference. The list shows the new topics once notifyDataSetChanged is
     * called.
     */
    public void setTopics(List<CornerTopic> topics) {
        this.topics = topics;
    }

    public void setOnTopicClickListener(OnTopicClickListener listener) {
        this.listener = listener;
    }

    /**
     * Child views of the image-summary layout, kept as that row's tag.
     */
    private class TopicViewHolder {
        TextView titleText;
        CustomURLTextView contentText;
        TextView userNameText;
	    TextView timeText;
	    ImageView avatar;
	    ImageView hotBadge;
	    TextView likesText;
        TextView repliesText;

        View imageContainer;
	    ImageView image;
        View imageCountRow;
        TextView imageCountText;
	}

    /**
     * Child views of the media layout. Its class is what the recycle check in getAudioTopicView
     * compares against.
     */
    private class AudioTopicViewHolder {
        TextView titleText;
        CustomURLTextView contentText;
        VoicePlayerView voicePlayer;
        View imageGridContainer;

        View bodyView;
        NoScrollGridView imageGrid;
        TextView userNameText;
        TextView timeText;
        ImageView avatar;
        ImageView hotBadge;
        TextView likesText;
        TextView repliesText;
	}

    /**
     * One instance is shared by every avatar. It opens the topic page of the user stored in the
     * tapped view's tag and ignores views with no tag.
     */
    private View.OnClickListener avatarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() != null) {
                UserSampleInfo userInfo = (UserSampleInfo) v.getTag();
                UserTopicInfoActivity.launch(activity, userInfo);
            }
        }

    };

}
