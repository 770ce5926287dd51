/*
 * Saves a highlight reported as JSON and rebuilds a chapter's highlight list. saveHighlight uses
 * diffRangy and parseRangyList to keep only the one rangy entry that is absent from the caller's
 * existing string. It stores that entry through HighLightTable and broadcasts it locally.
 * getHighlightsForPage emits the "type:textContent|entry|entry" format that parseRangyList reads
 * back.
 */
package app.reader.highlight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.altatro.epubkit.model.HighLight;
import com.altatro.epubkit.model.HighlightImpl;
import com.altatro.epubkit.model.sqlite.HighLightTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class HighlightUtil {
    private static final String TAG = "HighlightUtil";

    /**
     * Needs rangy, content and color keys, and malformed JSON returns an empty string. Otherwise
     * it returns the incoming rangy unchanged, not the entry it saved.
     */
    public static String saveHighlight(Context ctx, String jsValue, String bookId, int chapterIndex, String existingRangy) {
        try {
            JSONObject json = new JSONObject(jsValue);
            String rangy = json.getString("rangy");
            String content = json.getString("content");
            String color = json.getString("color");

            String note = "";
            if (json.has("note")) {
                note = json.getString("note");
            }

            // For example, rangy "type:textContent|A|B" with existingRangy "type:textContent|A"
            // gives "B". If no entry is new, finalRangy is empty.
            String finalRangy = diffRangy(rangy, existingRangy);

            HighlightImpl entity = new HighlightImpl();
            entity.setContent(content);
            entity.setType(color);
            entity.setSection(chapterIndex);
            entity.setBookId(bookId);
            entity.setRangy(finalRangy);
            entity.setNote(note);
            entity.setDate(System.currentTimeMillis() / 1000);

            // An entry with four or more '$' fields supplies the start and end offsets, and field
            // 3 supplies a type that replaces the color. A non-numeric offset stops the remaining
            // setters in this block.
            String[] tmp = finalRangy.split("\\$");
            if (tmp.length >= 4) {
                try {
                    entity.setStartOffset(Integer.parseInt(tmp[0]));
                    entity.setEndOffset(Integer.parseInt(tmp[1]));
                    entity.setType(tmp[3]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // An empty finalRangy skips the insert and yields -1, and a result of -1 means nothing
            // is broadcast.
            long resultId = finalRangy.isEmpty() ? -1 : HighLightTable.insertHighlight(entity);
            if (resultId != -1) {
                broadcastHighlight(ctx, entity, HighLight.HighLightAction.NEW);
            }
            return rangy;

        } catch (JSONException e) {
            return "";
        }
    }

    public static String getHighlightsForPage(String bookId, int chapterIndex) {
        List<String> tempSaves = HighLightTable.getHighlightsForPageId(bookId, chapterIndex);
        StringBuilder rst = new StringBuilder();
        // No stored entries give an empty string rather than a bare header. For example, entries
        // "a" and "b" give "type:textContent|a|b".
        if (!tempSaves.isEmpty()) {
            rst.append("type:textContent");
            for (String singleMark : tempSaves) {
                rst.append('|').append(singleMark);
            }
        }
        return rst.toString();
    }

    public static Intent createHighlightIntent(HighlightImpl mark, HighLight.HighLightAction action) {
        Bundle extras = new Bundle();
        extras.putSerializable(HighlightImpl.INTENT, mark);
        extras.putSerializable(HighLight.HighLightAction.class.getName(), action);
        return new Intent("highlight_broadcast_event").putExtras(extras);
    }

    /**
     * The header token is dropped if present. Without it, any empty piece, such as the one from
     * splitting "", empties the whole list.
     */
    private static List<String> parseRangyList(String rangy) {
        List<String> rst = new ArrayList<>();
        rst.addAll(Arrays.asList(rangy.split("\\|")));
        if (rst.contains("type:textContent")) {
            rst.remove("type:textContent");
        } else if (rst.contains("")) {
            rst = new ArrayList<>();
        }
        return rst;
    }

    /**
     * Each entry of newRangy removes one matching occurrence from oldRangy's list. The first
     * surviving entry is returned, or "" if none is left.
     */
    private static String diffRangy(String oldRangy, String newRangy) {
        List<String> newList = parseRangyList(oldRangy);
        List<String> originList = parseRangyList(newRangy);
        for (String singleWord : originList) {
            if (newList.contains(singleWord)) {
                newList.remove(singleWord);
            }
        }
        return newList.size() >= 1 ? newList.get(0) : "";
    }

    public static void broadcastHighlight(Context context, HighlightImpl mark, HighLight.HighLightAction action) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(createHighlightIntent(mark, action));
    }
}
