/*
 * Base for screens that share content to social platforms through a lazily created ShareHelper.
 * Each share method first calls ensureShareHelper, which builds the helper once and installs a
 * listener for the activity result, toasts and error logging. The helper is built either with a
 * fixed platform list or with the text-aware default, depending on the arguments. The method then
 * loads its content into the helper and opens the share board. The argKey constants are bundle
 * keys shared with the code that fills this fragment's arguments, and subclasses report through
 * isLinkShare whether they share a link.
 */
package com.altatro.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.util2.ToastUtil;
import app.util2.ShareHelper;

import app.share.card.BaseFragment;

import codec.StringDecoder;

public abstract class ShareBaseFragment extends BaseFragment {
    /**
     * The argKey14 value that selects the fixed platform list. An absent key reads as 0, so it
     * falls through to the default helper.
     */
    public static final int defaultShareType = 1;
    /**
     * Bundle keys, each decoded once when the class is initialised; only argKey02, 11, 12, 13 and
     * 14 are read in this class.
     */
    public static final String argKey01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey23 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey26 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey28 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey29 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey30 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey31 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey32 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey33 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey34 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey35 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey36 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey37 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey38 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String argKey39 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Created on first use and then reused for every later share from this fragment.
     */
    protected ShareHelper shareHelper;

    /**
     * withText matters only on the first call, because once the helper exists every later call
     * returns immediately. For example, shareImage followed by shareImageWithText keeps the helper
     * that was built with false.
     */
    private void ensureShareHelper(boolean withText) {
        if (shareHelper == null) {
            // A matching share type in the arguments selects a fixed list of platforms
            if (getArguments() != null && getArguments().getInt(argKey14) == defaultShareType) {
                shareHelper = new ShareHelper(getActivity(), SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA);
            }else{
                shareHelper = new ShareHelper(getActivity(), withText);
            }
            shareHelper.setShareListener(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    // Marks the host activity's result as OK as soon as sharing starts, before
                    // success or failure is known.
                    ShareBaseFragment.this.getActivity().setResult(Activity.RESULT_OK);
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    // A share to system media returns here, so it sends no pending share and shows
                    // no success toast.
                    if(ShareHelper.isSystemMedia(share_media)) {
                        return;
                    }
                    ShareHelper.sendPendingShare(share_media);
                    ToastUtil.showResText(JniApi.getAppContext(), R.string.share_success, Toast.LENGTH_SHORT);
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    ToastUtil.showResText(JniApi.getAppContext(), R.string.share_failed, Toast.LENGTH_SHORT);
                    ShareHelper.logShareError(share_media,throwable);
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    
                }
            });
        }
    }

    /**
     * Requires non-null arguments, since the title, URL, text and image path all come from the
     * bundle. A missing or empty image path becomes an empty string. The same text fills two of
     * the five setTextParams slots.
     */
    public void shareWebPage() {
        ensureShareHelper(false);
        final String title = getArguments().getString(ShareBaseFragment.argKey12);
        final String url = getArguments().getString(ShareBaseFragment.argKey02);
        final String text = getArguments().getString(ShareBaseFragment.argKey13);
        final String imagePath = getArguments().getString(ShareBaseFragment.argKey11);
        String realImage = TextUtils.isEmpty(imagePath) ? "" : imagePath;
        shareHelper.setTextParams(title, text, text, url, realImage);
        shareHelper.openShareBoard();
    }

    protected void shareImage(Bitmap bitmap) {
        // A bitmap with zero width or height is dropped without opening the board, and the bitmap
        // itself must be non-null.
        if(bitmap.getHeight()==0||bitmap.getWidth()==0) {
            return;
        }
        ensureShareHelper(false);
        shareHelper.setBitmap(bitmap);
        shareHelper.openShareBoard();
    }

    /**
     * Applies the same zero-size check as shareImage, but requests a text-capable helper and
     * attaches the text and URL alongside the bitmap.
     */
    protected void shareImageWithText(Bitmap bitmap,String text,String url) {
        if(bitmap.getHeight()==0||bitmap.getWidth()==0) {
            return;
        }
        ensureShareHelper(true);
        shareHelper.setBitmapWithText(bitmap,text,url);
        shareHelper.openShareBoard();
    }

    /** True when the page shares a link rather than a picture. */
    public abstract boolean isLinkShare();
}
