package com.altatro.topics.io.entities;

import android.text.TextUtils;

import b.a.b.b.h;
import b.a.b.b.t;

import app.annotation.TypeOnly;
import com.altatro.topics.io.entities.CornerAttachment;
import com.altatro.dict.util.ListUtils;

import java.util.Date;
import java.util.List;
import com.altatro.io.http.BooleanCallback;
import app.corner.CornerApi;
import app.util2.AppUtils;

/**
 * 话题
 */
@TypeOnly
public class CornerTopic {

    public enum LAYOUT_TYPE {
        TOP_BOTTOM, LEFT_RIGHT,
    }

    /**
     * 话题id
     */
    public String id;

    /**
     * 话题主题
     */
    public String title;

    /**
     * 话题类型
     * "hot"
     */
    public String type;

    /**
     * 用户简要信息
     */
    public UserSampleInfo userInfo;

    /**
     * 回复数
     */
    public int replies;

    /**
     * 点赞数
     */
    public int likes;

    /**
     * 创建时间
     */
    public Date createdTime;

    /**
     * 来源（话题节点）id
     */
    public String nodeId;

    /**
     * 标签
     */
    public String tag;

    /**
     * 当前用户是否赞了该话题
     */
    public boolean isLiked;

    /**
     * 是否置顶
     */
    public boolean isTopped;

    /**
     * 话题列表序号
     */
    public int index;

    /**
     * 话题内容
     */
    public CornerContent content;

    /**
     * 附件（音频/图片）
     */
    public List<CornerAttachment> attachment;

    public CornerTopic() {
    }

    /**
     * A null or empty type is never hot. Otherwise only the exact string "hot" matches.
     */
    public boolean isHot() {
        return TextUtils.isEmpty(type) ? false : "hot".equals(type);
    }

    public boolean hasAttachment() {
        return ListUtils.isNotEmpty(attachment);
    }

    public boolean hasAudio() {
        return getAudioTotalCount() != 0;
    }

    /**
     * Every attachment that is not an image counts as audio, e.g. 5 attachments with 2 images
     * gives 3.
     */
    public int getAudioTotalCount() {
        return !hasAttachment() ? 0 : attachment.size() - getImageTotalCount();
    }

    public int getImageTotalCount() {
        if (hasAttachment()) {
            List<String> images = getImageAttachmentUrl();
            return ListUtils.isNotEmpty(images) ? images.size() : 0;
        }

        return 0;
    }

    /**
     * Keeps attachments whose getEnumType is IMAGE and yields each one's thumb, or its url when
     * thumb is empty. Inside this class it is only called after hasAttachment().
     */
    public List<String> getImageAttachmentUrl() {
        return b.a.b.t.a(attachment)
                .c(new t<CornerAttachment, Integer>() {
                    @Override
                    public boolean apply(CornerAttachment cornerAttachment, Integer integer) {
                        return CornerAttachment.AttachmentType.IMAGE.equals(cornerAttachment.getEnumType());
                    }
                })
                .g(new h<CornerAttachment, String>() {
                    @Override
                    public String apply(CornerAttachment cornerAttachment) {
                        return TextUtils.isEmpty(cornerAttachment.thumb) ? cornerAttachment.url : cornerAttachment.thumb;
                    }
                })
                .A();
    }

    // 有音频或图片多于2张 -> 上下布局
    // 仅有文字内容 -> 左右布局
    public LAYOUT_TYPE getLayoutType() {
        // Any audio forces TOP_BOTTOM. With images only, 1 or 2 images give LEFT_RIGHT and 3 or
        // more give TOP_BOTTOM. No attachments give LEFT_RIGHT.
        return hasAttachment() ? (
                hasAudio() ? LAYOUT_TYPE.TOP_BOTTOM : (getImageTotalCount() <= 2 ? LAYOUT_TYPE.LEFT_RIGHT : LAYOUT_TYPE.TOP_BOTTOM)
        ) : LAYOUT_TYPE.LEFT_RIGHT;
    }

    /** A reply of the user shown as a topic: the reply's author, content, time, likes and attachments under its topic's id and title. */
    public static CornerTopic buildTopic(CornerReply reply) {
        CornerTopic topic = new CornerTopic();
        topic.id = reply.topicId;
        if (reply.topicInfo != null) {
            topic.title = reply.topicInfo.title;
            topic.nodeId = reply.topicInfo.nodeId;
        }
        topic.userInfo = reply.userInfo;
        topic.content = reply.content;
        topic.createdTime = reply.createdTime;
        topic.likes = reply.likes;
        topic.isLiked = reply.isLiked;
        topic.attachment = reply.attachment;
        return topic;
    }

    /** How the topic came into a user's list (posted or replied to), as the server gives it. */
    public String queryType;

    /** Whether the current user collected the topic. */
    public boolean isFavorite;

    /** Collects the topic; the callback hears whether the server took it. */
    public void collect(BooleanCallback callback) {
        setFavorite(true, callback);
    }

    public void disCollect(BooleanCallback callback) {
        setFavorite(false, callback);
    }

    /** Marks the topic at once and goes back if the server refuses. */
    private void setFavorite(final boolean favorite, final BooleanCallback callback) {
        isFavorite = favorite;
        BooleanCallback result = new BooleanCallback() {
            @Override
            public void onResult(boolean success, String message) {
                if (!success) {
                    isFavorite = !favorite;
                }
                AppUtils.postResult(callback, success, message);
            }
        };
        if (favorite) {
            CornerApi.favoriteTopic(this, result);
        } else {
            CornerApi.unfavoriteTopic(this, result);
        }
    }

    /** Likes the topic, or takes the like back; the count changes at once and goes back if the server refuses. */
    public void like(final BooleanCallback callback) {
        final boolean liked = !isLiked;
        isLiked = liked;
        likes += liked ? 1 : -1;
        BooleanCallback result = new BooleanCallback() {
            @Override
            public void onResult(boolean success, String message) {
                if (!success) {
                    isLiked = !liked;
                    likes += liked ? -1 : 1;
                }
                AppUtils.postResult(callback, success, message);
            }
        };
        if (liked) {
            CornerApi.likeTopic(this, result);
        } else {
            CornerApi.unlikeTopic(this, result);
        }
    }
}
