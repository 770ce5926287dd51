package app.streamer.publication;

import java.net.URISyntaxException;

import org.json.JSONException;

import androidx.annotation.NonNull;
import annotation.Nullable2;

public interface PublicationParser {
    /**
     * @param fileAtPath path of the publication file
     * @param title      defaults to {@code fileAtPath} when omitted through {@link DefaultImpls}
     * @return the parsed publication with its container, or null
     */
    @Nullable2
    PubBox parse(@NonNull String fileAtPath,
            @NonNull String title) throws URISyntaxException, JSONException;

    /**
     * Entry point for callers that omit title; mask and handler pass through unchanged to
     * PublicationParserDefaults.
     */
    final class DefaultImpls {
        public static PubBox parse(PublicationParser $this, String fileAtPath, String title, int mask, Object handler) throws URISyntaxException, JSONException {
            return PublicationParserDefaults.parse($this, fileAtPath, title, mask, handler);
        }
    }
}
