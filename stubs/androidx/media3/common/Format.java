// Stand-in for Media3's Format, which the registry doesn't serve (Media3 is on Google's own repository only): the
// format of a media track, handed between the app's copy of the metadata renderer and its decoder factory.
package androidx.media3.common;

public final class Format {
    /** The kind of encryption of the track; 0 when it is clear. */
    public int cryptoType;
}
