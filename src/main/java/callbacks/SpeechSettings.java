package callbacks;

/**
 * The speech settings a VoiceInputManager is handed for its recognizers.
 */
public interface SpeechSettings {
}
