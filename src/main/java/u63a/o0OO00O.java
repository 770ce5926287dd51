package u63a;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Renamed copy of kotlin.text.StringsKt: each method hands on to the real one. In the methods that
 * take a mask, each bit set takes the default of one argument after the first (ignoreCase false,
 * limit 0).
 */
public final class o0OO00O {

    private o0OO00O() {
    }

    /** toIntOrNull. */
    public static Integer ʽﾞ(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** endsWith. */
    public static boolean ʿי(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** replace. */
    public static String ˆˑ(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** replace, with defaults. */
    public static String ˆـ(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    /** startsWith, with defaults. */
    public static boolean ˆﾞ(String text, String prefix, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    /** contains, with defaults. */
    public static boolean ˉˆ(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    /** indexOf, with defaults. */
    public static int ˊʾ(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.indexOf(text, string, (mask & 2) == 0 ? startIndex : 0, (mask & 4) == 0 && ignoreCase);
    }

    /** isBlank. */
    public static boolean ˊˋ(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** split on characters, with defaults. */
    public static List<String> ˏٴ(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask, Object unused) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) == 0 ? limit : 0);
    }

    /** split on strings, with defaults. */
    public static List<String> ˏᐧ(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object unused) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) == 0 ? limit : 0);
    }

    /** trim. */
    public static CharSequence יˈ(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trimIndent. */
    public static String ⁱ(String text) {
        return StringsKt.trimIndent(text);
    }
}
