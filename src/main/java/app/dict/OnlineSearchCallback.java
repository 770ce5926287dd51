/*
 * Receives online search replies, turns them into ListViewItem rows with parseSearchResults, and
 * hands them to a WordListCallback on the UI thread with the word and mode. The mode picks the
 * reply format: 0 is a string array of suggestions, 1, 2, 3 and 5 are DBIndexOnline records parsed
 * with Gson, and 4 is a JSONArray of entries from numbered libraries. Failures report false with a
 * null list and, depending on mode and network state, also show a confirm dialog or a toast. The
 * static dialogShown flag, shared by all instances, keeps this class from opening a second prompt
 * dialog while one is open.
 */
package app.dict;

import app.util2.DialogHelper;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.model.DBIndexOnline;
import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.utils.EuUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.gson.Gson;

import app.util2.ConfirmAction;
import app.util2.AppUtils;

import app.strings.WordLookup;

import okhttp3.Call;
import okhttp3.Response;

import codec.StringDecoder;

import net.callback.RequestHandler;

public class OnlineSearchCallback extends RequestHandler {
    /**
     * Set when a prompt dialog opens and cleared by either dialog button.
     */
    public static boolean dialogShown;
    private Activity activity;
    public WordLookup.WordListCallback callback;
    public int[] libIds;
    public int mode;
    public String word;

    public OnlineSearchCallback(Activity activity, String word, int[] libIds, int mode, WordLookup.WordListCallback wordListCallback) {
        this.activity = activity;
        this.mode = mode;
        this.word = word;
        this.callback = wordListCallback;
        this.libIds = libIds;
    }

