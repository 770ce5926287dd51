/*
 * Loads, stores and renders the single latest daily page. refreshTodayDailyPage first hands the
 * listener the page saved on disk. If no page is saved, or the saved page is not from today, it
 * runs SyncDailyPageTask in the background. The task fetches the current month's pages, keeps the
 * first one, serializes it to a private file and reports it on the UI thread. onLoadDailyPage
 * turns a page into HTML for a WebView, pointing the image at a cached local file or at a bundled
 * default. Both the helper and its image loader are shared instances created on first use.
 */
package com.altatro.daily;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.WebView;

import com.altatro.daily.imageloader.WebViewLoaderImage;
import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.dict.AppResources;
import com.altatro.dict.util.ActivityHelper;
import com.altatro.dict.util.AppConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Date;

public class DailyHelper {
    /**
     * The context from the first shareInstance call; contexts passed on later calls are ignored.
     */
    private Context mContext;
    /**
     * Name of the app-private file that holds the serialized last page; each successful sync
     * overwrites it.
     */
    private static final String SAVE_FILE_NAME = "DailyHelper";
    private static DailyHelper instance = null;
    public static WebViewLoaderImage webViewLoaderImage;

    /**
     * Returns the one shared instance, creating it on the first call with that call's context.
     */
    public static DailyHelper shareInstance(Context mContext) {
        if (instance == null)
            instance = new DailyHelper(mContext);
        return instance;
    }

