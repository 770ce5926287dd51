package u10a0;

/** Renamed copy of an image loader's load callback: told whether the image came. */
public interface OooO {

    void onSuccess();

    /** onError. */
    void ʻ();
}
