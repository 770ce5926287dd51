package media.hls.playlist;

import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

/**
 * Play list parser factory
 */
public interface PlaylistParserFactory {

  /**
   * Creates a new playlist parser.
   *
   * @return A new playlist parser.
   */
  ParsingLoadable.Parser<BasePlaylist> createParser();

  /**
   * Creates a new playlist parser for the given master playlist.
   *
   * @param masterPlaylist The {@link HlsMasterPlaylist} the parser is created for.
   * @return A new playlist parser.
   */
  ParsingLoadable.Parser<BasePlaylist> createParserWithCallback(HlsMultivariantPlaylist masterPlaylist);

}
