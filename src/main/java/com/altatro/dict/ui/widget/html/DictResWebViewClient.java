/*
 * Serves dictionary resources requested by pages before falling back to the base client's OkHttp
 * path. shouldInterceptRequest tries, in order, two URL markers served from assets or cache
 * through DictApi, then URLs of one decoded scheme whose path names a file that is found on disk,
 * copied from scoped storage, or extracted by the native library, and finally a decoded prefix
 * passed to WeChatAuth. activity is not assigned here; the handlers pass it to DictApi and
 * WeChatAuth.
 */
package com.altatro.dict.ui.widget.html;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.DictApi;
import com.altatro.dict.util.JniApi;

import java.io.File;
import java.io.FileInputStream;

import decoder.ByteStrings;
import config.Constants;

import com.altatro.utils.EuUtil;
import app.util6.WeChatAuth;

import annotation.Nullable2;

import androidx.documentfile.provider.DocumentFile;

public abstract class DictResWebViewClient extends BaseWebViewClient {
    protected FragmentActivity activity;
    protected Fragment fragment;

    @Nullable2
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String url = uri.toString();
        // These two markers are checked ahead of everything else, so such URLs never reach the
        // scheme test or the base client.
        if (url.contains(ByteStrings.toText(new byte[]{}, new byte[]{}))) {
            return DictApi.getInstance().nativeOpenAsset(url, activity);
        }

        if (url.contains(ByteStrings.toText(new byte[]{}, new byte[]{}))) {
            return DictApi.getInstance().nativeOpenCached(url, activity);
        }

        // Only for the decoded scheme, when a decoded marker is absent or at index 0, and when
        // LocalStorage.resFileSet does not already list this URL.
        if (uri.getScheme().equals(ByteStrings.toText(new byte[]{}, new byte[]{}))
                && url.indexOf(ByteStrings.toText(new byte[]{}, new byte[]{})) <= 0
                && !LocalStorage.resFileSet.contains(url)) {
            try {
                String refName = uri.getPath();
                File resPath = new File(refName);
                String resFile = resPath.getName();
                boolean bFound = false;
                // bFound becomes true in this branch only through the temp-folder copy; an
                // existing readable file leaves it false and the request falls through to the base
                // client.
                if (resPath.exists()) {
                    // Unreadable under scoped storage: serve a copy from the temp folder
                    if (LocalStorage.scopedStorageEnabled && !resPath.canRead()) {
                        resPath =  new File(LocalStorage.getTempPath(), resPath.getName());
                        if (resPath.exists()) {
                            bFound = true;
                        } else {
                            DocumentFile resSrcPath = LocalStorage.findScopedFilePath(resPath.getName());
                            if (resSrcPath != null) {
                                DocumentFile resDefPath = DocumentFile.fromFile(resPath);
                                bFound = LocalStorage.copyScopedFile(resSrcPath, resDefPath, true);
                            }
                        }
                    }
                } else {
                    // For a missing file, the text after the last decoded marker becomes the
                    // resource name and the lookup moves to a temp-folder file of the original
                    // name; without the marker the original path is kept.
                    int idx = refName.lastIndexOf(ByteStrings.toText(new byte[]{}, new byte[]{}));
                    if (idx >= 0) {
                        resFile = refName.substring(idx + ByteStrings.toText(new byte[]{}, new byte[]{}).length());
                        resPath = new File(LocalStorage.getTempPath(), resPath.getName());
                        refName = resPath.getPath();
                    }

                    if (resPath.exists()) {
                        bFound = true;
                    } else {
                        if (!TextUtils.isEmpty(refName) && !TextUtils.isEmpty(refName)) {
                            // Asks the native library to extract resFile to refName, which now
                            // points into the temp folder when the marker was found.
                            bFound = JniApi.getDicResource(JniApi.ptr_DicLib(), resFile, refName);
                            if (!bFound) {
                                // Extraction failed: build the resource path from the dictionary location instead
                                String dicDir = resPath.getParent();
                                // When the parent path holds a decoded marker, the text after it
                                // names the dictionary directory; otherwise the library's ID URL
                                // fills the format.
                                if (dicDir.contains(ByteStrings.toText(new byte[]{}, new byte[]{}))) {
                                    int start = dicDir.indexOf(ByteStrings.toText(new byte[]{}, new byte[]{}));
                                    dicDir = dicDir.substring(start + ByteStrings.toText(new byte[]{}, new byte[]{}).length());
                                    refName = String.format(Constants.DIC_DIR_RES_FORMAT, dicDir, resFile);
                                } else {
                                    String ids = JniApi.getDicIdsUrl(JniApi.ptr_DicLib());
                                    refName = String.format(Constants.DIC_IDS_RES_FORMAT, ids, resFile);
                                }

                                // Set true regardless, so the rebuilt refName is used below.
                                bFound = true;
                            }
                        }
                    }
                }

                // A refName with the decoded prefix is opened through DictApi; any other is
                // streamed from the local file with a MIME type from its name and a decoded
                // encoding. Any exception, including a missing file, falls through to the base
                // client.
                if (bFound) {
                    if (refName.startsWith(ByteStrings.toText(new byte[]{}, new byte[]{}))) {
                        return DictApi.getInstance().nativeOpenResource(refName, resPath.getPath());
                    }
                    return new WebResourceResponse(EuUtil.getMimeType(resPath.getName()),
                            ByteStrings.toText(new byte[]{}, new byte[]{}), new FileInputStream(resPath));
                }
            } catch (Exception ignored) {
            }
        } else if (url.startsWith(ByteStrings.toText(new byte[]{}, new byte[]{}))) {
            // The activity is finished, and returning null lets the WebView load the request
            // itself.
            WeChatAuth.launchFromUri(activity, url);
            activity.finish();
            return null;
        }

        return super.shouldInterceptRequest(view, request);
    }
}
