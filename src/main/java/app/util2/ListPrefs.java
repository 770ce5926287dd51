/*
 * Helpers for building ArrayLists and for keeping a list in the default SharedPreferences as one
 * joined string. saveList joins the elements' toString values with a decoded separator, and
 * loadList splits the stored string with a decode call that takes the same arguments. An element
 * that contains the separator therefore comes back as several items.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;

import codec.StringDecoder;

public class ListPrefs {
    /**
     * Sized to the array length up front; a null array throws.
     */
    static <T> ArrayList<T> toArrayList(T[] array) {
        ArrayList<T> list = new ArrayList<T>(array.length);
        for (T t : array) {
            list.add(t);
        }
        return list;
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && collection.size() > 0;
    }

    /**
     * The replaceAll arguments are regular expressions applied to toString, and the result is
     * wrapped in decoded text; every space is removed at the end, including spaces inside
     * elements, so "New York" becomes "NewYork". A null or empty collection gives null, not an
     * empty string.
     */
    public static String collectionToString(Collection<?> collection) {
        if (isNotEmpty(collection)) {
            return (StringDecoder.decode(new byte[]{}, new byte[]{}) + collection.toString().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "").replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        }
        return null;
    }

    public static <T> ArrayList<T> loadList(Context context, String key) {
        ArrayList<T> strings = newList();
        try {
            // A missing key reads as "", which TextUtils.split turns into an empty array, so the
            // list comes back empty.
            String string = PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
            Iterator it = new LinkedList<>(Arrays.asList(TextUtils.split(string, StringDecoder.decode(new byte[]{}, new byte[]{})))).iterator();
            while (it.hasNext()) {
                // The cast is unchecked: the elements are always Strings, whatever T the caller
                // asks for.
                strings.add((T) it.next());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strings;
    }

    public static <E> ArrayList<E> newList() {
        return new ArrayList<>();
    }

    public static <E> ArrayList<E> newListOf(E... es) {
        // Capacity is about 110% of the element count plus 5, e.g. 10 elements give 10 * 110 / 100
        // + 5 = 16.
        ArrayList<E> es2 = new ArrayList<>((es.length * 110) / 100 + 5);
        Collections.addAll(es2, es);
        return es2;
    }

    public static void saveList(Context context, String key, ArrayList<?> list) {
        try {
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
            // The removal is committed on its own first; the joined string is then written through
            // the same editor.
            edit.remove(key).commit();
            PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            TextUtils.join(StringDecoder.decode(new byte[]{}, new byte[]{}), list);
            edit.putString(key, TextUtils.join(StringDecoder.decode(new byte[]{}, new byte[]{}), list)).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