    /**
     * Never returns null: on a parse error the trace is printed and the rows built so far are
     * returned.
     */
    public static ArrayList<ListViewItem> parseSearchResults(String word, int mode, String responseBody) {
        ArrayList<ListViewItem> arrayList = new ArrayList<>();
        try {
            Gson jsonParser = new Gson();
            // The body is cleaned with two decoded replacements before any parsing.
            String replace = responseBody.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{63}, new byte[]{})).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Example: mode 4 enters the JSONArray branch, modes 1 to 3 and 5 fall through to the
            // Gson record loop, mode 0 skips to the suggestion loop, and mode 6 returns an empty
            // list.
            if (mode != 0) {
                if (mode != 1 && mode != 2 && mode != 3) {
                    if (mode != 4) {
                        if (mode != 5) {
                            return arrayList;
                        }
                    } else {
                        JSONArray jSONArray = new JSONArray(replace);
                        for (int index = 0; index < jSONArray.length(); index++) {
                            JSONObject jSONObject = jSONArray.getJSONObject(index);
                            DBIndex dBIndex = new DBIndex();
                            // Bit 128 marks rows built from this library-entry format.
                            dBIndex.tag |= 128;
                            dBIndex.word = jSONObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            dBIndex.compactExp = jSONObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            dBIndex.libID = jSONObject.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            HashSet hashSet = new HashSet();
                            // anchorPos starts as a decoded prefix, then the library id, then a
                            // decoded suffix. The distinct first groups that the pattern finds in
                            // the cleaned compactExp are appended, joined by a decoded separator.
                            // The HashSet drops duplicates and keeps no fixed order.
                            dBIndex.anchorPos = StringDecoder.decode(new byte[]{}, new byte[]{}) + dBIndex.libID + StringDecoder.decode(new byte[]{}, new byte[]{});
                            Matcher matcher = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(dBIndex.compactExp.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "").replace(StringDecoder.decode(new byte[]{}, new byte[]{}), " "));
                            while (matcher.find()) {
                                hashSet.add(matcher.group(1));
                            }
                            // With no pattern matches, anchorPos keeps only the prefix, id and
                            // suffix.
                            if (hashSet.size() > 0) {
                                dBIndex.anchorPos += TextUtils.join(StringDecoder.decode(new byte[]{}, new byte[]{}), hashSet);
                            }
                            arrayList.add(dBIndex);
                        }
                        return arrayList;
                    }
                }
                for (DBIndexOnline dBIndexOnline : jsonParser.fromJson(replace, DBIndexOnline[].class)) {
                    DBIndex dBIndex2 = new DBIndex();
                    dBIndex2.word = dBIndexOnline.value;
                    dBIndex2.olnRecordId = dBIndexOnline.recordid;
                    // Modes 2 and 3 leave compactExp unset, so their rows carry no label text.
                    if (mode != 2 && mode != 3) {
                        dBIndex2.compactExp = dBIndexOnline.label;
                    }
                    dBIndex2.olnCgformidx = dBIndexOnline.cgformidx;
                    dBIndex2.lazyLoad = true;
                    // recordtype maps to -9999 or 0. A third value maps to -9990 only in mode 2,
                    // and any other value leaves recordType unchanged.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(dBIndexOnline.recordtype)) {
                        dBIndex2.recordType = -9999;
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(dBIndexOnline.recordtype)) {
                        dBIndex2.recordType = 0;
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(dBIndexOnline.recordtype) && mode == 2) {
                        dBIndex2.recordType = -9990;
                    }
                    // Only the first matching tag value applies. Each one sets a different tag bit
                    // or the study-list flag.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(dBIndexOnline.tag)) {
                        dBIndex2.tag |= 4;
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(dBIndexOnline.tag)) {
                        dBIndex2.isInStudyList = true;
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(dBIndexOnline.tag)) {
                        dBIndex2.tag |= 1;
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(dBIndexOnline.tag)) {
                        dBIndex2.tag |= 8;
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(dBIndexOnline.tag)) {
                        dBIndex2.tag |= 2;
                    }
                    // An exact match for the searched word goes to the top, after a leading record if present
                    if ((dBIndex2.tag & 4) == 0 || !dBIndex2.word.equals(word)) {
                        arrayList.add(dBIndex2);
                    } else if (arrayList.size() <= 0 || arrayList.get(0).getRecordType() < 0) {
                        arrayList.add(0, dBIndex2);
                    } else {
                        arrayList.add(1, dBIndex2);
                    }
                }
                return arrayList;
            }
            // In mode 0, each string becomes a row with tag bit 2 and no explanation.
            for (String suggestion : jsonParser.fromJson(replace, String[].class)) {
                DBIndex dBIndex3 = new DBIndex();
                dBIndex3.tag |= 2;
                dBIndex3.word = suggestion;
                arrayList.add(dBIndex3);
            }
            return arrayList;
        } catch (Exception e) {
            e.printStackTrace();
            return arrayList;
        }
    }

    /**
     * Does nothing while a dialog opened by any instance is still up.
     */
    private void showPromptDialog() {
        if (!dialogShown) {
            dialogShown = true;
            Activity activity = this.activity;
            // Title, message and confirm label come from app string resources; the cancel button
            // uses the platform label.
            DialogHelper.showConfirmDialog(activity, activity.getString(R.string.Yb), this.activity.getString(R.string.Xb), this.activity.getString(R.string.Wb), this.activity.getString(android.R.string.cancel), new ConfirmAction() {
                @Override
                public void doCancelAction() {
                    OnlineSearchCallback.dialogShown = false;
                }

                @Override
                public void doConfirmAction(int i) {
                    OnlineSearchCallback.dialogShown = false;
                    try {
                        // Confirm opens an activity whose class name is decoded at run time. Any
                        // failure to find or start it is swallowed, after the flag has already
                        // been cleared.
                        Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Intent intent = new Intent(OnlineSearchCallback.this.activity, cls);
                        OnlineSearchCallback.this.activity.startActivity(intent);
                    } catch (Exception unused) {
                    }
                }
            });
        }
    }

    @Override
    public void onRequest(Response httpResponse) {
        try {
            // Parsing runs on the calling thread; only delivery is posted to the UI thread.
            final ArrayList<ListViewItem> parseSearchResults = parseSearchResults(this.word, this.mode, httpResponse.body().string());
            // If the activity is no longer alive, the result is dropped and the callback is not
            // called.
            if (AppUtils.isActivityAlive(this.activity)) {
                this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OnlineSearchCallback onlineSearchCallback = OnlineSearchCallback.this;
                        onlineSearchCallback.callback.onSearchResult(true, onlineSearchCallback.word, parseSearchResults, onlineSearchCallback.mode);
                    }
                });
            }
        } catch (IOException e) {
            // Reached only when reading the body fails. The callback gets false and a null list,
            // and the prompt dialog opens unless one is already showing.
            e.printStackTrace();
            if (AppUtils.isActivityAlive(this.activity)) {
                this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OnlineSearchCallback onlineSearchCallback = OnlineSearchCallback.this;
                        onlineSearchCallback.callback.onSearchResult(false, onlineSearchCallback.word, null, onlineSearchCallback.mode);
                        OnlineSearchCallback.this.showPromptDialog();
                    }
                });
            }
        }
    }

    @Override
    public void onError(Call httpCall, IOException iOException) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When getNetworkState returns 0, mode 1 opens the prompt dialog and modes 2 and 3
                // show a toast. Other modes or states show nothing, and in every case the callback
                // then gets false with a null list.
                if (DictNetworkApi.getNetworkState() == 0) {
                    OnlineSearchCallback onlineSearchCallback = OnlineSearchCallback.this;
                    int i = onlineSearchCallback.mode;
                    if (i == 1) {
                        onlineSearchCallback.showPromptDialog();
                    } else if (i == 3 || i == 2) {
                        try {
                            EuUtil.showToast(onlineSearchCallback.activity, OnlineSearchCallback.this.activity.getString(R.string.Zb));
                        } catch (Exception unused) {
                        }
                    }
                }
                OnlineSearchCallback onlineSearchCallback2 = OnlineSearchCallback.this;
                onlineSearchCallback2.callback.onSearchResult(false, onlineSearchCallback2.word, null, onlineSearchCallback2.mode);
            }
        });
    }
}
