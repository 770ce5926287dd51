/*
 * Keeps advertisement data in a private SharedPreferences file and ad images in a subfolder of the
 * app cache directory, behind a lazily created singleton. downloadAds runs on a background task.
 * For models of one type, it looks up the image file by the hash of its URL and saves the model as
 * the single current ad. Models of another type go into a JSON list. nextAd later reads the
 * current ad back, counts its showings per uuid in the same preferences, and returns a DisplayedAd
 * whose image path comes from that same hash.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.model.AdResponseModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecryptorHolder;
import app.util6.FileUtils;
import device.info.JsonUtil;
import com.google.gson.Gson;
import app.hash.FileHashUtil;
import app.hash.FileSink;
import com.google.gson.reflect.TypeToken;

public class AdCache {

    /**
     * Preference key for the JSON of the one current ad. saveAdToPrefs writes it and
     * readAdFromPrefs reads it.
     */
    private static final String AD_KEY = StringDecryptorHolder.decrypt(new byte[]{},
            new byte[]{});

    /**
     * Preference key that getAllAds parses as a JSON array of ads.
     */
    private static final String ADS_LIST_KEY = StringDecryptorHolder.decrypt(new byte[]{},
            new byte[]{});

    /**
     * Created on the first getInstance call. Every later call returns it, whatever context is
     * passed.
     */
    private static AdCache instance;

    private SharedPreferences preferences;
    private File cacheDir;

    /**
     * Keeps no reference to the context; only the private preferences (mode 0) and the cache
     * subfolder are taken from it. The mkdirs result is ignored, so an existing folder is fine.
     */
    private AdCache(Context context){
        preferences = context.getSharedPreferences(StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}), 0);

        cacheDir = new File(context.getCacheDir(), StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}));
        cacheDir.mkdirs();
    }

    private AdResponseModel readAdFromPrefs(){
        String adJson = preferences.getString(AD_KEY, "");
        // A missing key yields the default empty string. That case, blank text and unparseable
        // JSON all end in null.
        if(!TextUtils.isEmpty(adJson.trim())){
            try {
                return JsonUtil.fromJson(adJson,
                                                        AdResponseModel.class);
            }catch (Exception e){}
        }
        return null;
    }

    private File getCacheDir(){
        return cacheDir;
    }

    /**
     * Each call overwrites the single stored ad, so when downloadAds saves several models the last
     * one wins. apply writes asynchronously, and serialization errors are dropped.
     */
    private void saveAdToPrefs(AdResponseModel model){
        try{
            String json = JsonUtil.toJson(model);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(AD_KEY, json);
            editor.apply();
        }catch (Exception e){}
    }

    /**
     * Synchronized so that two threads calling at once cannot create two instances.
     */
    public static synchronized AdCache getInstance(Context context) {
        if (instance == null) {
            instance = new AdCache(context);
        }
        return instance;
    }

    /**
     * 读取所有有效的广告
     */
    public List<AdResponseModel> getAllAds() {
        if (preferences == null) {
            return null;
        }

        String result = preferences.getString(ADS_LIST_KEY, "");
        // A stored empty JSON array gives an empty list, while a missing key or a parse failure
        // gives null, so callers must handle both.
        if (!TextUtils.isEmpty(result)) {
            try {
                Gson jsonParser = new Gson();
                List<AdResponseModel> list = jsonParser.fromJson(result,
                        new TypeToken<List<AdResponseModel>>() {
                        }.getType());
                return list;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public DisplayedAd nextAd(){
        try {
            AdResponseModel model = readAdFromPrefs();

            if (model == null) {
                return null;
            }

            // Display counts live in the same preferences, keyed by the ad's uuid and starting at
            // 0.
            int time = preferences.getInt(model.uuid, 0);

            // Example: with display_count 3, three calls each return the ad and move the stored
            // count 0→1, 1→2, 2→3; the fourth call sees 3 and returns null. A display_count of 0
            // or less never shows.
            if (time < model.display_count) {
                preferences.edit().putInt(model.uuid, time + 1).apply();
                return new DisplayedAd(model);
            } else {//超过了展示次数
                return null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public void downloadAds(final AdResponseModel[] responseModels) {
        // Work runs on AsyncTask's shared serial executor, so this method returns before anything
        // is stored.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // When this flag is true, the image branch below is skipped for every model.
                boolean isForceUpdate = NativeDialogHelper.ٴ();
                boolean updated = false;

                List<AdResponseModel> modelList = new ArrayList<>();
                for (AdResponseModel model : responseModels) {
                    if(StringDecryptorHolder.decrypt(new byte[]{},
                                                    new byte[]{}).equals(model.type) && !isForceUpdate) {
                        try {
                            // The file name is the hash of the image URL. DisplayedAd.getImageFile
                            // derives the same name, so both refer to one file.
                            String hash = FileUtils.getHash(model.image_url);
                            File file = new File(getCacheDir(), hash);
                            if (!file.exists()) {//缓存没有该图片
                                FileSink outputStream = FileHashUtil.openSink(file);
                                // The model is saved only when nativeCheckFile returns true for
                                // the URL and a sink on the cache file.
                                if (DictNetworkApi.nativeCheckFile(model.image_url, outputStream)) {
                                    saveAdToPrefs(model);
                                }
                            }else{
                                saveAdToPrefs(model);
                            }
                            // Set even when nativeCheckFile returned false; only an exception
                            // leaves it unset.
                            updated = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else if(StringDecryptorHolder.decrypt(new byte[]{},
                            new byte[]{}).equals(model.type)){
                        // Models matching the second type string are gathered. Any other models,
                        // including those with a null type, are dropped.
                        modelList.add(model);
                    }
                }

                // When no model got through the image branch without an exception, a preference
                // entry is removed.
                if(!updated) {
                    preferences.edit().remove(StringDecryptorHolder.decrypt(new byte[]{},
                                                    new byte[]{})).apply();
                }
                try {
                    // The collected list is stored as JSON on every run, even when it is empty.
                    preferences.edit().putString(StringDecryptorHolder.decrypt(new byte[]{},
                            new byte[]{}), JsonUtil.toJson(modelList)).apply();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Inner, non-static class: it reaches the enclosing cache's directory through getCacheDir.
     */
    public class DisplayedAd {
        AdResponseModel model;

        public DisplayedAd(AdResponseModel model) {
            this.model = model;
        }

        public int getDisplayTime() {
            return model.display_time;
        }

        public File getImageFile() {
            return new File(getCacheDir(), FileUtils.getHash(model.image_url));
        }

        public AdResponseModel getModel() {
            return this.model;
        }
    }
}
