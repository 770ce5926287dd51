/*
 * Keeps a process-wide, lazily loaded list of WikiInfo entries and the selected language ids, both
 * held in static fields shared by every method. A public getter that finds the list empty first
 * calls loadWikis, which appends ten fixed entries and splits the stored selection from
 * SharedPreferences. saveWikis adopts the caller's list, rebuilds the selection from the visible
 * entries and writes it back.
 */
package app.strings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.WikiInfo;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;

public class WikiRepository {

    /**
     * An empty list is the only sign that loadWikis has not run; because loadWikis appends,
     * calling it on a filled list would duplicate entries.
     */
    private static List<WikiInfo> wikiList = new ArrayList<>();
    /**
     * Null until loadWikis or saveWikis runs; after that it holds the ids in stored preference
     * order.
     */
    private static String[] selectedLangIds;

    /** Finds wiki by langid; returns null if not found. */
    private static WikiInfo findWikiByLangId(String langid) {
        // Compares langid ignoring case, unlike getLangValue and getWikiByLangId, which use exact
        // equals.
        for (int i = 0; i < wikiList.size(); i++) {
            if (wikiList.get(i).langid.equalsIgnoreCase(langid)) {
                return wikiList.get(i);
            }
        }
        return null;
    }

    public static String[] getSelectedLangIds(Context context) {
        if (wikiList.size() == 0) {
            loadWikis(context);
        }
        return selectedLangIds;
    }

    public static String getSelectedLangIdsString(Context context) {
        String[] s = getSelectedLangIds(context);
        // TextUtils.join places the decoded separator only between ids, so ids a and b give
        // a+sep+b with no trailing separator.
        return TextUtils.join(StringDecoder.decode(new byte[]{}, new byte[]{}), s);
    }
    public static String getLangValue(String langId) {
        if (wikiList.size() == 0) {
            loadWikis(JniApi.getAppContext());
        }
        for (int i = 0; i < wikiList.size(); i++) {
            if (wikiList.get(i).langid.equals(langId)) {
                return wikiList.get(i).langvalue;
            }
        }
        // An unknown langId gives an empty string rather than null.
        return "";
    }

    /** Returns wiki by libid (default index 0 if not found). */
    public static WikiInfo getWikiByLibId(int bookid) {
        if (wikiList.size() == 0) {
            loadWikis(JniApi.getAppContext());
        }
        for (int i = 0; i < wikiList.size(); i++) {
            if (wikiList.get(i).libid == bookid) {
                return wikiList.get(i);
            }
        }
        // With no match, the first entry of the current list is returned; on a freshly loaded list
        // that is libid -20002.
        return wikiList.get(0);
    }

    /** Returns wiki by langid (default index 0 if not found). */
    public static WikiInfo getWikiByLangId(String langId) {
        if (wikiList.size() == 0) {
            loadWikis(JniApi.getAppContext());
        }
        for (int i = 0; i < wikiList.size(); i++) {
            if (wikiList.get(i).langid.equals(langId)) {
                return wikiList.get(i);
            }
        }
        return wikiList.get(0);
    }

    /** Returns selected wikis first (IsVisible=true), then remaining (false). */
    public static ArrayList<WikiInfo> getVisibleWikis(Context context) {
        if (wikiList.size() == 0) {
            loadWikis(context);
        }
        ArrayList<WikiInfo> visibles = new ArrayList<>();

        // add selected in preference order
        for (int i = 0; i < selectedLangIds.length; i++) {
            // Selected ids come first in stored order, ids with no matching wiki are skipped, and
            // each wiki found has its shared IsVisible flag set to true.
            WikiInfo w = findWikiByLangId(selectedLangIds[i]);
            if (w != null) {
                w.IsVisible = Boolean.TRUE;
                visibles.add(w);
            }
        }

        // add the rest as invisible
        for (int i = 0; i < wikiList.size(); i++) {
            // The remaining wikis keep their list order and get IsVisible false; this changes the
            // same WikiInfo objects held in wikiList.
            WikiInfo w = wikiList.get(i);
            boolean isSelected = false;
            for (int j = 0; j < selectedLangIds.length; j++) {
                if (w.langid.equals(selectedLangIds[j])) {
                    isSelected = true;
                    break;
                }
            }
            if (!isSelected) {
                w.IsVisible = Boolean.FALSE;
                visibles.add(w);
            }
        }
        return visibles;
    }

    private static void loadWikis(Context context) {
        // Entries are added in a fixed order with -20002 first, which sets the fallback entry for
        // getWikiByLibId and getWikiByLangId.
        wikiList.add(new WikiInfo(-20002, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        wikiList.add(new WikiInfo(-20001, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        wikiList.add(new WikiInfo(-20007, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        wikiList.add(new WikiInfo(-20006, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        wikiList.add(new WikiInfo(-20005, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        wikiList.add(new WikiInfo(-20003, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        wikiList.add(new WikiInfo(-20004, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        wikiList.add(new WikiInfo(-20008, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        wikiList.add(new WikiInfo(-20010, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        wikiList.add(new WikiInfo(-20024, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));

        // load selected langIds
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // When the key is absent, the default comes from the wiki_default_languages string
        // resource.
        String selected = sharedPref.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getString(R.string.wiki_default_languages));
        // String.split treats the decoded separator as a regular expression.
        selectedLangIds = selected.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** Persists the visible langids and updates the in-memory list and selectedLangIds. */
    public static void saveWikis(Context context, List<WikiInfo> wikis) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();

        // The caller's list object becomes the shared list, so later changes the caller makes to
        // it show up here.
        wikiList = wikis;

        String value = "";
        for (int i = 0; i < wikiList.size(); i++) {
            String part = wikiList.get(i).langid + StringDecoder.decode(new byte[]{}, new byte[]{});
            // Only visible entries are kept, and contains skips a part that is already present, so
            // a repeated langid is written once; visible a and b build a+sep+b+sep.
            if (wikiList.get(i).IsVisible && !value.contains(part)) {
                value = value + part;
            }
        }
        // drop the trailing separator
        if (value.length() > 0) {
            value = value.substring(0, value.length() - 1);
        }

        // With no visible entries, value is empty and split yields one empty element, not an empty
        // array.
        selectedLangIds = value.split(StringDecoder.decode(new byte[]{}, new byte[]{}));

        editor.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        editor.apply();
    }
}
