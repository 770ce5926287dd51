/*
 * Holds a static string test that treats null and empty alike, plus a logger and a RecordHelper.
 */
package app.telemetry;

import java.util.logging.Logger;

import javax.annotation.CheckForNull;

final class StringChecks {
    private static final Logger logger = Logger.getLogger(StringChecks.class.getName());
    private static final RecordHelper nullHolder = new RecordHelper(null);

    private StringChecks() {}

    /**
     * Only length zero counts as empty, so a single space returns false.
     */
    static boolean isNullOrEmpty(@CheckForNull String str) {
        return str == null || str.isEmpty();
    }
}
