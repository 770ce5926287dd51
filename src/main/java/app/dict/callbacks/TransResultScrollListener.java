package app.dict.callbacks;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView scroll callback bound to a {@link TransResultFragment}.
 * The body is implemented natively.
 */
public final class TransResultScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Package-private, so only classes in app.dict.callbacks can read it.
     */
    final TransResultFragment fragment;

    static {
        // Runs once per class.
        NativeUtil.classes3Ini0(1273);
    }

    /**
     * Package-private constructor, so only this package can create the listener.
     */
    TransResultScrollListener(TransResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onScrollStateChanged(RecyclerView recyclerView, int newState);
}
