/*
 * Pulls three values out of a text at construction time and stamps when that happened. Each value
 * is the first capture group of a case-insensitive pattern built around a key, and isFresh reports
 * whether the snapshot is still under five minutes old.
 */
package app.util2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import codec.StringDecoder;

public class ExpiringFields {
    String parsedValue1;
    String parsedValue2;
    String parsedValue3;

    long createdTime;

    public ExpiringFields(String input){
        parsedValue1 = findMatch(StringDecoder.decode(new byte[]{}, new byte[]{}), input);
        parsedValue2 = findMatch(StringDecoder.decode(new byte[]{}, new byte[]{}), input);
        parsedValue3 = findMatch(StringDecoder.decode(new byte[]{}, new byte[]{}), input);
        createdTime = System.currentTimeMillis();
    }

    /**
     * Returns an empty string, never null, when nothing matches. The key is inserted into the
     * pattern as regex text between the prefix and the suffix.
     */
    private String findMatch(String start, String fullText) {
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}) + start + StringDecoder.decode(new byte[]{}, new byte[]{}), Pattern.CASE_INSENSITIVE);
        Matcher match = pattern.matcher(fullText);

        if(match.find()){
            return match.group(1);
        }
        return "";
    }

    public boolean isFresh() {
        long now = System.currentTimeMillis();
        // The limit is 5 * 60 * 1000 = 300000 ms; a snapshot exactly that old already counts as
        // not fresh.
        return now - createdTime < (5*60*1000); //5 mins
    }
}
