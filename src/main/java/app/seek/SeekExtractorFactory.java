/*
 * Extractor provider whose no-argument createExtractors returns FrameExtractor.newExtractors().
 * The URI variant and each configuration method pass this instance to a matching static helper on
 * ReciteListView and return that helper's result unchanged. The class holds no fields.
 */
package app.seek;

import android.net.Uri;

import java.util.Map;

import app.extractor.ExtractorProvider;
import app.extractor.ReciteListView;
import app.extractor.StreamExtractor;

import app.subtitle.SubtitleParser;

public final class SeekExtractorFactory implements ExtractorProvider {

    @Override
    public final StreamExtractor[] createExtractors() {
        return FrameExtractor.newExtractors();
    }

    @Override
    public StreamExtractor[] createExtractors(Uri uri, Map responseHeaders) {
        return ReciteListView.createExtractors(this, uri, responseHeaders);
    }

    @Override
    public ExtractorProvider setSeekingEnabled(boolean seekingEnabled) {
        return ReciteListView.setSeekingEnabled(this, seekingEnabled);
    }

    @Override
    public ExtractorProvider withFlags(int flags) {
        return ReciteListView.withFlags(this, flags);
    }

    @Override
    public ExtractorProvider withSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
        return ReciteListView.withSubtitleParserFactory(this, subtitleParserFactory);
    }
}
