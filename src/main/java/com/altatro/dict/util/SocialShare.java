package com.altatro.dict.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.UMImage;

/**
 * Shares a text, with its link and picture, through the share board of the social SDK, which is a stand-in
 * here (see stubs/): the board sends nothing.
 */
public class SocialShare {

    private static SocialShare instance;

    private WeakReference<Activity> activityRef;
    private String title;
    private String text;
    private String longText;
    private String url;
    private UMImage image;
    private SnsPostListener postListener;

    public static synchronized SocialShare getInstance(Activity activity) {
        if (instance == null) {
            instance = new SocialShare();
        }
        instance.activityRef = new WeakReference<Activity>(activity);
        return instance;
    }

    /** Hands a result of the share screens to the SDK. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(activityRef.get()).onActivityResult(requestCode, resultCode, data);
    }

    /** The title, the short and the long text, the link and the picture (or null) of the next share. */
    public void setTextParams(String title, String text, String longText, String url, UMImage image) {
        this.title = title;
        this.text = text;
        this.longText = longText;
        this.url = url;
        this.image = image;
    }

    /** Forgets the listener of an earlier share. */
    public void prepareShare() {
        postListener = null;
    }

    public void setPostListener(SnsPostListener listener) {
        postListener = listener;
    }

    /** Opens the share board with the text set before. */
    public void openShare() {
        if (postListener != null) {
            postListener.a();
            postListener = null;
        }
        String shareText = TextUtils.isEmpty(longText) ? text : longText;
        if (!TextUtils.isEmpty(url)) {
            shareText = shareText + "\n" + url;
        }
        ShareAction action = new ShareAction(activityRef.get()).withText(TextUtils.isEmpty(title) ? shareText : title + "\n" + shareText);
        if (image != null) {
            action.withMedia(image);
        }
        action.open();
    }
}
