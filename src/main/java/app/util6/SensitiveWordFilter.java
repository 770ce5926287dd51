/*
 * Masks listed words in text using a character trie kept in static state. Words come from an asset
 * file with one Base64-encoded word per line, and buildTrie turns them into nested maps keyed by
 * Character, with endMarker flagging where a word ends. censor loads the list lazily on first use,
 * collects matches through findWords and matchLength, and replaces them longest first with masks
 * from buildMask. censor and loadWords are synchronized on the class, while buildTrie is public,
 * unsynchronized, and swaps the whole trie reference.
 */
package app.util6;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseArray;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import codec.StringDecoder;

public class SensitiveWordFilter {
    // key that marks the end of a word in the trie
    private static final String endMarker = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Each node maps a Character to its child node; the endMarker key, with a null value, marks
     * that the path so far spells a whole word.
     */
    private static Map<Object, Object> trie = new HashMap<>();
    private static SparseArray<String> maskCache = new SparseArray<>();

    private SensitiveWordFilter() {
    }

    /**
     * Repeats the mask unit count times, so count 3 gives the unit three times, one per character
     * of the matched word.
     */
    private static String buildMask(int count) {
        String mask = maskCache.get(count);
        if (TextUtils.isEmpty(mask)) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < count; i++) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            mask = sb.toString();
            maskCache.get(count, mask);
        }
        return mask;
    }

    /**
     * Walks the trie from startIdx one character per step until no child exists or the text ends,
     * counting every step taken. The count is returned only if some node along the way carried
     * endMarker; otherwise the result is 0.
     */
    private static int matchLength(final String text, final int startIdx) {
        // Blank text, including whitespace only, has no matches.
        if (text == null || text.trim().length() == 0) {
            return 0;
        }
        int len = 0;
        boolean found = false;
        Map curr = trie;
        for (int i = startIdx; i < text.length(); ++i) {
            char c = text.charAt(i);
            curr = (Map)curr.get(c);
            if (curr == null) {
                break;
            }
            ++len;
            if (curr.containsKey(endMarker)) {
                found = true;
            }
        }
        if (!found) {
            return 0;
        }
        return len;
    }

    /**
     * Scans left to right and collects results in a set, so a word repeated in the text appears
     * only once, in no fixed order.
     */
    private static List<String> findWords(final String text) {
        if (text == null || text.trim().length() == 0) {
            return Collections.EMPTY_LIST;
        }
        Set ret = new HashSet();
        int start = 0;
        int flen = 0;
        int textLen = text.length();
        while (start < textLen) {
            flen = matchLength(text, start);
            if (flen > 0) {
                ret.add(text.substring(start, start + flen));
                // Together these two steps advance by flen, so matches don't overlap; a
                // 2-character match at index 5 resumes the scan at 7.
                ++start;
                start += flen - 1;
            } else {
                ++start;
            }
        }
        List<String> list = new ArrayList<>();
        list.addAll(ret);
        return list;
    }

    /**
     * Base64-decodes each line with the platform default charset and builds the trie from the
     * resulting set. A line that fails to decode is printed and skipped while the rest still load.
     * A failure opening or reading the asset is printed and leaves the existing trie as it was.
     */
    public synchronized static void loadWords(final Context context) {
        try {
            Set<String> words = new HashSet<>();
            InputStreamReader iss = new InputStreamReader(context.getAssets().open(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            BufferedReader reader = new BufferedReader(iss);
            String line;
            while ((line = reader.readLine()) != null) {
                try {
                    String s = new String(Base64.decode(line, Base64.DEFAULT));
                    words.add(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            reader.close();
            iss.close();
            buildTrie(words);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the trie wholesale; a null or empty set returns early and keeps the previous trie.
     * Each word of two or more non-blank characters adds or reuses one node per character and
     * marks its last node with endMarker. For example, 'ab' and 'abc' share the a→b path, and both
     * the b node and the c node carry the marker.
     */
    public static void buildTrie(Set<String> words) {
        if (words == null || words.isEmpty()) {
            return;
        }
        trie = new HashMap<>(words.size());
        for (String word : words) {
            if (word == null || word.trim().length() < 2) {//限定为2个字以上的屏蔽词
                continue;
            }
            Map curr = trie;
            int i = 0;
            while (i < word.length()) {
                char c = word.charAt(i);
                Map tmp = (Map)curr.get(c);
                if (tmp == null) {
                    tmp = new HashMap();
                    curr.put(c, tmp);
                }
                curr = tmp;
                if (i == word.length() - 1) {
                    curr.put(endMarker, null);
                }
                ++i;
            }
        }
    }

    /**
     * Returns "" for a null context or empty text. Because the trie is loaded on demand, the first
     * call pays for reading the asset. If the file yields no usable words, the trie stays empty
     * and the load is tried again on later calls.
     */
    public synchronized static String censor(final Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return "";
        }
        if (trie == null || trie.isEmpty()) {
            loadWords(context);
        }
        List<String> words = SensitiveWordFilter.findWords(text);
        // Sorts longest first, so a word that contains a shorter match is masked before the
        // shorter one can split it. Equal lengths fall back to alphabetical order, which keeps the
        // result deterministic.
        Collections.sort(words, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                if (o1.length() > o2.length()) {
                    return -1;
                }
                if (o1.length() < o2.length()) {
                    return 1;
                }
                return o1.compareTo(o2);
            }
        });
        for (String word : words) {
            // replaceAll treats word as a regular expression and replaces every occurrence of it.
            text = text.replaceAll(word, SensitiveWordFilter.buildMask(word.length()));
        }
        return text;
    }
}
