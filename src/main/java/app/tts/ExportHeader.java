/*
 * Builds a text block around supplied content. The constructor records the source and flags,
 * stamps the current date and a digest string, then rewrites the content for speech. The rewrite
 * runs in this order: newlines become spaces, JniApi.getSpeakableContent, one regex removal, then
 * five literal replacements. toString joins constant segments with the hash, date, author, source,
 * revision, version and processed content. The static helpers trimWhitespace, replaceAll,
 * digestHex and formatDate work only on their arguments, except that formatDate uses the shared
 * static dateFormat.
 */
package app.tts;

import com.altatro.dict.util.JniApi;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import androidx.annotation.NonNull;

import u717.o000oOoO;

public class ExportHeader {

    private static ExportHeader instance;
    private String hash;
    private short revision;
    private short version;
    private String author;
    private String content;
    private String date;
    private String source;
    private boolean includeHeader;
    private boolean includeFooter;
    final static Pattern tagPattern = Pattern.compile(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
    final static Pattern spacePattern = Pattern.compile(ue40.OooO0OO.ʻ(new byte[]{},
            new byte[]{}));
    final static Pattern punctuationPattern = Pattern.compile(ue40.OooO0OO.ʻ(new byte[]{},
            new byte[]{}));
    final static Pattern bracketPattern = Pattern.compile(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
    final static Pattern symbolPattern = Pattern.compile(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
    /**
     * One formatter is shared by every call to formatDate; Locale.ENGLISH keeps any
     * locale-dependent fields independent of the device locale.
     */
    final static SimpleDateFormat dateFormat = new SimpleDateFormat(ue40.OooO0OO.ʻ(new byte[]{},
            new byte[]{}), Locale.ENGLISH);

    /**
     * contents must be non-null: digestHex would accept it, but prepareSpeechText calls replace on
     * it.
     */
    public ExportHeader(String contents, String source, boolean includeHeader, boolean includeFooter) {
        this.content = contents;
        this.includeHeader = includeHeader;
        this.includeFooter = includeFooter;
        this.source = source;
        this.date = formatDate();
        this.revision = 0;
        this.version = 100;
        this.author = ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{});
        // The digest input is the raw contents plus the current millisecond clock, so the same
        // text yields a different input each millisecond; it is computed before prepareSpeechText
        // and so covers the unprocessed text.
        this.hash = digestHex(contents + System.currentTimeMillis());
        this.includeHeader = includeHeader;
        // Runs last, so content holds the speech-ready text from here on, and toString prints that
        // text rather than the original.
        prepareSpeechText();
    }

    /**
     * Trims in place, treating the full-width space like other whitespace; a null or empty builder
     * is left alone.
     */
    public static void trimWhitespace(StringBuilder s) {
        if (s == null || s.length() == 0) {
            return;
        }

        int start = 0;
        // Example: for "  ab " the scan stops at index 2 and delete(0, 2) leaves "ab ". An
        // all-blank builder runs start to its length and is emptied, after which the end loop
        // exits at once.
        while (true) {
            if (start >= s.length()
                    || (!Character.isWhitespace(s.charAt(start)) && s.charAt(start) != '　'))
                break;
            start++;
        }
        if (start > 0) {
            s.delete(0, start);
        }

        int end = s.length();
        while (true) {
            // Walks back from the end while the last character is blank; for "ab " end drops from
            // 3 to 2 and delete(2, 3) leaves "ab".
            if (end == 0 || (!Character.isWhitespace(s.charAt(end - 1)) && s.charAt(end - 1) != '　'))
                break;
            end--;
        }
        if (end < s.length()) {
            s.delete(end, s.length());
        }
    }

    /**
     * data must be non-null. Passes its UTF-8 bytes to o000oOoO.ʻˉ, then returns the string
     * produced by calling ʻˆ and then ﾞﾞ on the result.
     */
    public static String digestHex(String data) {
        o000oOoO byteStr = o000oOoO.ʻˉ(data.getBytes(StandardCharsets.UTF_8));
        String hash = byteStr.ʻˆ().ﾞﾞ();

        return hash;
    }

    public static String formatDate() {
        Date date = new Date();
        return dateFormat.format(date);
    }

    private void prepareSpeechText() {
        // Newlines are flattened before JniApi.getSpeakableContent sees the text; the later regex
        // and literal replacements act on its output.
        content = content.replace("\n", " ");
        content = JniApi.getSpeakableContent(content);
        content = content.replaceAll(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), "");
        content = content.replace(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}),
                ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        content = content.replace(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}),
                ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        content = content.replace(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}),
                ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        content = content.replace(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}),
                ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        content = content.replace(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}),
                ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
    }

    /**
     * Replaces every occurrence in place, scanning left to right from the end of the last
     * replacement.
     */
    public static void replaceAll(StringBuilder sb, String search, String replace) {
        int start = 0;
        while (true) {
            start = sb.indexOf(search, start);
            if (start == -1) {
                break;
            }
            sb.replace(start, start + search.length(), replace);

            // Skips past the inserted text so it is never searched again. Example: in "aXa",
            // replacing "a" with "aa" gives "aaXa" with start 2, then "aaXaa" with start 5, and
            // then no further match; without the skip, the new "a" would match forever.
            start += replace.length();
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Splits version into whole hundreds and remainder: 100 gives "1" plus the separator and
        // then "0", while 105 gives "5" after the separator, with no zero padding.
        String versionMain = version / 100 + ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{});
        String versionSub = version % 100 + "";
        String vstr = versionMain + versionSub;

        StringBuilder sb = new StringBuilder();
        sb.append(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        sb.append(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        sb.append(this.hash);
        sb.append("\r\n");
        sb.append(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        sb.append(this.date);
        sb.append(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        sb.append(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        sb.append(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        sb.append(this.author);
        sb.append(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        sb.append(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        sb.append(this.source);
        sb.append(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        // With includeFooter the author appears a second time, between the source and revision
        // segments, and one extra segment follows the content.
        if (includeFooter) {
            sb.append(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
            sb.append(this.author);
            sb.append(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        }
        sb.append(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        sb.append(revision);
        sb.append(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        sb.append(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        sb.append(vstr);
        sb.append(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        sb.append(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        sb.append("");
        sb.append(content.toString());
        sb.append("");
        sb.append(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        if (includeFooter) {
            sb.append(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        }
        sb.append(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        return sb.toString();
    }

    /**
     * Fixed at construction; setAuthor and later calls to toString do not change it.
     */
    public String getHash() {
        return hash;
    }

    /**
     * Replaces the constructor's default author; toString reads the field on each call, so the
     * change shows in the next rendering.
     */
    public void setAuthor(String author) {
        this.author = author;
    }

}
