/*
 * Shares content from an Activity through a social share board, the Android chooser, or a
 * note-sharing SDK. A constructor picks the board buttons. Setters fill one reusable ShareParams
 * with link, image or video content and set shareType. A board click goes to shareTo, a
 * custom-button branch, or the chooser. shareTo hands the params to buildAction, which attaches a
 * web, video or image media object according to shareType and platform. Every SDK share is wrapped
 * in ShareListenerWrapper, so a result can fire the pending-url broadcast and default toasts. The
 * static pendingUrl is shared by all instances. Setters must run before a share starts, because
 * buildAction reads shareParams when the button is clicked.
 */
package app.util2;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.altatro.R;
import com.altatro.dict.AppSettings;
import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.ShareChooserReceiver;
import com.altatro.utils.EuUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.xingin.xhssharesdk.XhsShareSdkTools;
import com.xingin.xhssharesdk.callback.XhsShareCallback;
import com.xingin.xhssharesdk.callback.XhsShareRegisterCallback;
import com.xingin.xhssharesdk.core.XhsShareSdk;
import com.xingin.xhssharesdk.model.config.XhsShareGlobalConfig;
import com.xingin.xhssharesdk.model.sharedata.XhsImageInfo;
import com.xingin.xhssharesdk.model.sharedata.XhsImageResourceBean;
import com.xingin.xhssharesdk.model.sharedata.XhsNote;
import com.xingin.xhssharesdk.model.sharedata.XhsVideoInfo;
import com.xingin.xhssharesdk.model.sharedata.XhsVideoResourceBean;
import com.yanzhenjie.permission.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.strings.WordLookup;
import app.core.EnvironmentUtil;
import app.util.CrashLogger;
import app.util6.FileUtils;
import app.util6.RomSettingsHelper;
import app.util6.ShareTargets;
import app.util6.ThreadHelper;

import net.callback.ResultListener;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ue14.OooO;
import ue14.OooOO0;
import ue14.o00000OO;

import ue40.OooO0OO;

public class ShareHelper {
    /**
     * Holds everything one share needs. reset clears the inherited content fields and the title,
     * url, description and note fields. It leaves imagePath, xhsUrl and openedTip alone, so values
     * set by the four-argument constructor or by parseShareUrl survive later setter calls.
     */
    private static class ShareParams extends ShareContent {
        String url;
        String description;
        String title;
        String noteTitle;
        String noteContent;

        String imagePath;
        String xhsUrl;
        String openedTip;

        public void reset() {
            url = description = title = null;
            mText = null;
            mMedia = null;
            file = null;
            app = null;
            mExtra = null;
            mFollow = null;
            noteContent = null;
            noteTitle = null;
        }
    }

    public interface DismissCallback {
        void onDismiss();
    }

    /**
     * Sits between the SDK and the caller's listener. Errors are logged before anything else runs,
     * and when no listener is set, success and failure fall back to toasts.
     */
    private static class ShareListenerWrapper implements UMShareListener {
        UMShareListener listener;

        public ShareListenerWrapper(UMShareListener listener) {
            this.listener = listener;
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            if (listener != null)
                listener.onStart(share_media);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // SMS and MORE return here, so for them neither the pending broadcast, the listener's
            // onResult nor the success toast runs.
            if (isSystemMedia(share_media)) {
                return;
            }
            // Called before the listener is notified, so a pending url is consumed whether or not
            // a listener was set.
            sendPendingShare(share_media);
            if (listener != null)
                listener.onResult(share_media);
            else
                ToastUtil.showResText(JniApi.getAppContext(), R.string.share_success, Toast.LENGTH_SHORT);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            logShareError(share_media, throwable);
            if (listener != null)
                listener.onError(share_media, throwable);
            else ToastUtil.showResText(JniApi.getAppContext(), R.string.share_failed, Toast.LENGTH_SHORT);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            if (listener != null)
                listener.onCancel(share_media);
        }
    }

    private Activity activity;
    /**
     * The board's own action. buildAction sets the platform and media on it for each board click,
     * so its state carries over from one click to the next.
     */
    private ShareAction shareAction;
    private DismissCallback dismissCallback;
    /**
     * One params object per helper, changed in place by every setter; nothing copies it per share.
     */
    private ShareParams shareParams = new ShareParams();
    /**
     * Starts at 0, which equals TYPE_LINK, so a helper with no setter called builds link media.
     */
    private int shareType;

    /**
     * Keywords passed to the board by addSaveButton, addFavoriteButton, addExtraButton and
     * addLinkButton.
     */
    private static final String SHARE_ID_FAVORITE = OooO0OO.ʻ(new byte[]{},
            new byte[]{});
    private static final String SHARE_ID_SAVE = OooO0OO.ʻ(new byte[]{},
            new byte[]{});
    private static final String SHARE_ID_EXTRA = OooO0OO.ʻ(new byte[]{}, new byte[]{});
    private static final String SHARE_ID_LINK = OooO0OO.ʻ(new byte[]{},
            new byte[]{});
    /**
     * Keys read by parseShareUrl. The image path, url and tip are taken only when all three keys
     * are present in the parsed map.
     */
    public static final String IMAGE_PATH_KEY = OooO0OO.ʻ(new byte[]{},
            new byte[]{});
    public static final String XHS_URL_KEY = OooO0OO.ʻ(new byte[]{},
            new byte[]{});
    public static final String OPENED_TIP_KEY = OooO0OO.ʻ(new byte[]{},
            new byte[]{});
    /**
     * Static, so every ShareHelper sees the same value. Set by setLinkParams or setPendingUrl;
     * cleared by sendPendingShare after it broadcasts.
     */
    private static String pendingUrl;

    private static int TYPE_LINK = 0;
    private static int TYPE_IMAGE = 1;
    private static int TYPE_VIDEO = 2;
    /**
     * Title and body used for image notes in shareToXhs, unless hasCustomText switches to the note
     * fields.
     */
    private String fallbackTitle;
    private String fallbackContent;
    private Bitmap bitmap;

