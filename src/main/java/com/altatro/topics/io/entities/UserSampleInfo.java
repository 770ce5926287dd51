/*
 * A user profile that extends EuUserSampleInfo with how the current user relates to this one, plus
 * a block-list flag. followMe and unfollowMe move relationType at once, adjust the cached follower
 * count and call CornerApi. A failure rolls both back; a success updates the follow info that
 * CheckInManager holds. The net flag lets only one of these requests run at a time. getFollowInfo
 * and getFollowObject store the fetched relation and follow info on this object. The remaining
 * queries hand their callbacks straight to CornerApi.
 */
package com.altatro.topics.io.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.altatro.dict.CheckInManager;
import com.altatro.dict.model.EuUserFollowInfo;
import com.altatro.dict.model.EuUserSampleInfo;
import com.altatro.dict.model.UserFollowInfo;
import com.altatro.io.http.BooleanCallback;

import app.corner.CornerApi;

import app.strings.ResultCallback;

public class UserSampleInfo extends EuUserSampleInfo implements Parcelable {

	/**
	 * Sentinel for "relation not yet known"; hasRelationtype tests against it.
	 */
	private static final int OLD = -999;
	/**
	 * Follow moves 0 to 2 and 1 to 3, adding 2; unfollow moves 3 to 1 and 2 to 0, taking 2 away.
	 */
	public static final int RELATION_SELF = -1;
	public static final int RELATION_DEFAULT = 0;
	public static final int RELATION_FOLLOW = 2;
	public static final int RELATION_FOLLOWEE = 1;
	public static final int RELATION_EACH = 3;
	public int relationType = OLD;
	public boolean inBlackList = false;

	public UserSampleInfo() {
		super();
	}

	public boolean hasRelationtype() {
		return this.relationType != OLD;
	}
	
	private UserFollowInfo followInfo;
	/**
	 * True while a follow or unfollow request is pending. Any further follow or unfollow call
	 * returns without invoking its callback.
	 */
	boolean net = false;

	/**
	 * Only states 0 and 1 are accepted. Self, 2, 3 and the unknown sentinel return at once without
	 * invoking the callback.
	 */
	public void followMe(final BooleanCallback callback) {
		if (net) {
			return;
		}
		final int oldtype = relationType;
		if (relationType == RELATION_DEFAULT) {
			relationType = RELATION_FOLLOW;
		}
		else if (relationType == RELATION_FOLLOWEE) {
			relationType = RELATION_EACH;
		}
		else {
			return;
		}
		// The flag is set only after the state check, so a rejected call never leaves it stuck at
		// true.
		net = true;
		if (followInfo != null) {
			followInfo.increaseFollower();
		}
		CornerApi.checkUserRelation(this, new BooleanCallback() {
			@Override
			public void onResult(boolean isSuccess, String errMsg) {
				net = false;
				// Rollback example: state 1 went to 3 and now returns to 1, and the cached
				// follower count is lowered again.
				if (!isSuccess) {
					relationType = oldtype;
					if (followInfo != null) {
						followInfo.decreaseFollower();
					}
				}
				else {
					EuUserFollowInfo info = CheckInManager.getInstance().getUserFollowInfo();
					if (info != null) {
						info.increaseFollowee();
					}
				}
				// The callback is invoked unconditionally here, so callers must pass a non-null
				// one.
				callback.onResult(isSuccess, errMsg);
			}
		});
	}

	/**
	 * Mirror of followMe: it accepts only states 3 and 2 and drops 2 from the relation code.
	 */
	public void unfollowMe(final BooleanCallback callback) {
		if (net) {
			return;
		}
		final int oldtype = relationType;
		if (relationType == RELATION_EACH) {
			relationType = RELATION_FOLLOWEE;
		}
		else if (relationType == RELATION_FOLLOW) {
			relationType = RELATION_DEFAULT;
		}
		else {
			return;
		}
		net = true;
		if (followInfo != null) {
			followInfo.decreaseFollower();
		}
		CornerApi.checkUserBlockState(this, new BooleanCallback() {
			@Override
			public void onResult(boolean isSuccess, String errMsg) {
				net = false;
				if (!isSuccess) {
					relationType = oldtype;
					if (followInfo != null) {
						followInfo.increaseFollower();
					}
				}
				else {
					// On success, the followee count held by CheckInManager drops by one, if that
					// info has been loaded.
					EuUserFollowInfo info = CheckInManager.getInstance().getUserFollowInfo();
					if (info != null) {
						info.decreaseFollowee();
					}
				}
				callback.onResult(isSuccess, errMsg);
			}
		});
	}

