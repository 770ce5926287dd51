package u10b7;

import android.view.View;

/** An activity or fragment that looks views up in the cache of a container. */
public interface OooO00o {

    <T extends View> T findViewByIdCached(OooO0O0 container, int id, Class<T> viewClass);
}
