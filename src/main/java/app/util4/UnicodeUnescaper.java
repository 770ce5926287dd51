package app.util4;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class UnicodeUnescaper {
    private static final Pattern UNICODE_ESCAPE_PATTERN = Pattern.compile("\\\\u[0-9a-fA-F]{4}");

    public static String unescape(final String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        } else {
            final Matcher matcher = UNICODE_ESCAPE_PATTERN.matcher(s);
            StringBuilder builder = null;
            // n marks the start of input text not yet copied into the builder.
            int n = 0;
            while (matcher.find()) {
                if (builder == null) {
                    builder = new StringBuilder();
                }
                int end = matcher.start();
                int i = end;
                for (; i >= 0 && s.charAt(i) == '\\'; --i) {
                }
                // An odd run of backslashes means this escape is not itself escaped.
                if ((end - i) % 2 != 0) {
                    // Skips the leading backslash and u, then parses four hex digits, so the value
                    // always fits in one UTF-16 char.
                    final int codePoint = Integer.parseInt(matcher.group().substring(2), 16);
                    builder.append(s, n, matcher.start());
                    if (codePoint == '\\') {
                        // A decoded backslash is written doubled, so it is not taken as an escape
                        // character later.
                        builder.append("\\\\");
                    } else {
                        builder.append(Character.toChars(codePoint));
                    }
                    n = matcher.end();
                }
            }
            if (builder != null) {
                // Copies the tail after the last decoded escape. If every match was skipped, n is
                // still 0 and the whole input is copied.
                if (n < matcher.regionEnd()) {
                    builder.append(s, n, matcher.regionEnd());
                }
                return builder.toString();
            }
            return s;
        }
    }
}
