/*
 * A reply with its author, content, attachments and like state. like flips isLiked and likes at
 * once, before the server answers, and calls the matching CornerApi method. If that call fails it
 * restores the old values, and either way it passes the outcome to the caller through
 * AppUtils.postResult. delete sends the removal and ignores the result.
 */
package com.altatro.topics.io.entities;

import com.altatro.topics.io.entities.CornerAttachment;
import com.altatro.io.http.BooleanCallback;

import java.util.Date;
import java.util.List;

import app.corner.CornerApi;

import app.util2.AppUtils;

public class CornerReply {
	public String id;
	public String replyId;
	public String from;
	public String to;
	public String topicId;
	public CornerTopic topicInfo;
	public Date createdTime;
	public UserSampleInfo userInfo;
	public CornerContent content;
	public int likes;
	public List<CornerAttachment> attachment;
	public boolean isLiked;
	/**
	 * While true, like returns at once without changing state or calling its callback.
	 */
	private boolean net;

	/**
	 * Nothing on this object changes, and no outcome reaches any caller.
	 */
	public void delete() {
		CornerApi.removeReply(this, new BooleanCallback() {
			@Override
			public void onResult(boolean isSuccess, String errMsg) {

			}
		});
	}

	public void like(final BooleanCallback callback) {
		if (net) {
			return;
		}
		// Example: isLiked true with likes 5 shows false and 4 straight away, and a failed request
		// puts it back to true and 5.
		if (isLiked) {
			isLiked = false;
			likes--;
			CornerApi.deleteReply(topicId, this, new BooleanCallback() {
				@Override
				public void onResult(boolean isSuccess, String errMsg) {
					if (!isSuccess) {
						isLiked = true;
						likes++;
					}
					AppUtils.postResult(callback, isSuccess, errMsg);
				}
			});
		}
		else {
			// Adding a like works the same way in reverse: 5 becomes 6, and a failure brings it
			// back to 5.
			isLiked = true;
			likes++;
			CornerApi.deleteReplyIn(topicId, this, new BooleanCallback() {
				@Override
				public void onResult(boolean isSuccess, String errMsg) {
					if (!isSuccess) {
						isLiked = false;
						likes--;
					}
					AppUtils.postResult(callback, isSuccess, errMsg);
				}
			});
		}
	}

}
