/*
 * Fills in omitted arguments for PublicationParser.parse before calling the parser's own parse.
 * When mask bit 2 is set, title becomes fileAtPath. A non-null handler throws
 * UnsupportedOperationException.
 */
package app.streamer.publication;

import java.net.URISyntaxException;

import org.json.JSONException;

public final class PublicationParserDefaults {
    public static PubBox parse(PublicationParser $this, String fileAtPath, String title, int mask, Object handler) throws URISyntaxException, JSONException {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: parse");
        }
        if ((mask & 2) != 0) {
            title = fileAtPath;
        }
        return $this.parse(fileAtPath, title);
    }
}
