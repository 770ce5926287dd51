/*
 * Turns an HLS manifest into the ordered list of segment downloads that the inherited
 * SegmentDownloader fetches. getManifest parses the top-level playlist. getSegments expands a
 * master playlist into its variant media playlists, or treats a media playlist as the only one. It
 * then loads each media playlist and emits, in playback order, the playlist file itself, any init
 * segments, encryption keys and media segments. Both are overrides called by the base class, which
 * also supplies getCompressibleDataSpec and the Segment type. One set of key URIs spans the whole
 * call, so a key shared across variants is fetched once.
 */
package media.hls.download;

import android.net.Uri;

import com.google.android.exoplayer2.offline.SegmentDownloader;
import com.google.android.exoplayer2.offline.StreamKey;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import util.UriUtil;

import downloadhelper.DataSourceFactory;

import media.hls.playlist.HlsMasterPlaylist;
import media.hls.playlist.HlsMediaPlaylist;
import media.hls.playlist.BasePlaylist;
import media.hls.playlist.HlsPlaylistParser;

import upstream.DataSource;
import upstream.ParsingLoadable;
import upstream.DataSpec;

public final class HlsDownloadAction extends SegmentDownloader<BasePlaylist> {
    public HlsDownloadAction(Uri uri, List<StreamKey> streamKeys, DataSourceFactory factory) {
        super(uri, streamKeys, factory);
    }
    /**
     * Appends one inherited compressible DataSpec per URI, keeping the input order. An empty list
     * adds nothing.
     */
    private void addDataSpecs(List<Uri> uris, List<DataSpec> dataSpecs) {
        for (int i = 0; i < uris.size(); i++) {
            dataSpecs.add(getCompressibleDataSpec(uris.get(i)));
        }
    }

    /**
     * Adds a media or init segment to out, preceded by its encryption key the first time that key
     * URI appears in encounteredUris.
     */
    private void addSegment(
            HlsMediaPlaylist playlist,
            HlsMediaPlaylist.Segment segment,
            HashSet<Uri> encounteredUris,
            ArrayList<Segment> out) {
        String playlistBaseUri = playlist.baseUri;
        // Start time is absolute: a playlist starting at 10000000 µs with a segment offset of
        // 4000000 µs gives 14000000 µs. Any key is tagged with that same time.
        long startTimeUs = playlist.startTimeUs + segment.relativeStartTimeUs;
        if (segment.encryptionKeyUri != null) {
            Uri keyUri = UriUtil.resolve(playlistBaseUri, segment.encryptionKeyUri);
            // Each encryption key is downloaded only once.
            if (encounteredUris.add(keyUri)) {
                out.add(new Segment(startTimeUs, getCompressibleDataSpec(keyUri)));
            }
        }
        // The segment URL is resolved against the playlist base, and its byte range is carried
        // into the DataSpec, so a sub-range of a shared file is fetched on its own.
        Uri streamUri = UriUtil.resolve(playlistBaseUri, segment.url);
        DataSpec dataSpec = new DataSpec(streamUri, segment.byteRangeOffset, segment.byteRangeLength, null);
        out.add(new Segment(startTimeUs, dataSpec));
    }

    private static BasePlaylist loadManifest(DataSource dataSource, DataSpec manifestDataSpec)
            throws IOException {
        return ParsingLoadable.load(
                dataSource, new HlsPlaylistParser(), manifestDataSpec, 4);
    }

    @Override
    protected BasePlaylist getManifest(DataSource dataSource, DataSpec manifestDataSpec)
            throws IOException {
        return loadManifest(dataSource, manifestDataSpec);
    }

    @Override
    protected List<Segment> getSegments(DataSource dataSource,
                                           BasePlaylist manifest, boolean allowIncompleteList)
            throws IOException {
        ArrayList<DataSpec> mediaPlaylistDataSpecs = new ArrayList<>();
        // A master playlist contributes one spec per variant URL. Any other playlist is downloaded
        // again from its own base URI as the sole media playlist.
        if (manifest instanceof HlsMasterPlaylist) {
            HlsMasterPlaylist masterPlaylist = (HlsMasterPlaylist) manifest;
            addDataSpecs(masterPlaylist.variantUrls, mediaPlaylistDataSpecs);
        } else {
            mediaPlaylistDataSpecs.add(getCompressibleDataSpec(Uri.parse(manifest.baseUri)));
        }

        ArrayList<Segment> out = new ArrayList<>();
        HashSet<Uri> seenEncryptionKeyUris = new HashSet<>();
        for (DataSpec mediaPlaylistDataSpec : mediaPlaylistDataSpecs) {
            // The playlist file is queued at time 0 so that it is stored alongside its segments.
            out.add(new Segment(0, mediaPlaylistDataSpec));

            HlsMediaPlaylist mediaPlaylist;
            // Only an IOException is tolerated. With allowIncompleteList that variant is skipped,
            // after its playlist entry was already queued; otherwise the error ends the whole
            // call.
            try {
                mediaPlaylist = (HlsMediaPlaylist) loadManifest(dataSource, mediaPlaylistDataSpec);
            } catch (IOException e) {
                if (allowIncompleteList) {
                    continue;
                }
                throw e;
            }

            List<HlsMediaPlaylist.Segment> segments = mediaPlaylist.segments;
            HlsMediaPlaylist.Segment lastInitSegment = null;
            for (int i = 0; i < segments.size(); i++) {
                HlsMediaPlaylist.Segment segment = segments.get(i);

                // An init segment shared by consecutive segments is added only once.
                HlsMediaPlaylist.Segment initSegment = segment.initSegment;
                if (initSegment != null && initSegment != lastInitSegment) {
                    lastInitSegment = initSegment;
                    addSegment(mediaPlaylist, lastInitSegment, seenEncryptionKeyUris, out);
                }

                // Each media segment follows its init segment. Because the key set is shared, a
                // key already seen for an init segment is not queued again here.
                addSegment(mediaPlaylist, segment, seenEncryptionKeyUris, out);
            }
        }
        return out;
    }
}
