package media;

/**
 * The chat screen's pending playback work; the screen's native code keeps and reads it.
 */
public class MediaTask {
}
