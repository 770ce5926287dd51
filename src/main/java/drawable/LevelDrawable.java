package drawable;

import android.graphics.drawable.GradientDrawable;

/** A round dot of one level, size by size pixels, in the given colour. */
public class LevelDrawable extends GradientDrawable {
    public LevelDrawable(int color, int size) {
        setShape(OVAL);
        setColor(color);
        setSize(size, size);
    }
}
