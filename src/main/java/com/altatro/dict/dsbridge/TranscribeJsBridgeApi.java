/*
 * Serves as the JavaScript bridge for a transcription web page, turning page calls into file,
 * share, clipboard, theme and token work on the Android side. Page-supplied record ids are joined
 * onto the transcription audio folder, and isInsideFolder checks the joined path before any chunk
 * is appended, any single file is deleted or exported, or any migration folder is made. Migration
 * shares state through parentWebView: startMigrateRecognizeData shows the progress dialog,
 * sendMigrateRecognizeData copies each record's audio and config into its own folder on a
 * background thread, and finishMigrateRecognizeData or noMigrateRecognizeData hide the dialog and
 * end the transcription view.
 */
package com.altatro.dict.dsbridge;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import androidx.core.content.FileProvider;

import com.altatro.R;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui2.BaseActivity;

import app.ui.callback.ItemListener;

import app.util2.AccessTokenParser;
import app.util2.AppUtils;
import app.util2.CardDataStore;

import app.strings.ResultCallback;

import android.util.Log;

import codec.StringDecoder;

import app.util6.DateUtil;
import app.util6.FileUtils;
import app.util6.ThreadHelper;
import app.util6.Marker;

import app.core.DictApplication;

@Marker
public class TranscribeJsBridgeApi extends JsBridgeApi {
    private static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Keeps the owning web view so the migration callbacks can reach its activity and call
     * finishTranscribe.
     */
    public TranscribeJsBridgeApi(TranscribeWebView parent) {
        this.parentWebView = parent;
    }

    /**
     * Joins a record file name onto the transcription audio folder; sendMigrateRecognizeData
     * builds its candidate paths with it.
     */
    private String generateAudioURLFromRecordId(String recordId) {
        return LocalStorage.getAITranscribeAudioPath() + File.separator + recordId;
    }

