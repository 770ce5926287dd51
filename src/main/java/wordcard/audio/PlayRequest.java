package wordcard.audio;

import androidx.core.app.NativeUtil;

public class PlayRequest {
    public native boolean isPositioned();

    public native boolean isValid();

    public String text;
    public int position;

    static {
        NativeUtil.classes3Ini0(1024);
    }

    public PlayRequest() {
    }

    public PlayRequest(String str) {
        this.text = str;
    }

    public PlayRequest(String str, int i) {
        this.text = str;
        this.position = i;
    }
}
