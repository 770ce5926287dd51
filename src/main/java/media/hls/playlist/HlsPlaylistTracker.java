package media.hls.playlist;

import android.net.Uri;

import java.io.IOException;

import annotation.Nullable2;

import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist;

import com.google.android.exoplayer2.source.MediaSourceEventListener;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

/**
 * Interface for trackers that load HLS playlists.
 */
public interface HlsPlaylistTracker {

  /**
   * Factory for {@link HlsPlaylistTracker} instances.
   */
  interface TrackerFactory {

    /**
     * Creates a new instance of {@link HlsPlaylistTracker}.
     *
     * @param dataSourceFactory The data source factory.
     * @param loadErrorHandlingPolicy The {@link LoadErrorHandlingPolicy} for the playlists.
     * @param playlistParserFactory A {@link PlaylistParserFactory} for playlist parsers.
     * @return A new instance of {@link HlsPlaylistTracker}.
     */
    HlsPlaylistTracker create(HlsDataSourceFactory dataSourceFactory,
                              LoadErrorHandlingPolicy loadErrorHandlingPolicy,
                              PlaylistParserFactory playlistParserFactory);

  }

  /**
   * Listener for playlist changes and errors.
   */
  interface PlaylistListener {

    /**
     * Called when the contents of a playlist change.
     */
    void onPlaylistChanged();

    /**
     * Called on an error of the playlist at {@code url}.
     *
     * @param url                  The playlist {@link Uri}.
     * @param blacklistDurationMs The blacklist duration in milliseconds.
     */
    boolean onPlaylistError(Uri url, long blacklistDurationMs);

  }

  /**
   * Called when a playlist snapshot is refreshed.
   */
  interface PlaylistSnapshotListener {

    /**
     * Called when a playlist snapshot is refreshed.
     *
     * @param playlistSnapshot The playlist snapshot.
     */
    void onPlaylistRefreshed(HlsMediaPlaylist playlistSnapshot);

  }

  final class PlaylistLoadException extends IOException {

    public final Uri playlistUri;

    public PlaylistLoadException(Uri playlistUri) {
      this.playlistUri = playlistUri;
    }

  }

  final class PlaylistRefreshException extends IOException {

    public final Uri playlistUri;

    public PlaylistRefreshException(Uri playlistUri) {
      this.playlistUri = playlistUri;
    }

  }

  /**
   * Starts the tracker.
   *
   * @param initialPlaylistUri The {@link Uri} of the playlist to start loading.
   * @param eventDispatcher The event dispatcher.
   * @param playlistRefreshCallback A {@link HlsPlaylistTracker.PlaylistSnapshotListener}
   *                                to be called back on playlist refreshes.
   */
  void startLoading(Uri initialPlaylistUri, MediaSourceEventListener.EventDispatcher eventDispatcher,
                    PlaylistSnapshotListener playlistRefreshCallback);

  /**
   * Stops the tracker.
   */
  void stop();

  /**
   * Adds a {@link PlaylistListener}.
   *
   * @param listener The listener to be added.
   */
  void addListener(PlaylistListener listener);

  /**
   * Removes a {@link PlaylistListener}.
   *
   * @param listener The listener to be removed.
   */
  void removeListener(PlaylistListener listener);

  /**
   * Returns whether the snapshot of the playlist specified by {@code url} is valid.
   */
  boolean isSnapshotValid(Uri url);

  /**
   * Returns the master playlist, or null.
   */
  @Nullable2
  HlsMultivariantPlaylist getMasterPlaylist();

  /**
   * Returns the snapshot of the playlist specified by {@code url}, or {@code null}.
   *
   * @param url        The playlist url.
   * @param isForPlayback Whether the snapshot is for playback.
   */
  @Nullable2
  HlsMediaPlaylist getPlaylistSnapshot(Uri url, boolean isForPlayback);

  /**
   * Returns the initial start time in microseconds.
   */
  long getInitialStartTimeUs();

  /**
   * Returns whether the tracker is loading a live stream.
   */
  boolean isLive();

  /**
   * Throws the error encountered while loading playlists, if there was one.
   *
   * @throws IOException The encountered error.
   */
  void maybeThrowPlaylistError() throws IOException;

  /**
   * Throws the error encountered while refreshing the playlist specified by {@code url}, if there
   * was one.
   *
   * @param url The playlist url.
   * @throws IOException The encountered error.
   */
  void maybeThrowPlaylistRefreshError(Uri url) throws IOException;

  /**
   * Tells the tracker to refresh the playlist.
   *
   * @param url The url of the playlist to refresh.
   */
  void refreshPlaylist(Uri url);

}