    /**
     * Keeps the bitmap for the save-to-album branch, the SINA image path and shareToXhs, and makes
     * it the image media.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageParams(this.bitmap);
    }

    public void setBitmapWithText(Bitmap bitmap, String title, String content) {
        this.bitmap = bitmap;
        fallbackTitle = title;
        fallbackContent = content;
        setImageParams(this.bitmap);
    }

    /**
     * Switches to image mode without calling reset, so a title, text or note set earlier stays in
     * shareParams. The image is encoded as JPEG.
     */
    public void setImageParams(Bitmap bitmap) {
        shareType = TYPE_IMAGE;
        UMImage thumb = new UMImage(activity, bitmap);
        thumb.compressFormat = Bitmap.CompressFormat.JPEG;
        shareParams.mMedia = thumb;
    }

    /**
     * Picks the image source in order: bitmap, then url, then the launcher icon. The url is
     * skipped when empty or when it equals a fixed placeholder string, ignoring case. For example,
     * a null bitmap with url "" gives the launcher icon. reset runs after the image is built, so
     * it cannot clear it.
     */
    public void setImageContent(String title, String text, Bitmap bitmap, String url) {
        shareType = TYPE_IMAGE;
        UMImage thumb;
        if (bitmap != null) {
            thumb = new UMImage(activity, bitmap);
        } else if (!TextUtils.isEmpty(url) && !OooO0OO.ʻ(new byte[]{},
                new byte[]{}).equalsIgnoreCase(url)) {
            thumb = new UMImage(activity, url);
        } else {
            thumb = new UMImage(activity, R.drawable.ic_launcher);
        }
        thumb.compressFormat = Bitmap.CompressFormat.PNG;
        thumb.compressStyle = UMImage.CompressStyle.SCALE;
        shareParams.reset();
        shareParams.title = title;
        shareParams.mText = text;
        shareParams.mMedia = thumb;
    }

    /**
     * Kept as a field because buildVideo reuses it as the video thumbnail. Only setTextParams
     * assigns it, so setLinkParams and the image setters leave the previous value in place.
     */
    private UMImage thumbImage = null;

    /**
     * Link mode. description holds the short line and mText the full content. buildAction uses
     * mText as the web description, and shareViaChooser prefers mText over description.
     */
    public void setTextParams(String title, String desp, String content, String shareUrl, String imageUrl) {
        shareType = TYPE_LINK;
        shareParams.reset();
        if (!TextUtils.isEmpty(imageUrl) && !OooO0OO.ʻ(new byte[]{},
                new byte[]{}).equalsIgnoreCase(imageUrl)) {
            thumbImage = new UMImage(activity, imageUrl);
        } else {
            thumbImage = new UMImage(activity, R.drawable.ic_launcher);
            thumbImage.compressFormat = Bitmap.CompressFormat.JPEG;
        }
        shareParams.title = title;
        shareParams.description = desp;
        shareParams.mText = content;
        shareParams.url = shareUrl;
        shareParams.mMedia = thumbImage;
    }

    /**
     * Like setTextParams, but also stores fallback as the static pendingUrl. The first later
     * successful share outside SMS and MORE then broadcasts it. thumbImage is not touched.
     */
    public void setLinkParams(String fallback, String title, String desp, String content, String shareUrl, String imageUrl) {
        pendingUrl = fallback;
        shareType = TYPE_LINK;
        shareParams.reset();
        UMImage thumb = (!TextUtils.isEmpty(imageUrl) && !OooO0OO.ʻ(new byte[]{},
                new byte[]{}).equalsIgnoreCase(imageUrl)) ? new UMImage(activity, imageUrl)
                : new UMImage(activity, R.drawable.ic_launcher);

        shareParams.title = title;
        shareParams.description = desp;
        shareParams.mText = content;
        shareParams.url = shareUrl;
        shareParams.mMedia = thumb;
    }

    /**
     * isVideo is set before setTextParams, and the note fields are assigned after it.
     * setTextParams runs reset, which would wipe note fields set earlier.
     */
    public void setVideoParams(String title, String desp, String content, String shareUrl, String imageUrl, String noteTitle, String noteContent) {
        isVideo = true;
        setTextParams(title, desp, content, shareUrl, imageUrl);
        shareParams.noteContent = noteContent;
        shareParams.noteTitle = noteTitle;
    }

    /**
     * hasCustomText makes shareToXhs take noteTitle and noteContent. setBitmap does not reset, so
     * the note fields assigned afterwards survive.
     */
    public void setBitmapNote(Bitmap bitmap, String noteTitle, String noteContent) {
        hasCustomText = true;
        setBitmap(bitmap);
        shareParams.noteContent = noteContent;
        shareParams.noteTitle = noteTitle;
    }

    /**
     * Receives the note-share outcome from xhsCallback: (true, "") on success and (false, errMsg)
     * from onError2.
     */
    private ResultListener<String> resultCallback;

