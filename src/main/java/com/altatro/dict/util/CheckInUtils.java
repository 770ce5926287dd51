/*
 * Keeps a per-day record of check-in requests inside one JSON app setting and sends the days not
 * yet confirmed to the server one after another. Every write goes through mergeSettings, which
 * reloads the stored object, prunes records older than seven days and folds the new record in
 * under its day key. checkIn saves a record before posting and saves it again with the completion
 * time and server date on success. collectPendingEntries and processFrom chain those requests so
 * each starts only from the previous one's callback, and registerReceiver clears the API cache on
 * two broadcast actions.
 */
package com.altatro.dict.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.altatro.dict.DictApi;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.model.CheckInResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import app.util6.RomSettingsHelper;
import app.util6.DateUtil;
import decoder.ByteStringDecoder;
import app.callback.LoadCallback;
import com.altatro.io.http.BooleanCallback;

public class CheckInUtils {
    private static final int CHECK_IN_NONE = 0;
    private static final int CHECK_IN_PENDING = 1;
    private static final int CHECK_IN_DONE = 2;

    /**
     * The pending list is built once here, so records saved during the run do not extend it.
     */
    public static void checkInPending() {
        List<String> queue = collectPendingEntries();
        processFrom(queue, 0);
    }

    /**
     * Passing null merges nothing, so the summary is just the stored records after pruning,
     * formatted as tab-separated lines.
     */
    public static String getSummary() {
        return formatEntries(mergeSettings(null));
    }

