package u10b7;

import android.view.View;

/** A screen part whose views are looked up once by id and then kept (Kotlin synthetic view cache). */
public interface OooO0OO {

    <T extends View> T findViewByIdCached(OooO0OO owner, int id, Class<T> viewClass);
}
