/*
 * RecyclerView adapter that wraps another adapter and adds a footer row whose state is kept in a
 * field. Wrapped items and the footer use different view-type codes, and the footer holder looks
 * up a progress bar, a text view and a container from its layout. Every overridden adapter method
 * and setFooterState() is native.
 */
package app.recite.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

public class FooterLoadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The footer and item view types differ (2 and 1), so RecyclerView never reuses a footer
     * holder for an item row or the reverse.
     */
    private final int footerViewType = 2;
    private final int itemViewType = 1;
    /**
     * The footer has three states, numbered 1 to 3; footerState starts at 2, the same value as
     * loadingState.
     */
    public final int idleState = 1;
    public final int loadingState = 2;
    public final int endState = 3;
    private int footerState = 2;
    private RecyclerView.Adapter wrappedAdapter;

    static {
        NativeUtil.classes3Ini0(859);
    }

    public FooterLoadAdapter(RecyclerView.Adapter adapter) {
        this.wrappedAdapter = adapter;
    }

    @Override
    public native int getItemCount();

    @Override
    public native int getItemViewType(int i);

    @Override
    public native void onAttachedToRecyclerView(RecyclerView recyclerView);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i);

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i);

    public native void setFooterState(int i);

    /**
     * Finds the footer's three views by id once, when the holder is created, and keeps them in
     * fields for later use.
     */
    private class LoadingFooterHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        ProgressBar progressBar;
        TextView textView;

        LoadingFooterHolder(View view) {
            super(view);
            this.progressBar = view.findViewById(R.id.Fn);
            this.textView = view.findViewById(R.id.YI);
            this.container = view.findViewById(R.id.xg);
        }
    }
}
