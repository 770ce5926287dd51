package lang;

/** The transcription screen's settings; the screen's native code makes and reads them. */
public class TranscribeSettings {
}
