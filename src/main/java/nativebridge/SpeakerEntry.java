package nativebridge;

/**
 * One entry of the word card screen's speaker list; the screen's native code fills and reads it.
 */
public class SpeakerEntry {
}