    /**
     * Falls back to an empty object when the stored setting is empty or not valid JSON; it never
     * writes back, so the pruning only lasts once a caller stores the result.
     */
    private static JSONObject mergeSettings(JSONObject incoming) {
        JSONObject merged = new JSONObject();
        String raw = JniApi.getAppSetting(ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
        if (!TextUtils.isEmpty(raw)) {
            try {
                merged = new JSONObject(raw);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Drop records older than seven days
        long cutoff = DateUtil.startOfDay(new Date()).getTime() / 1000 - 7 * 24 * 60 * 60;
        // Keys are dropped through the iterator's remove while iterating; an item that is not an
        // object or lacks the timestamp throws and is kept. Example: if today starts at 1,000,000
        // seconds the cutoff is 1,000,000 − 604,800 = 395,200, so a record stamped 395,199 goes
        // and 395,200 stays.
        java.util.Iterator<String> keys = merged.keys();
        while (keys.hasNext()) {
            try {
                String key = keys.next();
                JSONObject item = merged.getJSONObject(key);
                if (item.getInt(ByteStringDecoder.decode(new byte[] {}, new byte[] {})) < cutoff) {
                    keys.remove();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Only an incoming record holding its day field is merged, and it replaces any earlier
        // record for that day whole, after gaps are filled from the old one.
        if (incoming != null && incoming.has(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))) {
            try {
                String date = incoming.getString(ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
                if (!TextUtils.isEmpty(date)) {
                    if (merged.has(date)) {
                        JSONObject old = null;
                        if (incoming.has(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))) {
                            old = merged.getJSONObject(date);
                        }
                        if (old != null) {
                            // An incoming zero is replaced by the old record's number, so a later
                            // save carrying zero cannot erase a stored value.
                            if (incoming.getInt(ByteStringDecoder.decode(new byte[] {}, new byte[] {})) == 0 &&
                                    old.has(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))) {
                                incoming.put(ByteStringDecoder.decode(new byte[] {}, new byte[] {}),
                                        old.getInt(ByteStringDecoder.decode(new byte[] {}, new byte[] {})));
                            }
                            // Likewise an empty incoming string takes the old record's string
                            // instead of blanking it.
                            if (incoming.has(ByteStringDecoder.decode(new byte[] {}, new byte[] {})) &&
                                    TextUtils.isEmpty(incoming.getString(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))) &&
                                    old.has(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))) {
                                incoming.put(ByteStringDecoder.decode(new byte[] {}, new byte[] {}),
                                        old.getString(ByteStringDecoder.decode(new byte[] {}, new byte[] {})));
                            }
                        }
                    }
                    merged.put(date, incoming);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return merged;
    }

    /**
     * Returns the day strings of records without a non-empty value in the checked field, in JSON
     * key order; an item that throws is skipped.
     */
    public static List<String> collectPendingEntries() {
        List<String> pending = new ArrayList<>();
        JSONObject merged = mergeSettings(null);
        java.util.Iterator<String> keys = merged.keys();
        while (keys.hasNext()) {
            try {
                String key = keys.next();
                JSONObject item = merged.getJSONObject(key);
                boolean done = item.has(ByteStringDecoder.decode(new byte[] {}, new byte[] {})) &&
                        !TextUtils.isEmpty(item.getString(ByteStringDecoder.decode(new byte[] {}, new byte[] {})));
                if (!done) {
                    pending.add(item.getString(ByteStringDecoder.decode(new byte[] {}, new byte[] {})));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return pending;
    }

    /**
     * Advances by callback rather than a loop; it stops once pos reaches the list size, and an
     * empty list sends nothing.
     */
    private static void processFrom(List<String> dates, int pos) {
        if (!dates.isEmpty() && pos < dates.size()) {
            String today = dates.get(pos);
            checkIn(today, (s, s1) -> onItemDone(dates, pos, s, s1));
        }
    }

    /**
     * Moves on whether or not the request succeeded, so one failing day does not block the rest;
     * it stays pending for a later run.
     */
    private static void onItemDone(List<String> dates, int pos, boolean success, String date) {
        processFrom(dates, pos + 1);
    }

    /**
     * The body holds the timezone offset, the constant 2, the formatted day and the summary; a
     * failing put leaves the later fields out but the request is still posted. The summary is read
     * before this attempt's record is saved.
     */
    public static void checkIn(String today, BooleanCallback callback) {
        JSONObject data = new JSONObject();
        try {
            data.put(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), DateUtil.getTimeZoneOffsetHours())
                    .put(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), 2)
                    .put(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), DateUtil.formatDayKey(today))
                    .put(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), getSummary());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Saving first records the attempt even if no response arrives; the success save reuses
        // the same requestAt so the attempt time is kept.
        int requestAt = (int) (System.currentTimeMillis() / 1000);
        saveRecord(today, requestAt, 0, "");
        DictApiClient.postCheckIn(data, new LoadCallback<CheckInResponse>() {
            @Override
            public void onResult(CheckInResponse response) {
                // A response without checkin_date counts as failure and leaves the first record
                // unchanged, so the day remains pending.
                if (response == null || TextUtils.isEmpty(response.checkin_date)) {
                    callback.onResult(false, "");
                    return;
                }
                saveRecord(today, requestAt, (int) (System.currentTimeMillis() / 1000), response.checkin_date);
                callback.onResult(true, "");
            }

            @Override
            public void onFailure(int i, Exception e) {
                callback.onResult(false, "");
            }
        });
    }

    /**
     * Each call reads, merges and writes back the entire stored object, not just this day's
     * record.
     */
    public static void saveRecord(String date, int requestAt, int doneAt, String checkInDate) {
        JSONObject data = new JSONObject();
        try {
            data.put(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), date);
            data.put(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), requestAt);
            data.put(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), doneAt);
            data.put(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), checkInDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject merged = mergeSettings(data);
        JniApi.setAppSetting(ByteStringDecoder.decode(new byte[] {}, new byte[] {}), merged.toString());
    }

    /**
     * One line per record: the key and up to three field values joined by tabs, missing fields
     * skipped, lines separated by CRLF; an item that is not an object fails before anything is
     * appended, so it adds no separator.
     */
    private static String formatEntries(JSONObject settings) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        java.util.Iterator<String> keys = settings.keys();
        while (keys.hasNext()) {
            try {
                String key = keys.next();
                JSONObject item = settings.getJSONObject(key);
                if (!first) {
                    builder.append("\r\n");
                }
                builder.append(key).append("\t");
                if (item.has(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    builder.append(item.get(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))).append("\t");
                }
                if (item.has(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    builder.append(item.get(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))).append("\t");
                }
                if (item.has(ByteStringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    builder.append(item.get(ByteStringDecoder.decode(new byte[] {}, new byte[] {})));
                }
                first = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }

    public static void registerReceiver(Context context) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The cache is cleared only once an app context is available.
                if (JniApi.getAppContext() != null) {
                    DictApi.getInstance().clearCache();
                }
            }
        };
        // The anonymous subclass's initializer adds both actions as the filter is built.
        IntentFilter filter = new IntentFilter() {
            {
                addAction(ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
                addAction(ByteStringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        };
        // From target SDK 34 a context-registered receiver must state whether it is exported;
        // NOT_EXPORTED lets only the system and this app deliver to it.
        if (RomSettingsHelper.isTargetSdkAtLeast34()) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