	/**
	 * A null argument gives false; this.userId must be non-null or equals throws.
	 */
	public boolean isSelf(UserSampleInfo userInfo) {
		if (userInfo != null && this.userId.equals(userInfo.userId)) {
			return true;
		}
		return false;
	}

	/**
	 * Matches exactly the states that followMe accepts.
	 */
	public boolean canFollow() {
		return relationType == RELATION_DEFAULT || relationType == RELATION_FOLLOWEE;
	}

	public void getBlackList(final ResultCallback<UserSampleInfo[]> callback) {
		CornerApi.getBlackList(callback);
	}

	public void getFollowInfo(final ResultCallback<UserFollowInfo> callback) {
		// On success, it copies the server's relation code and caches the info, so later follow
		// calls adjust that cached follower count.
		CornerApi.getUserFollowInfo(this, new ResultCallback<UserFollowInfo>() {
			@Override
			public void onResult(UserFollowInfo result) {
				UserSampleInfo.this.relationType = result.relationType;
				setUserFollowInfo(result);
				callback.onResult(result);
			}

			@Override
			public void onFailure(int code, Exception exceptionCause) {
				callback.onFailure(code, exceptionCause);
			}
		});
	}

	public void getFollowObject(final ResultCallback<Object> callback) {
		// The same flow as getFollowInfo, delivered through a callback typed as Object.
		CornerApi.getUserFollowInfo(this, new ResultCallback<UserFollowInfo>() {
			@Override
			public void onResult(UserFollowInfo result) {
				UserSampleInfo.this.relationType = result.relationType;
				setUserFollowInfo(result);
				callback.onResult(result);
			}

			@Override
			public void onFailure(int code, Exception exceptionCause) {
				callback.onFailure(code, exceptionCause);
			}
		});
	}

	public void getFollowees(final ResultCallback<UserSampleInfo[]> callback) {
		CornerApi.getUserFollowers(this, callback);
	}

	public void getFollowers(final ResultCallback<UserSampleInfo[]> callback) {
		CornerApi.getUserFollowing(this, callback);
	}

	public void getTopicCollect(int page, final ResultCallback<CornerTopic[]> callback) {
		CornerApi.getUserPostedTopics(page, this, callback);
	}

	public void getTopicCreated(int page, final ResultCallback<CornerTopic[]> callback) {
		CornerApi.getUserRecentTopics(page, this, callback);
	}

	public synchronized UserFollowInfo getUserFollowInfo() {
		return followInfo;
	}

	public synchronized void setUserFollowInfo(final UserFollowInfo followInfo) {
		this.followInfo = followInfo;
	}

	public void getUserReply(int page, final ResultCallback<CornerTopic[]> callback) {
		CornerApi.getUserReplies(page, this, new ResultCallback<CornerReply[]>() {
			@Override
			public void onResult(CornerReply[] result) {
				// Builds one topic per reply with CornerTopic.buildTopic, keeping order and
				// length; an empty array gives an empty array.
				CornerTopic[] topics = new CornerTopic[result.length];
				for (int i = 0; i < result.length; i++) {
					topics[i] = CornerTopic.buildTopic(result[i]);
				}
				callback.onResult(topics);
			}

			@Override
			public void onFailure(int code, Exception exceptionCause) {
				callback.onFailure(code, exceptionCause);
			}
		});
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// followInfo and net are not written, so an unparcelled copy starts with no cached follow
		// info and net false.
		dest.writeString(userId);
		dest.writeString(userName);
		dest.writeString(avatarUrl);
		dest.writeString(creationTime);
		dest.writeInt(relationType);
		dest.writeByte(inBlackList ? ( byte ) 1 : 0);
	}

	protected UserSampleInfo(Parcel in) {
		// This reads in write order; a blacklist byte of 0 means false and any other value means
		// true.
		userId = in.readString();
		userName = in.readString();
		avatarUrl = in.readString();
		creationTime = in.readString();
		relationType = in.readInt();
		inBlackList = in.readByte() != 0;
	}

	public static final Creator<UserSampleInfo> CREATOR = new Creator<UserSampleInfo>() {
		@Override
		public UserSampleInfo createFromParcel(Parcel in) {
			return new UserSampleInfo(in);
		}

		@Override
		public UserSampleInfo[] newArray(int size) {
			return new UserSampleInfo[size];
		}
	};
}
