package u756;

import android.view.View;

/** A screen that looks views up in a view cache (another copy of the synthetic view cache). */
public interface OooO00o {

    <T extends View> T findViewByIdCached(OooO0O0 host, int id, Class<T> type);
}
