/*
 * Decides whether two strings count as the same text under a mode. Both sides are lowercased,
 * stripped of ignored characters and spaces, optionally stripped of configured prefixes, given
 * mode-specific substitutions, and optionally stripped of accents through a replaceable
 * AccentRemover. isMatch drives this pipeline and uses stripPrefix and findPrefix for prefixes
 * listed in prefixes. When both allowPrefixEmpty and considerPrefix are set, sameFirstChar adds a
 * first-character check. Two regex tests and a Japanese-range character check sit alongside.
 */
package app.util2;

import android.text.TextUtils;

import java.util.ArrayList;

import codec.StringDecoder;

public class TextMatcher {

  /**
   * Entries are scanned in array order; only the array reference is final, so its elements can
   * still be changed.
   */
  public static final String[] prefixes = {};

  /**
   * Used by isMatch to strip accents, and can be replaced through setConverter.
   */
  public AccentRemover converter = new JniAccentRemover();

    /**
     * Removes spaces from both strings and strips prefixes. The text side uses mode false, which
     * removes every listed prefix anywhere in the string; the suggestion side uses mode true,
     * which removes only a leading prefix. Then the first chars are compared.
     */
    private static boolean sameFirstChar(String text, String sug, ArrayList<String> ignorePrefix) {

        char textFirstChar;
        char sugFirstChar;
        String text2 = text.replace(" ", "");
        String sug2 = sug.replace(" ", "");
        String prefix1 = stripPrefix(text2, ignorePrefix, false,  true);
        String prefix2 = stripPrefix(sug2, ignorePrefix, true,  true);

        // An empty stripped string makes charAt throw, and the check then passes by returning
        // true, so an empty side never blocks a match.
        try {
            textFirstChar = prefix1.charAt(0);
            sugFirstChar = prefix2.charAt(0);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return textFirstChar == sugFirstChar;
    }
    private static String getPrefix(String m) {
        return findPrefix(m, true);
    }

    /**
     * Returns the first entry of prefixes that m starts with, in array order. It returns the empty
     * string when nothing matches or isToRemovePrefix is false, and never returns null.
     */
    public static String findPrefix(String m, boolean isToRemovePrefix) {
        if (!isToRemovePrefix) {
            return "";
        }
        for (String p: prefixes) {
            if (m.startsWith(p)) {
                return p;
            }
        }
        return "";
    }

    /**
     * With isToRemovePrefix false, m is returned unchanged. With ignoreIgnorePrefix false, each
     * entry of prefixes that ignorePrefix also holds is removed wherever it occurs in m. With it
     * true, only the leading prefix from findPrefix is considered, and replace then deletes every
     * occurrence of it.
     */
    public static String stripPrefix(String m, ArrayList<String> ignorePrefix, boolean ignoreIgnorePrefix, boolean isToRemovePrefix) {
        if (!isToRemovePrefix) {
            return m;
        }
        if (!ignoreIgnorePrefix) {
            for (String p: prefixes) {
                if (ignorePrefix.contains(p)) {
                    m = m.replace(p, "");
                }
            }
            return m;
        }

        String p = getPrefix(m);
        if (p != null && p.length() > 0 && ignorePrefix.contains(p)) {
            m = m.replace(p, "");
        }
        return m;
    }

    /**
     * replaceAll treats the decoded string as a regular expression and deletes every match.
     */
    public static String removeIgnoredChars(String m) {
        return m.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    /**
     * The four literal replacements run in order on each previous result, so a later pair can
     * rewrite text produced by an earlier one.
     */
    private static String applyReplacements(String m) {
        return m.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
            .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
            .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
            .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static String applyModeReplacement(String m) {
        return m.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Identical inputs match at once, before any normalization; otherwise mode picks a branch by
     * equality with three decoded mode names.
     */
    public boolean isMatch(String a, String b, ArrayList<String> ignorePrefix, String mode, boolean considerPrefix, boolean allowPrefixEmpty, boolean considerAccent) {
        if (a.equals(b))
            return true;
        String left = a.toLowerCase();
        String right = b.toLowerCase();
        left = removeIgnoredChars(left);
        right = removeIgnoredChars(right);

        boolean f0 = mode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean f1 = mode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean f2 = mode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // This branch compares the prefix-stripped strings after the four replacements, and still
        // requires sameFirstChar when allowPrefixEmpty and considerPrefix are both true.
        if (f0) {
            String a2 = left.replace(" ", "");
            String b2 = right.replace(" ", "");
            left = stripPrefix(a2, ignorePrefix, false, allowPrefixEmpty);
            right = stripPrefix(b2, ignorePrefix, true, allowPrefixEmpty);
            if (applyReplacements(left).equals(applyReplacements(right)) && (!allowPrefixEmpty || !considerPrefix || sameFirstChar(a, b, ignorePrefix))) {
                return true;
            } else if (!allowPrefixEmpty) {
                left = left.replace(" ", "");
                right = right.replace(" ", "");
                if (!considerAccent) {
                    return converter.removeAccents(left).equals(converter.removeAccents(right));
                }
                return left.equals(right);
            }
        } else {
            left = left.replace(" ", "");
            right = right.replace(" ", "");
            if (f2) {
                left = applyModeReplacement(left);
                right = applyModeReplacement(right);
            }
        }
        // The f1 substitution applies to the output of either branch before accents are handled.
        if (f1) {
            left = left.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            right = right.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // considerAccent false means accents do not matter, so both sides pass through the
        // converter.
        if (!considerAccent) {
            left = converter.removeAccents(left);
            right = converter.removeAccents(right);
        }
        boolean result = left.equals(right);
        // sameFirstChar sees the original a and b, including their case. E.g. with no prefix
        // stripped, "Abc" and "abc" normalize equal, but 'A' != 'a' turns the result false.
        if (result) {
            if (allowPrefixEmpty && considerPrefix) {
                result = sameFirstChar(a, b, ignorePrefix);
            }
        }
        return result;
    }

    /**
     * Null or empty text gives false; String.matches requires the whole text to match the decoded
     * regex.
     */
    public boolean matchesPatternA(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        return text.matches(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same contract as matchesPatternA but with a different decoded regex.
     */
    public boolean matchesPatternB(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        return text.matches(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * True at the first char in hiragana U+3040–309F, katakana U+30A0–30FF, CJK unified ideographs
     * U+4E00–9FFF or halfwidth forms U+FF61–FF9F. The ideograph range also covers Chinese-only
     * text. Only single UTF-16 chars are tested.
     */
    public boolean containsJapanese(String text) {
        if (TextUtils.isEmpty(text)) return false;
        
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 0x3040 && c <= 0x309F) ||
                (c >= 0x30A0 && c <= 0x30FF) ||
                (c >= 0x4E00 && c <= 0x9FFF) ||
                (c >= 0xFF61 && c <= 0xFF9F)) {
                return true;
            }
        }
        return false;
    }

    public void setConverter(AccentRemover converter) {
        this.converter = converter;
    }
}
