package u877;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/** A renamed copy of androidx.core's ResourcesCompat: hands on to the real one. */
public final class OooOOO {

    private OooOOO() {
    }

    /** ResourcesCompat.getDrawable. */
    public static Drawable ˈ(Resources res, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(res, id, theme);
    }
}
