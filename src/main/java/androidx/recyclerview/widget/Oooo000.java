package androidx.recyclerview.widget;

/** The renamed ItemTouchHelper of the app's callers: the real one under their name. */
public class Oooo000 extends ItemTouchHelper {

    public Oooo000(Callback callback) {
        super(callback);
    }

    /** startDrag. */
    public void ﾞ(RecyclerView.ViewHolder viewHolder) {
        startDrag(viewHolder);
    }
}
