package media.hls.playlist;

import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.offline.FilterableManifest;

public abstract class BasePlaylist implements FilterableManifest<BasePlaylist> {

  /**
   * The base uri.
   */
  public final String baseUri;
  /**
   * The list of tags in the playlist.
   */
  public final List<String> tags;
  /**
   * Whether the media section in the playlist is independent.
   */
  public final boolean hasIndependentSegments;

  /**
   * @param baseUri                The {@link #baseUri} of the playlist.
   * @param tags                   The {@link #tags} of the playlist.
   * @param hasIndependentSegments The {@link #hasIndependentSegments} property of the playlist.
   */
  protected BasePlaylist(String baseUri, List<String> tags, boolean hasIndependentSegments) {
    this.baseUri = baseUri;
    this.tags = Collections.unmodifiableList(tags);
    this.hasIndependentSegments = hasIndependentSegments;
  }

}
