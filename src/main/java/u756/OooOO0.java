package u756;

import android.view.View;

/** The view cache of one screen; works as {@link u10b7.OooOOO0}. */
public final class OooOO0 extends u10b7.OooOOO0 implements OooO00o {

    @Override
    public <T extends View> T findViewByIdCached(OooO0O0 host, int id, Class<T> type) {
        return findViewByIdCached((Object) host, id, type);
    }
}
