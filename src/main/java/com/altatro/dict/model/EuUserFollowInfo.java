/*
 * Holds a user's reply, topic, follower, followee and blacklist counts together with a relation
 * type and a user id. Native methods step the follower, followee and blacklist counts up or down,
 * return totals, and decide whether following is allowed.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

public class EuUserFollowInfo {
    public int replyCount;
    public int topicCount;
    public int followerCount;
    public int followeeCount;
    public int blackUserCount;

    public int relationType;
    public String userId;

    static {
        NativeUtil.classes3Ini0(2548);
    }

    public native void increaseFollower();

    public native void decreaseFollower();

    public native void increaseFollowee();

    public native void decreaseFollowee();

    public native void increaseblacklist();

    public native void decreaseblacklist();

    public native int allFollowerCount();

    public native int allFolloweeCount();

    public native int allTopics();

    public native int allBlackListCount();

    public native boolean canfollow();
}