    private DailyHelper(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Callbacks for refreshTodayDailyPage: the saved page comes first, then the sync result if a
     * sync is started.
     */
    public interface DailyRequestListener {
        public void onLoadLastLocalData(DailyPagersModel model);

        public void requestSuccess(DailyPagersModel model);

        public void requestFail(String msg);
    }

    public void refreshTodayDailyPage(DailyRequestListener listener) {
        try {
            DailyPagersModel lastDayDailyPage = getLastDayDailyPage();
            if (listener != null) {
                // Called even when nothing is saved, in which case it passes null.
                listener.onLoadLastLocalData(lastDayDailyPage);
            }
            boolean isSync = false;
            if (lastDayDailyPage == null) {
                isSync = true;
            } else {
                Date date = lastDayDailyPage.addDate;
                // A sync is needed when the saved addDate falls on a different calendar day than
                // now. A null addDate makes isSameDay throw, and the catch below then skips the
                // sync.
                isSync = !TimeUtil.isSameDay(date, new Date());
            }
            if (isSync) {
                // When no sync is needed, the listener gets no further call.
                ActivityHelper.execute(new SyncDailyPageTask(listener));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class SyncDailyPageTask extends AsyncTask<Object, Void, DailyPagersModel> {
        private DailyRequestListener listener;

        SyncDailyPageTask(DailyRequestListener listener) {
            this.listener = listener;
        }

        @Override
        protected DailyPagersModel doInBackground(Object... params) {
            try {
                // getNextMonth(0) gives the current month as yyyyMM, so the request asks for this
                // month's pages in the app's language.
                String time = TimeUtil.getNextMonth(0);
                String httpGet = AppConfig.httpGet(String
                        .format("http://api.daily.example/api/v2/Daily/Month/%1$s/%2$s", mContext.getString(AppResources.StringRes.LANGUAGE), time));
                if (httpGet != null) {
                    GsonBuilder mgb = new GsonBuilder();
                    // The Z in this pattern expects a numeric offset such as +0000.
                    mgb.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                    Gson mGson = mgb.create();
                    DailyPagersModel[] mListOfProductManager;
                    try {
                        mListOfProductManager = mGson.fromJson(httpGet, DailyPagersModel[].class);
                    } catch (Exception e) {
                        // The retry replaces a trailing literal Z with +0000 so the pattern
                        // accepts it; for example, "T08:30:00Z" becomes "T08:30:00+0000".
                        mListOfProductManager = mGson.fromJson(httpGet.replaceAll("(T\\d{2}:\\d{2}:\\d{2})Z\"", "$1+0000\""), DailyPagersModel[].class);
                    }
                    if (mListOfProductManager.length > 0) {
                        // Only element 0 is kept as the latest page; the array is taken in the
                        // order the server sent it.
                        DailyPagersModel lastDailyModel = mListOfProductManager[0];
                        if (lastDailyModel != null) {
                            String serverWebImageUrl = lastDailyModel.img;
                            // Read before the file is overwritten, so the old image URL is still
                            // known.
                            DailyPagersModel lastDailyLocalModel = getLastDayDailyPage();
                            String localWebImageUrl = null;
                            if (lastDailyLocalModel != null) {
                                localWebImageUrl = lastDailyLocalModel.img;
                            }
                            try {
                                FileOutputStream openFileOutput = mContext.openFileOutput(SAVE_FILE_NAME, Context.MODE_PRIVATE);
                                ObjectOutputStream apOut = new ObjectOutputStream(openFileOutput);
                                apOut.writeObject(lastDailyModel);
                                apOut.close();
                                openFileOutput.close();
                                // drop the cached image of the previous page once it has been replaced
                                if (!TextUtils.isEmpty(serverWebImageUrl)
                                        && !TextUtils.isEmpty(localWebImageUrl)
                                        && !serverWebImageUrl.equals(localWebImageUrl)) {
                                    // The old cached image is deleted only when both URLs are
                                    // non-empty and different, so an unchanged image keeps its
                                    // file.
                                    String webImageFilePath = IOUtils.getWebImageFilePath(localWebImageUrl);
                                    File file = IOUtils.getExternalFile(webImageFilePath);
                                    file.delete();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Returned even if saving the page or deleting the image failed,
                            // because those errors are caught just above.
                            return lastDailyModel;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(DailyPagersModel dailyPagersModel) {
            super.onPostExecute(dailyPagersModel);
            if (listener != null) {
                if (dailyPagersModel != null) {
                    listener.requestSuccess(dailyPagersModel);
                } else {
                    listener.requestFail("sync error");
                }
            }
        }
    }

    /**
     * Returns null when the file is missing, cannot be read or holds another type, because every
     * exception is swallowed. The try-with-resources block closes the input stream.
     */
    public DailyPagersModel getLastDayDailyPage() {
        DailyPagersModel lastDailyPage = null;
        try (FileInputStream in = mContext.openFileInput(SAVE_FILE_NAME)) {
            ObjectInputStream apIn = new ObjectInputStream(in);
            DailyPagersModel lastDayDailyPage = (DailyPagersModel) apIn.readObject();
            lastDailyPage = lastDayDailyPage;
        } catch (Exception e) {
        }
        return lastDailyPage;
    }

    /**
     * Does nothing for a null WebView and loads a blank page for a null model. Otherwise it shows
     * the page's line over its image, with the explain text below.
     */
    public void onLoadDailyPage(WebView webview, DailyPagersModel pagersModel) {
        if (webview == null) {
            return;
        }
        try {
            if (pagersModel == null) {
                webview.loadUrl("about:blank");
            } else {
                String imageFile = "";
                try {
                    imageFile = IOUtils.getWebImageFilePath(pagersModel.img);
                    // Hands the image URL and the WebView to the shared image loader.
                    DailyHelper.getWebViewLoaderImage(mContext).DisplayImage(pagersModel.img, webview);
                    String realPath = imageFile.substring(imageFile.indexOf("file://") + 7);
                    if (!new File(realPath).exists()) {
                        imageFile = "file:///android_asset/daily_default.jpg";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String html = "<html><head>"
                        + "<meta charset=\"utf-8\" />"
                        + "<meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=yes'/>"
                        + "<style type=\"text/css\">"
                        + "html, body, form, fieldset, p, div, h1, h2, h3, h4, h5, h6 {-webkit-text-size-adjust:none;line-height:1.5;}"
                        + "body {width:100%;font-family: \"Georgia\"; margin:0px;line-height:2.0;background:rgb(255,255,255); margin-bottom:80px;}"
                        + "p {margin-top: 0em; margin-bottom: 0em; line-height:1.5;}" + ".imgTitle{position: relative; width:100%;}"
                        + ".sound{width:20px; height:20px; display:inline-block; }"
                        + ".image_content{position:relative;top:0px;left:0px;max-width:100%;clip: rect(0 320px 190px 0);border:none;overflow:hidden; width:100%;}"
                        + ".title_border{position:absolute;bottom:0;background:black;opacity: 0.6; width:100%; word-wrap:break-word; box-sizing:border-box; padding:0 10px border-sizing:border-box;}"
                        + ".title_content{font-size:14px;color:white;line-height:1.6; padding:5px 10px; box-sizing:border-box; display: -webkit-box;-webkit-box-orient: vertical;"
                        + "}"
                        + ".explain_content{margin:10 10;color:#333;max-width:90%; clear:both;word-wrap:break-word;box-sizing:border-box;}</style>"
                        + "</head>" + "<body>" + "<div class=\"imgTitle\">" + "<img class='image_content' id='image_content' onclick='openDaily()' src='"
                        + imageFile + "'/>" + "<div class='title_border'><div class='title_content'>" + pagersModel.line + "</div></div>" + "</div>"
                        + "<div class='explain_content'>" + pagersModel.explain + "</div>" + "<script type='text/javascript' src='./selection/android.selection.js'></script>" + "<script type='text/javascript' src='./selection/rangy-core.js'></script>"
                        + "<script type='text/javascript' src='./selection/rangy-serializer.js'></script>"
                        + "<script type='text/javascript'>" + "function openDaily(){" + "window.location ='cmd://openDaily';" + "}" + "</script>" + "</body></html>";
                webview.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates one shared loader on first use with the context given then; later calls return that
     * same loader.
     */
    public static WebViewLoaderImage getWebViewLoaderImage(Context mContext) {
        if (webViewLoaderImage == null) {
            webViewLoaderImage = new WebViewLoaderImage(mContext);
        }
        return webViewLoaderImage;
    }
}
