package app.util6;

/** Reading control by the device's volume keys; the screen that owns it is called back per key. */
public class VolumeKeyHandler {

    /** One method per key; the names are those the implementing screens give. */
    public interface KeyCallback {
        void ʻ();

        void ʼ();
    }
}
