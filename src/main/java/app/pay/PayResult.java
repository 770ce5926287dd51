/*
 * Splits the answer on ';' and keeps the values of the resultStatus and result parts; with a null
 * or empty answer both fields stay null. A part matching neither key is skipped.
 */
package app.pay;

import android.text.TextUtils;

/**
 * The payment SDK's answer, a string of "key={value}" parts joined by ';': its status code and result.
 */
final class PayResult {
    private String resultStatus;
    private String result;

    PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // resultStatus must be tested first, because it also starts with "result" and would
            // otherwise be taken as result.
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = valueOf(part, "result");
            }
        }
    }

    private static String valueOf(String part, String key) {
        String prefix = key + "={";
        // Takes the text between the key's "={" and the last '}': "result={abc}" gives "abc",
        // "result={}" gives "", and a part without that shape gives "".
        int end = part.lastIndexOf('}');
        if (!part.startsWith(prefix) || end < prefix.length()) {
            return "";
        }
        return part.substring(prefix.length(), end);
    }

    String getResultStatus() {
        return resultStatus;
    }

    String getResult() {
        return result;
    }
}
