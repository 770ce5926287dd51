package u17e;

/**
 * Renamed copy of the Firebase encoders' EncoderConfig for the u5e3 encoder copies: registers an
 * object encoder (ʻ) or a value encoder (ʼ) for a class.
 */
public interface OooO0OO {
    OooO0OO ʻ(Class type, u5e3.OooO encoder);

    OooO0OO ʼ(Class type, u5e3.OooOO0O encoder);
}
