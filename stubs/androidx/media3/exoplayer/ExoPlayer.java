// Stand-in for Media3's ExoPlayer, which the registry doesn't serve (Media3 is on Google's own repository only):
// the app only keeps a field of this type.
package androidx.media3.exoplayer;

public interface ExoPlayer {
}
