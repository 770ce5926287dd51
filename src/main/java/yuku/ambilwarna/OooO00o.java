package yuku.ambilwarna;

import android.content.Context;

/** The renamed AmbilWarnaDialog of the app's callers: the real one under their name. */
public class OooO00o extends AmbilWarnaDialog {

    public OooO00o(Context context, int color, OooOOO0 listener) {
        super(context, color, new OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int chosenColor) {
                listener.ʻ((OooO00o) dialog, chosenColor);
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                listener.ʼ((OooO00o) dialog);
            }
        });
    }

    /** The renamed OnAmbilWarnaListener: told of the colour chosen, or of the cancel. */
    public interface OooOOO0 {

        /** onOk. */
        void ʻ(OooO00o dialog, int color);

        /** onCancel. */
        void ʼ(OooO00o dialog);
    }
}
