package media;

/**
 * The chat screen's audio player; the screen's native code drives it.
 */
public class MediaPlayerManager {
}