    /**
     * Compares canonical paths so that ".." and symlinks are resolved first: with base "/a/audio",
     * "/a/audio/../x" becomes "/a/x" and fails. Adding a trailing separator makes "/a/audio2/x"
     * fail too, and makes the base itself fail. An IOException from canonicalisation counts as
     * outside.
     */
    static boolean isInsideFolder(String base, String path) {
        try {
            String basePath = new File(base).getCanonicalPath();
            String targetPath = new File(path).getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    @JavascriptInterface
    public void setClipboardText(Object obj) {
        // Copies the page text through the application context, so the call does not depend on
        // which activity is in front.
        AppUtils.copyToClipboard(JniApi.getAppContext(), obj.toString());
    }

    @JavascriptInterface
    public void removeRecordFileURL(Object object) {
        Log.i(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + object.toString());

        // The id is joined as is and then checked, so an id that climbs out of the audio folder is
        // ignored and nothing is deleted.
        String audioFile = LocalStorage.getAITranscribeAudioPath() + File.separator + object.toString();
        if (!isInsideFolder(LocalStorage.getAITranscribeAudioPath(), audioFile)) {
            return;
        }
        File audioTemp = new File(audioFile);
        if (audioTemp.exists()) {
            // The result of delete is ignored, so the page gets no report of a failed removal.
            audioTemp.delete();
        }

    }

    @JavascriptInterface
    public void removeAllRecordFiles(Object object) {
        Log.i(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
        String aiTranscribePath = LocalStorage.getAITranscribeAudioPath();
        File aiTranscribeFolder = new File(aiTranscribePath);
        // Deletes only the direct entries of the audio folder and does not check paths, because
        // listFiles returns only that folder's children. A subfolder that still has files stays,
        // since File.delete fails on a non-empty directory.
        if (aiTranscribeFolder.exists() && aiTranscribeFolder.isDirectory()) {
            File[] aiTranscribeFiles = aiTranscribeFolder.listFiles();
            if (aiTranscribeFiles != null) {
                for (File temp : aiTranscribeFiles) {
                    temp.delete();
                }
            }
        }
    }

    /**
     * A null show unboxes to a NullPointerException, so callers pass a plain true or false.
     */
    public static void showLoading(BaseActivity activity, Boolean show) {
        if (show) {
            activity.showBaseProgressDialog();
        } else {
            activity.dismissBaseProgressDialog();
        }
    }

    @JavascriptInterface
    public void getBase64FromBlobData(Object data) {
        try {
            // 获取Mime类型
            String dataUrl = data.toString();
            // The MIME type is the text between the first matches of two markers. The extension is
            // the second part of its split, with one subtype swapped for another. If any marker is
            // missing, substring or the [1] index throws, the outer catch logs the error, and no
            // file or share sheet appears.
            String dataUrlMimeType = dataUrl.substring(dataUrl.indexOf(StringDecoder.decode(new byte[] {}, new byte[] {})) + 1, dataUrl.indexOf(StringDecoder.decode(new byte[] {}, new byte[] {})));
            // 这里从Mime类型里推出大概的文件类型
            String mimeSubType = dataUrlMimeType.split(StringDecoder.decode(new byte[] {}, new byte[] {}))[1];
            String extension = mimeSubType.equals(StringDecoder.decode(new byte[] {}, new byte[] {})) ? StringDecoder.decode(new byte[] {}, new byte[] {}) : mimeSubType;

            // Everything after the payload marker is decoded as Base64 into the bytes that are
            // shared.
            String base64Data = dataUrl.substring(dataUrl.indexOf(StringDecoder.decode(new byte[] {}, new byte[] {})) + 1);
            byte[] bytesData = Base64.decode(base64Data, Base64.DEFAULT);

            // 缓存到沙盒
            String cachePath = JniApi.getAppContext().getCacheDir() + StringDecoder.decode(new byte[] {}, new byte[] {}) + DateUtil.currentTimestamp() + StringDecoder.decode(new byte[] {}, new byte[] {}) + extension;
            // The cache file name comes from the current timestamp and is opened without append,
            // so two calls with the same timestamp and extension share one file and the later call
            // overwrites it.
            FileOutputStream fos = new FileOutputStream(cachePath, false);
            fos.write(bytesData);
            fos.flush();
            fos.close();

            // 打开分享Activity
            Uri fileUri = FileProvider.getUriForFile(JniApi.getAppContext(), JniApi.getAppContext().getPackageName() + StringDecoder.decode(new byte[] {}, new byte[] {}), new File(cachePath));

            // The FileProvider URI and FLAG_GRANT_READ_URI_PERMISSION let the chosen app read the
            // cached file without access to the app's storage.
            Intent shareIntent = new Intent();
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setAction(StringDecoder.decode(new byte[] {}, new byte[] {}));
            shareIntent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), fileUri);
            shareIntent.setType(dataUrlMimeType);
            DictApplication.getCurrentActivity().startActivity(Intent.createChooser(shareIntent, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @JavascriptInterface
    public String nativeClientExit(Object obj) {
        Log.d(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @JavascriptInterface
    public String startAppleInAppPurchase(Object obj) {
        Log.d(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @JavascriptInterface
    public void sendDataBufferBase64(Object obj) {
        // obj must be a JSONArray holding the record id and then a Base64 chunk. The work runs in
        // the background, and only JSONException is caught there.
        ThreadHelper.INSTANCE.runInBackground(() -> {
            JSONArray dataInfo = (JSONArray) obj;
            try {
                String aiTranscribeId = dataInfo.getString(0);
                String aiTranscribeAudioPath = LocalStorage.getAITranscribeAudioPath() + File.separator + aiTranscribeId;
                // The id is checked before anything is written, so a path outside the audio folder
                // receives no data.
                if (!isInsideFolder(LocalStorage.getAITranscribeAudioPath(), aiTranscribeAudioPath)) {
                    return;
                }
                // 追加写入文件尾部
                String files = dataInfo.getString(1);
                byte[] data = Base64.decode(files, Base64.DEFAULT);
                // Writes with append set to true, so each call adds one chunk to the end of the
                // record file.
                FileUtils.writeToFile(data, aiTranscribeAudioPath, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * May be null. Every migration callback checks this field and its context type before using
     * it.
     */
    private TranscribeWebView parentWebView;

    // web端数据准备完毕
    @JavascriptInterface
    public void finishMigrateRecognizeData(Object obj) {
        // Leaves everything unchanged unless the web view's context is a BaseActivity, since only
        // then can the dialog be reached.
        if (this.parentWebView != null && this.parentWebView.getContext() instanceof BaseActivity) {
            showLoading((BaseActivity) this.parentWebView.getContext(), false);
            this.parentWebView.finishTranscribe();
        }
    }

    // web端没有旧数据
    @JavascriptInterface
    public void noMigrateRecognizeData(Object obj) {
        // Ends the same way as finishMigrateRecognizeData, because having no old data needs the
        // same clean-up.
        if (this.parentWebView != null && this.parentWebView.getContext() instanceof BaseActivity) {
            showLoading((BaseActivity) this.parentWebView.getContext(), false);
            this.parentWebView.finishTranscribe();
        }
    }

    @JavascriptInterface
    public void startMigrateRecognizeData(Object obj) {
        // Shows the dialog only. finishMigrateRecognizeData or noMigrateRecognizeData must follow,
        // or the dialog stays open.
        if (this.parentWebView != null && this.parentWebView.getContext() instanceof BaseActivity) {
            showLoading((BaseActivity) this.parentWebView.getContext(), true);
        }
    }

    @JavascriptInterface
    public void sendMigrateRecognizeData(Object obj) {
        ThreadHelper.INSTANCE.runInBackground(() -> {
            // Expects a JSONArray of the audio id, the cloud id and a config JSON string.
            JSONArray dataItems = (JSONArray) obj;
            try {
                String aiTranscribeAudioId = dataItems.getString(0);
                String aiTranscribeCloudId = dataItems.getString(1);
                String previousPrefix = StringDecoder.decode(new byte[] {}, new byte[] {});
                List<String> auditNameList = new ArrayList<>();
                // Builds five candidate file names from the cloud id, the audio id and a prefix.
                // The first one that exists inside the audio folder wins.
                auditNameList.add(generateAudioURLFromRecordId(String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), previousPrefix, aiTranscribeCloudId)));
                auditNameList.add(generateAudioURLFromRecordId(String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), previousPrefix, aiTranscribeAudioId)));
                auditNameList.add(generateAudioURLFromRecordId(String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), previousPrefix, aiTranscribeAudioId)));
                auditNameList.add(generateAudioURLFromRecordId(String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), aiTranscribeAudioId)));
                auditNameList.add(generateAudioURLFromRecordId(String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), aiTranscribeAudioId)));
                // If no candidate is found, this stays empty, new File("") does not exist, the
                // audio copy is skipped, and only the config is written.
                String aiTranscribeAudioPath = "";
                for (String path : auditNameList) {
                    File audio = new File(path);
                    if (audio.exists() && isInsideFolder(LocalStorage.getAITranscribeAudioPath(), path)) {
                        aiTranscribeAudioPath = path;
                        break;
                    }
                }

                String aiTranscribeConfig = dataItems.getString(2);
                // The config is parsed before the folder is made, so malformed JSON stops the work
                // before any directory appears.
                JSONObject configJson = new JSONObject(aiTranscribeConfig);
                if (configJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    double duration = configJson.getDouble(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    // Turns the seconds value into a whole long by multiplying by 1000 and
                    // truncating, for example 12.3456 becomes 12345.
                    configJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), (long) (duration * 1000));
                }

                // 创建目录
                File aiTranscribeFolder = new File(LocalStorage.getAiTranscribePath(), aiTranscribeAudioId);
                // The folder is named after the audio id under the transcription root, and the
                // same containment check stops ids that leave it.
                if (!isInsideFolder(LocalStorage.getAiTranscribePath(), aiTranscribeFolder.getPath())) {
                    return;
                }
                if (!aiTranscribeFolder.exists()) {
                    aiTranscribeFolder.mkdirs();
                }

                // 数据copy到新的文件夹下
                String audioName = StringDecoder.decode(new byte[] {}, new byte[] {});
                File oldAudio = new File(aiTranscribeAudioPath);
                if (oldAudio.exists()) {
                    // Copies the old file rather than moving it, so the file under the audio
                    // folder is kept.
                    AppUtils.copyStream(new FileInputStream(oldAudio), new FileOutputStream(new File(aiTranscribeFolder, audioName)));
                }

                // 写入配置文件
                String configName = StringDecoder.decode(new byte[] {}, new byte[] {});
                File configFile = new File(aiTranscribeFolder, configName);
                FileOutputStream configFileStream = new FileOutputStream(configFile);
                // getBytes uses the platform default charset.
                configFileStream.write(configJson.toString().getBytes());
                configFileStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @JavascriptInterface
    public void fetchRecordFileURL(Object obj, ItemListener<String> callback) {
        // Gives the page a full location built from a prefix and the joined path. No containment
        // check is made here, because nothing is read or written.
        String baseURL = StringDecoder.decode(new byte[] {}, new byte[] {});
        String aiTranscribePath = LocalStorage.getAITranscribeAudioPath() + File.separator + obj.toString();
        Log.i(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + baseURL + aiTranscribePath);
        callback.onItemAdded(baseURL + aiTranscribePath);
    }

    @JavascriptInterface
    public void fetchTranslateLineJson(Object obj, ItemListener<String> callback) {
        // The callback runs only when obj is a JSONArray and parsing succeeds; otherwise the page
        // gets no answer.
        if (obj instanceof JSONArray) {
            try {
                JSONArray item = ((JSONArray) obj);
                String url = item.getString(0);
                String version = item.getString(1);
                String configParam = item.getString(2);
                // Replaces one specific version value with another, and passes every other version
                // through unchanged.
                String newVersion = StringDecoder.decode(new byte[] {}, new byte[] {}).equals(version) ? StringDecoder.decode(new byte[] {}, new byte[] {}) : version;

                CardDataStore.fetchTranslation(url, newVersion, configParam, CardDataStore.config.defaultMode, new ResultCallback<CardDataStore.TranslationResult>() {
                    @Override
                    public void onResult(CardDataStore.TranslationResult data) {
                        callback.onItemAdded(data.text);
                    }

                    @Override
                    public void onFailure(int code, Exception e) {
                        // A failed fetch still answers the page, with an empty string, so the page
                        // is not left waiting.
                        callback.onItemAdded("");
                    }
                });
            } catch (Exception e) {

            }
        }

        Log.d(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    @JavascriptInterface
    public String canEditTranscribeResult(Object obj) {
        Log.d(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @JavascriptInterface
    public void canSaveRecordFileInNative(Object obj, ItemListener<String> callback) {
        // Answers the capability query at once through the callback, whatever obj holds.
        callback.onItemAdded(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    @JavascriptInterface
    public void canExportRecordFile(Object obj, ItemListener<String> callback) {
        callback.onItemAdded(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    @JavascriptInterface
    public void exportRecordFile(Object obj) {
        ThreadHelper.INSTANCE.runInBackground(() -> {
            // The path is joined here with a decoded separator instead of File.separator, and the
            // result is still checked against the audio folder.
            String aiTranscribeAudioPath = LocalStorage.getAITranscribeAudioPath() + StringDecoder.decode(new byte[] {}, new byte[] {}) + obj;
            if (!isInsideFolder(LocalStorage.getAITranscribeAudioPath(), aiTranscribeAudioPath)) {
                return;
            }
            // Runs on the background thread and passes the current activity to the exporter.
            EuUtil.exportFile(DictApplication.getCurrentActivity(), aiTranscribeAudioPath);
        });
    }

    @JavascriptInterface
    public String currentColorScheme(Object obj) {
        StringDecoder.decode(new byte[] {}, new byte[] {});
        // Night mode wins over any theme index. A theme index above zero gives the second answer,
        // and anything else gives the default.
        if (EuUtil.isNightMode()) {
            return StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (EuUtil.getThemeIndex() > 0) {
            return StringDecoder.decode(new byte[] {}, new byte[] {});
        }

        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @JavascriptInterface
    public void fetchAccessToken(Object obj, ItemListener<String> callback) {
        try {
            // The token is taken from the page-supplied address. A malformed address throws
            // URISyntaxException, and then the callback is never called.
            String accessToken = AccessTokenParser.parse(new URI(obj.toString()));
            callback.onItemAdded(accessToken);
        } catch (URISyntaxException e) {

        }
    }

    @JavascriptInterface
    public String shareContent(Object obj) {
        // Shares obj as text through a chooser whose title comes from a string resource, and
        // returns a fixed reply to the page.
        Intent shareIntent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
        shareIntent.setType(StringDecoder.decode(new byte[] {}, new byte[] {}));
        shareIntent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), obj.toString());
        DictApplication.getCurrentActivity().startActivity(Intent.createChooser(shareIntent, JniApi.getAppContext().getString(R.string.C6)));
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @JavascriptInterface
    public String isTranscribeInTab(Object obj) {
        // Returns a fixed reply no matter what obj holds.
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

}
