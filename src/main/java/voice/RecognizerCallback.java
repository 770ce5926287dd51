package voice;

/**
 * What the screen that started a voice input hands the VoiceInputManager to be called back through.
 */
public interface RecognizerCallback {
}