    public void setResultCallback(ResultListener<String> resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * Registers the note SDK with logging on, its cache cleared after each share, and a
     * file-provider authority made from the package name plus a fixed suffix. An empty appId skips
     * registration; a null appId throws when isEmpty is called on it.
     */
    public static void registerXhs(Context context, String appId) {
        if (appId.isEmpty()) {
            return;
        }
        XhsShareGlobalConfig config = new XhsShareGlobalConfig();
        config
                .setEnableLog(true)
                .setClearCacheWhenShareComplete(true);
        String authority = JniApi.getAppContext().getPackageName()
                + OooO0OO.ʻ(new byte[]{}, new byte[]{});
        config.setFileProviderAuthority(authority);
        XhsShareSdk.registerApp(context, appId, config, new XhsShareRegisterCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message, @Nullable Exception e) {
            }
        });
    }

    // Handles the custom share-board buttons; any other keyword names a platform.
    private ShareBoardlistener boardListener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform platform, SHARE_MEDIA share_media) {
            // The keyword is checked against four fixed strings in order. Any other keyword
            // reaches the valueOf fallback, which throws IllegalArgumentException unless the
            // upper-cased keyword names a SHARE_MEDIA constant.
            String key = platform.mKeyword;
            if (key.equals(OooO0OO.ʻ(new byte[]{},
                    new byte[]{}))) {
                // In video mode this branch downloads the video to the album instead of saving a
                // bitmap. Any exception is printed and the click ends.
                if (isVideo) {
                    try {
                        downloadAndShareVideo();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // Saves only for an image-mode helper that has a bitmap, and shows the toast only
                // when saveBitmap2Picture reports success.
                if (bitmap != null && shareType == TYPE_IMAGE) {
                    if (FileUtils.saveBitmap2Picture(activity, bitmap)) {
                        EuUtil.showToast(activity, activity.getString(R.string.saved_to_album));
                    }
                }
                return;
            } else if (key.equals(OooO0OO.ʻ(new byte[]{},
                    new byte[]{}))) {
                // Copies imagePath when it is set, otherwise the url, using "" when the url is
                // null so the clipboard call never gets null.
                if (shareParams.imagePath == null || shareParams.imagePath.isEmpty()) {
                    AppUtils.copyToClipboard(activity, shareParams.url == null ? "" : shareParams.url);
                } else {
                    AppUtils.copyToClipboard(activity, shareParams.imagePath);
                }
                EuUtil.showToast(activity, activity.getString(R.string.copied_to_clipboard));
                return;
            } else if (key.equals(OooO0OO.ʻ(new byte[]{},
                    new byte[]{}))) {
                // Only the sourceKey constructor sets dismissCallback; for other helpers this
                // branch does nothing.
                if (dismissCallback != null)
                    dismissCallback.onDismiss();
                return;
            } else if (key.equals(OooO0OO.ʻ(new byte[]{},
                    new byte[]{}))) {
                shareToXhs();
                return;
            }
            shareTo(SHARE_MEDIA.valueOf(platform.mKeyword.toUpperCase()));
        }
    };

    private boolean isVideo = false;
    private String sourceKey;
    private boolean hasCustomText = false;

    /**
     * Names the local file after the url's last segment. The url is split on one of two
     * separators, chosen by whether it contains a marker; for example, segments ["a","b","clip"]
     * give "clip". An existing non-empty file is saved straight to the album and nothing is
     * downloaded.
     */
    private void downloadAndShareVideo() {
        String fileName;
        String[] spt;
        if (shareParams.url.contains(OooO0OO.ʻ(new byte[]{},
                new byte[]{}))) {
            spt = shareParams.url.split(OooO0OO.ʻ(new byte[]{},
                    new byte[]{}));
        } else {
            spt = shareParams.url.split(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        }
        fileName = spt[spt.length - 1];
        // The path is fixed here, before the background task, so the cache check, the download and
        // the cleanup all use the same file.
        File file = new File(LocalStorage.getUmShareVideoPath() + String.format(OooO0OO.ʻ(new byte[]{}, new byte[]{}), fileName));
        if (file.exists() && file.length() > 0) {
            EuUtil.saveVideoToAlbum(activity, file.getAbsolutePath());
            EuUtil.showToast(activity, activity.getString(R.string.saved_to_album));
            return;
        }
        // Made non-cancelable so the dialog stays up until the background task posts its
        // dismissal.
        Dialog pd = EuUtil.showProgressDialog(activity, "", activity.getString(R.string.downloading));
        if (null != pd) {
            pd.setCancelable(false);
        }
        // Runs before the download. It can delete the whole cache directory, so the file checked
        // above may no longer exist.
        cleanVideoCache();
        // resolveRedirect makes blocking network calls, so the resolve and the download both run
        // off the main thread. A thrown download error leaves success false.
        ThreadHelper.INSTANCE.runInBackground(() -> {
            boolean success = false;
            try {
                success = DictNetworkApi.nativeDownloadFile(resolveRedirect(shareParams.url), file.getAbsolutePath(), null);
            } catch (Exception e) {
            }
            // Success needs both the download result and a non-empty file. On failure any partial
            // file is deleted so the reuse check above won't pick it up next time.
            if (success && file.length() > 0) {
                EuUtil.saveVideoToAlbum(activity, file.getAbsolutePath());
                EuUtil.showToast(activity, activity.getString(R.string.saved_to_album));
            } else {
                if (file.exists()) {
                    file.delete();
                }
                EuUtil.showToast(activity, R.string.download_failed);
            }
            // The dialog is dismissed through the main handler because dialogs must be touched on
            // the UI thread.
            ThreadHelper.mainHandler.post(() -> {
                if (null != pd) {
                    pd.dismiss();
                }
            });
        });
    }

    /**
     * Empties the cache directory once it holds more than 10 entries. With 10 or fewer nothing is
     * removed, and a missing directory (listFiles returns null) is skipped.
     */
    private void cleanVideoCache() {
        String path = LocalStorage.getUmShareVideoPath();
        File file = new File(path);
        File[] files = file.listFiles();
        if (files != null && files.length > 10) {
            FileUtils.deleteDirectory(file);
        }
    }

    public boolean canShare(SHARE_MEDIA shareMedia) {
        return true;
    }

    public void setShareListener(UMShareListener listener) {
        shareListener = listener;
    }

    /**
     * Optional. When null, ShareListenerWrapper shows the default success and failure toasts.
     */
    private UMShareListener shareListener;

    /**
     * Groups the three WEIXIN variants, then QQ with QZONE, then SINA, each under one label. Any
     * other platform gets "". Used only to format the cannot-share toast.
     */
    private String mediaLabel(SHARE_MEDIA share_media) {
        String label = "";
        if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE
                || share_media == SHARE_MEDIA.WEIXIN_FAVORITE) {
            label = OooO0OO.ʻ(new byte[]{}, new byte[]{});
        } else if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
            label = OooO0OO.ʻ(new byte[]{}, new byte[]{});
        } else if (share_media == SHARE_MEDIA.SINA) {
            label = OooO0OO.ʻ(new byte[]{},
                    new byte[]{});
        }
        return label;
    }

    /**
     * Routing: MORE goes to the chooser. SINA with a url longer than 255 characters goes to
     * fetchAndShare, so a 300-character url is fetched first and a 200-character one is shared
     * directly. A SINA image share with a bitmap gets its own action. Every other case goes
     * through buildAction on the board's action.
     */
    private void shareTo(SHARE_MEDIA share_media) {
        if (canShare(share_media)) {
            if (SHARE_MEDIA.MORE == share_media) {
                shareViaChooser();
            } else {
                if (SHARE_MEDIA.SINA == share_media &&
                        !TextUtils.isEmpty(shareParams.url) &&
                        shareParams.url.length() > 255) {
                    fetchAndShare(share_media);
                } else {
                    // Builds a fresh ShareAction and image with a fixed caption, so the board's
                    // shareAction keeps its earlier platform and media.
                    if (SHARE_MEDIA.SINA == share_media && shareType == TYPE_IMAGE && bitmap != null) {
                        UMImage thumb = new UMImage(activity, bitmap);
                        ShareAction action = new ShareAction(activity).setPlatform(share_media);
                        action.withText(JniApi.getAppContext().getString(R.string.share_image_text));
                        action.withMedias(thumb)
                                .setCallback(new ShareListenerWrapper(shareListener))
                                .share();
                    } else {
                        buildAction(shareAction, shareParams, share_media)
                                .setCallback(new ShareListenerWrapper(shareListener))
                                .share();
                    }
                }
                // Runs right after the share is dispatched, not after its result. On the
                // fetchAndShare path it runs before the fetch has returned.
                if (EnvironmentUtil.isPrimaryVariant(JniApi.getAppContext()) && AppSettings.isLoggedIn()) {
                    DictNetworkApi.nativeGetInstance().nativePrepare();
                }
            }
        } else
            ToastUtil.showText(activity,
                    String.format(OooO0OO.ʻ(new byte[]{}, new byte[]{}), mediaLabel(share_media)), Toast.LENGTH_SHORT);
    }

    /**
     * Asks the network API for a replacement url and shares with it on the main looper. An empty
     * body shows the failure toast, and exceptions while reading the body are printed.
     */
    private void fetchAndShare(final SHARE_MEDIA share_media) {
        DictNetworkApi.nativeFetchUrl(shareParams.url, new OooOO0() {
            @Override
            public void onFailure(@NonNull OooO call, @NonNull IOException e) {
                ToastUtil.showText(activity, activity.getString(R.string.share_failed), Toast.LENGTH_SHORT);
            }

            @Override
            public void onResponse(@NonNull OooO call, @NonNull final o00000OO response) throws IOException {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String url = response.ᐧ().string();
                            if (!TextUtils.isEmpty(url)) {
                                // Overwrites the stored url, so later shares from this helper use
                                // the fetched value too.
                                shareParams.url = url;
                                buildAction(shareAction, shareParams, share_media)
                                        .setCallback(new ShareListenerWrapper(shareListener))
                                        .share();
                            } else {
                                ToastUtil.showText(activity, activity.getString(R.string.share_failed), Toast.LENGTH_SHORT);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Board list for helpers built without custom buttons. MORE comes last and opens the chooser
     * through shareTo.
     */
    private SHARE_MEDIA[] defaultMediaList() {
        return new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.SINA,
                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.DINGTALK, SHARE_MEDIA.SMS, SHARE_MEDIA.MORE};
    }

    public ShareHelper(Activity activity) {
        this(activity, false);
    }

    /**
     * Passes true for exportImage, so this constructor adds the save button in every case. The
     * caller's flag becomes useButtons and picks the custom-button board or the default list.
     */
    public ShareHelper(Activity activity, boolean exportImage) {
        initWith(activity, true, exportImage);
    }

    public ShareHelper(Activity activity, boolean exportImage, boolean useButtons) {
        initWith(activity, exportImage, useButtons);
    }

    /**
     * Buttons appear in the order they are added. The note-sharing button, and the SDK
     * registration it needs, are added only for variant C or in debug mode. Without buttons,
     * clicks go straight to shareTo, so the custom keyword branches are not used.
     */
    private void initWith(Activity activity, boolean exportImage, boolean useButtons) {
        this.activity = activity;
        this.shareAction = new ShareAction(this.activity);
        if (exportImage) {
            addSaveButton();
        }
        if (useButtons) {
            addButtons(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
            if (EnvironmentUtil.isVariantC(activity)
                    || WordLookup.isDebugMode
            ) {
                registerXhs(JniApi.getAppContext(),
                        JniApi.getAppContext().getString(R.string.xhs_app_id));
                addExtraButton();
            }

            addButtons(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.DINGTALK, SHARE_MEDIA.SMS, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.MORE);
            shareAction.setShareboardclickCallback(boardListener);
        } else {
            shareAction
                    .setDisplayList(defaultMediaList())
                    .setShareboardclickCallback((snsPlatform, share_media) -> shareTo(share_media));
        }
    }

    /**
     * Adds a favorite button only when sourceKey is non-null. imagePath is null here, so
     * addLinkButton picks the copy-link label.
     */
    public ShareHelper(Activity activity, String sourceKey, DismissCallback cb) {
        this.activity = activity;
        this.dismissCallback = cb;
        this.sourceKey = sourceKey;
        this.shareAction = new ShareAction(this.activity);
        addButtons(SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE);
        if (sourceKey != null) {
            addFavoriteButton();
        }
        addLinkButton();
        addButtons(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA, SHARE_MEDIA.DINGTALK,
                SHARE_MEDIA.SMS, SHARE_MEDIA.MORE);
        shareAction.setShareboardclickCallback(boardListener);
    }

    public ShareHelper(Activity activity, String imagePath, String xhsUrl, String openedTip) {
        this.activity = activity;
        this.shareAction = new ShareAction(this.activity);
        shareParams.imagePath = imagePath;
        shareParams.xhsUrl = xhsUrl;
        shareParams.openedTip = openedTip;

        // imagePath is assigned above before this call, because addLinkButton chooses its label
        // from imagePath when the button is added.
        addLinkButton();
        addButtons(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ);
        addExtraButton();
        addButtons(SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA, SHARE_MEDIA.DINGTALK, SHARE_MEDIA.SMS, SHARE_MEDIA.MORE);
        shareAction.setShareboardclickCallback(boardListener);
    }

    /**
     * The board shows exactly the given platforms, and every click goes to shareTo. No custom
     * buttons are added.
     */
    public ShareHelper(Activity activity, SHARE_MEDIA... mediaList) {
        this.activity = activity;
        this.shareAction = new ShareAction(this.activity)
                .setDisplayList(mediaList)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        shareTo(share_media);
                    }
                });
    }

    private void addSaveButton() {
        addButton(activity.getString(R.string.save_image), SHARE_ID_SAVE,
                String.valueOf(R.drawable.ic_share_save), "");
    }

    private void addLinkButton() {
        // The label is chosen once, when the button is added; a later imagePath change from
        // parseShareUrl does not relabel it.
        int resId = shareParams.imagePath == null ? R.string.share_copy_link : R.string.share_copy_content;
        addButton(activity.getString(resId), SHARE_ID_LINK,
                String.valueOf(R.drawable.ic_share_link), "");
    }

    private void addFavoriteButton() {
        // The favorite state is read once at construction, so the label shows add or remove as it
        // stood then.
        boolean exists = EuUtil.isFavorited(activity, this.sourceKey);
        int labelId = exists ? R.string.remove_favorite : R.string.add_favorite;
        int iconId = R.drawable.ic_share_favorite;
        addButton(activity.getString(labelId), SHARE_ID_FAVORITE, String.valueOf(iconId), "");
    }

    private void addExtraButton() {
        int labelId = R.string.share_xhs;
        int iconId = R.drawable.ic_share_xhs;
        addButton(activity.getString(labelId), SHARE_ID_EXTRA, String.valueOf(iconId), "");
    }

    /**
     * Callers may add buttons with their own keyword. Such a keyword must match a SHARE_MEDIA name
     * once upper-cased, or the boardListener fallback throws.
     */
    public void addButton(String showText, String keyword, String icon, String grayIcon) {
        if (shareAction != null) {
            shareAction.addButton(showText, keyword, icon, grayIcon);
        }
    }

    /**
     * Turns each platform into a board button. For platforms whose string form contains either of
     * two markers, the keyword is replaced by that string form, which the boardListener fallback
     * upper-cases and passes to valueOf.
     */
    private void addButtons(SHARE_MEDIA... mediaList) {
        for (SHARE_MEDIA media : mediaList) {
            SnsPlatform snsPlatform = media.toSnsPlatform();
            if (media.toString().contains(OooO0OO.ʻ(new byte[]{},
                    new byte[]{})) || media.toString().contains(OooO0OO.ʻ(new byte[]{},
                    new byte[]{}))) {
                snsPlatform.mKeyword = media.toString();
            }
            shareAction.addButton(snsPlatform.mShowWord, snsPlatform.mKeyword, snsPlatform.mIcon, snsPlatform.mGrayIcon);
        }
    }

    /**
     * Returns the board's own action after setting its platform and media, so the change is
     * visible to the next board click.
     */
    public ShareAction buildShareAction(SHARE_MEDIA media) {
        return buildAction(shareAction, shareParams, media);
    }

    /**
     * One-shot share without the board. The params are replaced through setTextParams, and a new
     * ShareAction is used so the board's action is not changed.
     */
    public void shareWithParams(SHARE_MEDIA shareMedia, String title, String desp, String content,
                                String url, String imageUrl) {
        setTextParams(title, desp, content, url, imageUrl);
        if (SHARE_MEDIA.MORE == shareMedia) {
            shareViaChooser();
        } else {
            ShareAction action = new ShareAction(activity);
            buildAction(action, shareParams, shareMedia)
                    .setCallback(new ShareListenerWrapper(shareListener))
                    .share();
            if (EnvironmentUtil.isPrimaryVariant(JniApi.getAppContext()) && AppSettings.isLoggedIn()) {
                DictNetworkApi.nativeGetInstance().nativePrepare();
            }
        }
    }

    /**
     * Works only in the primary variant; other variants keep pendingUrl set. An empty url sends
     * nothing. The url and platform go out as a local broadcast, and the field is cleared so each
     * pending url is sent at most once.
     */
    public static void sendPendingShare(SHARE_MEDIA share_media) {
        if (EnvironmentUtil.isPrimaryVariant(JniApi.getAppContext())) {
            if (TextUtils.isEmpty(pendingUrl)) {
                return;
            }
            Intent intent = new Intent(OooO0OO.ʻ(new byte[]{},
                    new byte[]{}));
            intent.putExtra(OooO0OO.ʻ(new byte[]{}, new byte[]{}),
                    OooO0OO.ʻ(new byte[]{}, new byte[]{}));
            intent.putExtra(OooO0OO.ʻ(new byte[]{}, new byte[]{}), pendingUrl);
            intent.putExtra(OooO0OO.ʻ(new byte[]{},
                    new byte[]{}), share_media);
            LocalBroadcastManager.getInstance(JniApi.getAppContext()).sendBroadcast(intent);
            pendingUrl = null;
        }
    }

    /**
     * A null platform or throwable throws inside the try and is only printed, so logging can never
     * break the error path that calls it.
     */
    public static void logShareError(SHARE_MEDIA share_media, Throwable throwable) {
        try {
            String media = share_media.getName();
            String msg = throwable.getLocalizedMessage();
            CrashLogger.log(String.format(OooO0OO.ʻ(new byte[]{},
                    new byte[]{}), media, msg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On devices matching the RomSettingsHelper check, the system chooser replaces the SDK board.
     */
    public void openShareBoard() {
        if (RomSettingsHelper.isSystemFlagOrBrandMatch(activity)) {
            shareViaChooser();
            return;
        }
        shareAction.open();
    }

    /**
     * Writes the static field, so the value is seen by every ShareHelper instance.
     */
    public void setPendingUrl(String pendingUrl) {
        ShareHelper.pendingUrl = pendingUrl;
    }

    /**
     * Rewrites part of the input, parses it as a Uri, and reads one query parameter as a JSON map.
     * String.valueOf turns a missing key into "null". The content is desp plus a space plus url,
     * so "Hi" and "u" give "Hi u". Any exception, including one from opening the board, is
     * swallowed and nothing opens.
     */
    public void parseShareUrl(String paramsJson) {
        try {
            String data = (String) EuUtil.parseQuery(Uri.parse(paramsJson.replace(OooO0OO.ʻ(new byte[]{},
                    new byte[]{}),
                    OooO0OO.ʻ(new byte[]{}, new byte[]{}))))
                    .get(OooO0OO.ʻ(new byte[]{},
                    new byte[]{}));
            if (!TextUtils.isEmpty(data)) {
                HashMap map = new com.google.gson.Gson().fromJson(data, HashMap.class);
                String title = String.valueOf(map.get(OooO0OO.ʻ(new byte[]{},
                        new byte[]{})));
                String desp = String.valueOf(map.get(OooO0OO.ʻ(new byte[]{},
                        new byte[]{})));
                String imageUrl = String.valueOf(map.get(OooO0OO.ʻ(new byte[]{},
                        new byte[]{})));
                String url = String.valueOf(map.get(OooO0OO.ʻ(new byte[]{},
                        new byte[]{})));
                setTextParams(title, desp, desp + " " + url, url, imageUrl);
                // Needs all three keys; otherwise the imagePath, xhsUrl and openedTip already in
                // shareParams stay as they were.
                if (map.containsKey(IMAGE_PATH_KEY) && map.containsKey(XHS_URL_KEY) && map.containsKey(OPENED_TIP_KEY)) {
                    shareParams.imagePath = String.valueOf(map.get(IMAGE_PATH_KEY));
                    shareParams.xhsUrl = String.valueOf(map.get(XHS_URL_KEY));
                    shareParams.openedTip = String.valueOf(map.get(OPENED_TIP_KEY));
                }
                openShareBoard();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends the uri to a fixed app component when getComponentName knows the target, otherwise to
     * a chooser. Only the fixed-component start is guarded; its failure shows the exception text
     * as a toast. NEW_TASK is set, so the intent is launched in a new task.
     */
    public void launchIntent(ShareTargets.Target serviceProvider, Uri fileProviderUri, String type) {
        Intent intent = new Intent();
        intent.setAction(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        intent.putExtra(OooO0OO.ʻ(new byte[]{},
                new byte[]{}), fileProviderUri);
        intent.setType(type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        ComponentName component = getComponentName(serviceProvider);
        if (component != null) {
            intent.setComponent(component);
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                EuUtil.showToast(activity, e.toString());
            }
        } else {
            intent = Intent.createChooser(intent, activity.getString(R.string.share_to));
            activity.startActivity(intent);
        }
        if (EnvironmentUtil.isPrimaryVariant(JniApi.getAppContext()) && AppSettings.isLoggedIn()) {
            DictNetworkApi.nativeGetInstance().nativePrepare();
        }
    }

    /**
     * Builds a content uri from the package name plus a fixed suffix. The second argument goes to
     * grantUriPermission as the name of the package that receives read access.
     */
    private Uri getFileUri(File file, String type) {
        String fileAuth = activity.getPackageName() +
                OooO0OO.ʻ(new byte[]{}, new byte[]{});
        Uri fileUri = FileProvider.getUriForFile(activity, fileAuth, file);
        activity.grantUriPermission(type, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return fileUri;
    }

    /**
     * Both wrappers call launchIntent and differ only in the fixed MIME type they pass.
     */
    public void shareUriTo(ShareTargets.Target serviceProvider, Uri fileProviderUri) {
        launchIntent(serviceProvider, fileProviderUri,
                OooO0OO.ʻ(new byte[]{},
                new byte[]{}));
    }

    public void shareUriToApp(ShareTargets.Target serviceProvider, Uri fileProviderUri) {
        launchIntent(serviceProvider, fileProviderUri,
                OooO0OO.ʻ(new byte[]{},
                new byte[]{}));
    }

    /**
     * Builds the shared text: mText, else description. The url is appended when both are non-empty
     * and the text does not already contain it. If the text is empty, the url alone is used. So
     * "Read this" with url "u" gives "Read this u", and "Read u" stays unchanged.
     */
    public void shareViaChooser() {
        Intent intent = new Intent();
        intent.setAction(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        String sharingText = shareParams.mText;
        if (sharingText == null)
            sharingText = shareParams.description;

        if (!TextUtils.isEmpty(shareParams.url) &&
                !TextUtils.isEmpty(sharingText) && !sharingText.contains(shareParams.url)) {
            sharingText += " " + shareParams.url;
        } else if (TextUtils.isEmpty(sharingText)) {
            sharingText = shareParams.url;
        }
        intent.putExtra(OooO0OO.ʻ(new byte[]{}, new byte[]{}), sharingText);
        intent.setType(OooO0OO.ʻ(new byte[]{},
                new byte[]{}));
        Intent broadcastIntent = new Intent(activity, ShareChooserReceiver.class);
        broadcastIntent.setAction(OooO0OO.ʻ(new byte[]{},
                new byte[]{}));
        // From Android 12 a PendingIntent must declare its mutability. It is made mutable so the
        // system can add the chosen target to the broadcast sent to ShareChooserReceiver.
        int FLAG_MUTABLE = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            FLAG_MUTABLE = PendingIntent.FLAG_MUTABLE;
        }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each call replaces
        // the one before.
        PendingIntent pending = PendingIntent.getBroadcast(activity, 0, broadcastIntent, FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        intent = Intent.createChooser(intent,
                activity.getString(R.string.share_to), pending.getIntentSender());
        activity.startActivity(intent);
    }

    /**
     * Publishes a single file through the Tencent SDK, using a key obtained from JniApi and the
     * app_key resource. The listener ignores every outcome, so callers get no result.
     */
    public void shareToQzone(String fileName) {
        Tencent tencent = Tencent.createInstance(JniApi.getApiKey(JniApi.getAppContext().getString(R.string.app_key),
                OooO0OO.ʻ(new byte[]{}, new byte[]{})), activity.getApplicationContext());
        Bundle bundle = new Bundle();
        bundle.putInt(OooO0OO.ʻ(new byte[]{},
                new byte[]{}), 3);
        ArrayList<String> list = new ArrayList<>();
        list.add(fileName);
        bundle.putStringArrayList(OooO0OO.ʻ(new byte[]{},
                        new byte[]{}),
                list);
        tencent.publishToQzone(activity, bundle, new IUiListener() {
            @Override
            public void onComplete(Object o) {
            }

            @Override
            public void onError(UiError uiError) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onWarning(int i) {
            }
        });
    }

    /**
     * Shares the uri through a chooser every time; no explicit component is involved.
     */
    public void shareImageChooser(Uri fileProviderUri) {
        Intent intent = new Intent();
        intent.setAction(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        intent.setType(OooO0OO.ʻ(new byte[]{},
                new byte[]{}));
        intent.putExtra(OooO0OO.ʻ(new byte[]{},
                new byte[]{}), fileProviderUri);
        intent = Intent.createChooser(intent, activity.getString(R.string.share_to));
        activity.startActivity(intent);
    }

    /**
     * Uses the authority from AppUtils rather than the suffix used in getFileUri. The activity
     * starts only when something can handle the intent, and any exception, including one from
     * building the uri, is printed.
     */
    public void shareFile(File file, String type) {
        try {
            Intent intent = new Intent();
            intent.setAction(OooO0OO.ʻ(new byte[]{},
                    new byte[]{}));
            intent.setType(type);
            String fileProvider = AppUtils.getFileProviderAuthority(activity);
            Uri fileProviderUri = FileProvider.getUriForFile(activity, fileProvider, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(OooO0OO.ʻ(new byte[]{},
                    new byte[]{}), fileProviderUri);
            intent = Intent.createChooser(intent, activity.getString(R.string.share_to));
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps six known targets to fixed package and class pairs. Any other target returns null,
     * which makes launchIntent fall back to a chooser.
     */
    public ComponentName getComponentName(ShareTargets.Target serviceProvider) {
        switch (serviceProvider) {
            case FIRST:
                return new ComponentName(OooO0OO.ʻ(new byte[]{}, new byte[]{}),
                        OooO0OO.ʻ(new byte[]{},
                        new byte[]{}));
            case SECOND:
                return new ComponentName(OooO0OO.ʻ(new byte[]{}, new byte[]{}),
                        OooO0OO.ʻ(new byte[]{}, new byte[]{}));
            case THIRD:
                return new ComponentName(OooO0OO.ʻ(new byte[]{},
                        new byte[]{}),
                        OooO0OO.ʻ(new byte[]{},
                        new byte[]{}));
            case FOURTH:
                return new ComponentName(OooO0OO.ʻ(new byte[]{},
                        new byte[]{}),
                        OooO0OO.ʻ(new byte[]{}, new byte[]{}));
            case FIFTH:
                return new ComponentName(OooO0OO.ʻ(new byte[]{},
                        new byte[]{}),
                        OooO0OO.ʻ(new byte[]{},
                        new byte[]{}));
            case SIXTH:
                return new ComponentName(OooO0OO.ʻ(new byte[]{}, new byte[]{}),
                        OooO0OO.ʻ(new byte[]{}, new byte[]{}));
            default:
                return null;
        }
    }

    // Follows redirects one hop at a time to reach the final video address.
    public String resolveRedirect(String srcUrl) {
        // A url without the marker is returned unchanged and nothing is requested.
        if (!srcUrl.contains(OooO0OO.ʻ(new byte[]{},
                new byte[]{}))) {
            return srcUrl;
        }
        String[] spt = srcUrl.split(OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        String fileName = spt[spt.length - 1];
        // Builds the request url from the source's last segment and the app_key resource.
        String url = OooO0OO.ʻ(new byte[]{}, new byte[]{}) + String.format(OooO0OO.ʻ(new byte[]{},
                new byte[]{}), fileName, activity.getString(R.string.app_key));
        ue14.o000000O client = new ue14.o000000O.OooO00o().ᵔ(false).ˆ();
        ue14.o00000O0 request = new ue14.o00000O0.OooO00o().ᴵᴵ(url).ʼ();
        // The request blocks, so this must run off the main thread. Android rejects network calls
        // there, which is why both callers run it in the background.
        try {
            o00000OO response = client.ʼ(request).ᵢ();
            try {
                // When the response check passes, the method recurses on the string read from the
                // response under a fixed name. Each step adds one stack frame.
                if (response.ʾʾ()) {
                    srcUrl = resolveRedirect(response.ᐧᐧ(OooO0OO.ʻ(new byte[]{},
                            new byte[]{})));
                }
            } catch (Throwable th) {
                // Does by hand what try-with-resources does: closes the response when something
                // throws, adds a close failure as suppressed, then rethrows the original.
                try {
                    response.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            response.close();
            return srcUrl;
        } catch (IOException e) {
            // An IOException at any depth yields "". downloadAndShareVideo and shareToXhs both
            // pass that on as the address.
            return "";
        }
    }

    /**
     * Sets the platform, then the media for shareType. The mMedia casts assume the setters stored
     * a UMImage; anything else would throw ClassCastException. A shareType outside the three codes
     * gets only the platform.
     */
    private ShareAction buildAction(ShareAction shareAction, ShareParams shareParams, SHARE_MEDIA share_media) {
        shareAction.setPlatform(share_media);
        if (shareType == TYPE_LINK || shareType == TYPE_VIDEO) {
            switch (share_media) {
                // SMS and EMAIL get a web link with no thumbnail and mText as its description.
                case SMS:
                case EMAIL:
                    UMWeb web = new UMWeb(shareParams.url);
                    web.setTitle(shareParams.title);
                    web.setThumb(null);
                    web.setDescription(shareParams.mText);
                    shareAction.withMedia(web);
                    return shareAction;
                case QQ:
                case QZONE:
                case WEIXIN:
                case WEIXIN_CIRCLE:
                    // For QQ, QZONE, WEIXIN and WEIXIN_CIRCLE in video mode, video media is used.
                    // Without isVideo these cases fall through to the default web link.
                    if (isVideo) {
                        UMVideo video = buildVideo();
                        video.setThumb((UMImage) shareParams.mMedia);
                        shareAction.withMedia(video);
                        return shareAction;
                    }
                default:
                    UMWeb linkMedia = new UMWeb(shareParams.url);
                    linkMedia.setTitle(shareParams.title);
                    linkMedia.setThumb((UMImage) shareParams.mMedia);
                    linkMedia.setDescription(shareParams.mText);
                    shareAction.withMedia(linkMedia);
                    return shareAction;
            }
        } else if (shareType == TYPE_IMAGE) {
            UMImage thumb = (UMImage) shareParams.mMedia;
            // The image is used as its own thumbnail.
            thumb.setThumb(thumb);
            shareAction.withMedia(thumb);
            return shareAction;
        } else {
            return shareAction;
        }
    }

    @NonNull
    private UMVideo buildVideo() {
        UMVideo video = new UMVideo(shareParams.url);
        if (thumbImage != null) {
            video.setThumb(thumbImage);
            video.setTitle(shareParams.title);
            video.setDescription(shareParams.description);
        }
        return video;
    }

    public static boolean isSystemMedia(SHARE_MEDIA shareMedia) {
        return shareMedia == SHARE_MEDIA.SMS || shareMedia == SHARE_MEDIA.MORE;
    }

    /**
     * onError is left empty, so only onError2 reports failures to resultCallback.
     */
    private XhsShareCallback xhsCallback = new XhsShareCallback() {

        @Override
        public void onSuccess(String logId) {
            if (resultCallback != null) {
                resultCallback.onResult(true, "");
            }
        }

        @Override
        public void onError(@NonNull String logId, int errCode, @NonNull String errMsg, @Nullable Throwable throwable) {

        }

        @Override
        public void onError2(@NonNull String logId, int subErrorCode, int errCode, @NonNull String errMsg, @Nullable Throwable throwable) {
            if (resultCallback != null) {
                resultCallback.onResult(false, errMsg);
            }
        }
    };

    /**
     * When the app is not installed, opens xhsUrl if there is one and shows a toast. When xhsUrl
     * is set and the app is installed, the url opens in the app, openedTip is copied, and no note
     * is shared. Otherwise it shares a video note or an image note.
     */
    private void shareToXhs() {
        if (!XhsShareSdkTools.isXhsInstalled(activity)) {
            if (shareParams.xhsUrl != null) {
                EuUtil.openUrl(activity, shareParams.xhsUrl);
            }
            EuUtil.showToast(activity, R.string.xhs_not_installed);
            return;
        }
        XhsNote shareNote = new XhsNote();
        // Cleared first, so the url-opening path reports nothing through xhsCallback; the note
        // paths set it again just before sharing.
        XhsShareSdk.setShareCallback(null);
        if (shareParams.xhsUrl != null) {
            XhsShareSdk.openUrlInXhs(activity, shareParams.xhsUrl);
            if (shareParams.openedTip != null) {
                AppUtils.copyToClipboard(activity, shareParams.openedTip);
                EuUtil.showToast(activity, activity.getString(R.string.copied_to_clipboard));
            }
            return;
        }
        if (isVideo) {
            // Runs in the background because resolveRedirect blocks. The cover image is the
            // thumbnail's url, and the note is shared from this background thread.
            ThreadHelper.INSTANCE.runInBackground(() -> {
                String videoUrl = resolveRedirect(shareParams.url);
                String bgUrl = shareParams.mMedia.toUrl();
                String title = shareParams.noteTitle;
                shareNote.setTitle(title);
                shareNote.setContent(shareParams.noteContent);
                shareNote.setVideoInfo(new XhsVideoInfo(XhsVideoResourceBean.fromUrl(videoUrl),
                        XhsImageResourceBean.fromUrl(bgUrl)));
                XhsShareSdk.setShareCallback(xhsCallback);
                XhsShareSdk.shareNote(activity, shareNote);
            });

            return;
        }

        // The fallback text is the default. With hasCustomText, each note field replaces it only
        // when non-null: a null noteTitle with noteContent "x" gives title fallbackTitle and
        // content "x".
        shareNote.setTitle(fallbackTitle);
        shareNote.setContent(fallbackContent);
        if (hasCustomText) {
            shareNote.setTitle(shareParams.noteTitle == null ? fallbackTitle : shareParams.noteTitle);
            shareNote.setContent(shareParams.noteContent == null ? fallbackContent : shareParams.noteContent);
        }
        List<XhsImageResourceBean> imageList = new ArrayList<>();
        File imageFile = new File(LocalStorage.getTempPath() + OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        // The note is shared only when the bitmap was written and the file exists; otherwise the
        // click ends with no message.
        if (FileUtils.saveBitmap2File(imageFile, bitmap, hasCustomText)) {
            shareNote.setImageInfo(new XhsImageInfo(imageList));
            if (imageFile.exists()) {
                // The MIME-looking argument here is what getFileUri passes to grantUriPermission
                // as a package name.
                Uri imageUri = getFileUri(imageFile,
                        OooO0OO.ʻ(new byte[]{},
                        new byte[]{}));
                imageList.add(new XhsImageResourceBean(imageUri));

                XhsShareSdk.setShareCallback(xhsCallback);
                XhsShareSdk.shareNote(activity, shareNote);
            }
        }
    }
}
