/*
 * Implements AccentRemover by passing each input to JniApi.removeAccentForIndex and returning its
 * result.
 */
package app.util2;

import com.altatro.dict.util.JniApi;

public class JniAccentRemover implements AccentRemover {
    @Override
    public String removeAccents(String input) {
        return JniApi.removeAccentForIndex(input);
    }
}
