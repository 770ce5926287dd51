package picture;

/**
 * A word card's picture chooser, which the card screen's native code opens and reads.
 */
public class PicturePicker {
}
