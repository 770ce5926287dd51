/*
 * Shows the TopicItem entries of one category as cards in a RecyclerView. The constructor and
 * replaceItems copy the given entries into the adapter's own list. Binding sizes each card by
 * whether it has a subtitle, sets the background and title, and tints the icon. A tap reports the
 * adapter's fixed categoryIndex and the row position to the optional listener.
 */
package app.ui.adapters;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import audio.player.AudioControls;

public class CategoryCardAdapter extends RecyclerView.Adapter<CategoryCardAdapter.CardViewHolder> {
    /**
     * May be null, in which case card taps are ignored.
     */
    private OnItemClickListener listener;
    /**
     * Holds references copied in with addAll, so later adds or removes on the caller's list do not
     * change what this adapter shows.
     */
    private List<TopicItem> items = new ArrayList<TopicItem>();
    /**
     * Passed unchanged as the first argument of every click callback, so one listener can serve
     * several of these adapters.
     */
    private int categoryIndex;

    /**
     * Looks up the four child views once per inflated row, so binding a recycled row does no
     * further findViewById calls.
     */
    class CardViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView subtitleView;
        RelativeLayout cardLayout;
        ImageView iconView;

        public CardViewHolder(View rowView) {
            super(rowView);
            titleView = rowView.findViewById(R.id.BL);
            subtitleView  = rowView.findViewById(R.id.ZK);
            cardLayout = rowView.findViewById(R.id.nt);
            iconView = rowView.findViewById(R.id.ec);
        }
    }

    public CategoryCardAdapter(final List<TopicItem> items, int index, OnItemClickListener listener) {
        this.items.addAll(items);
        categoryIndex = index;
        this.listener = listener;
    }

    @Override
    @NonNull
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup arg1, int arg2) {
        final ViewGroup parent = arg1;
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ⁱʿ, null, false);
        return new CardViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull final CardViewHolder holder, final int location) {
        final int position = location;
        final TopicItem item = items.get(position);
        // The subtitle controls both its own visibility and the card height: "Verbs" shows the
        // subtitle and passes 120 to setItemHeight, while null or "" hides it and passes 86.
        final boolean subtitleEmpty = TextUtils.isEmpty(item.subtitle);
        AudioControls.setViewVisible(holder.subtitleView, !subtitleEmpty);
        if (!subtitleEmpty) {
            int height = 120;
            holder.subtitleView.setText(item.subtitle);
            setItemHeight(holder, height);
        } else {
            int height1 = 86;
            setItemHeight(holder, height1);
        }

        holder.cardLayout.setBackgroundResource(item.backgroundRes);
        holder.titleView.setText(item.title);
        int resourceId = item.iconRes;
        // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white; with SRC_IN the icon's visible
        // pixels are painted that colour and its alpha shape is kept.
        int fillColor = -1;
        Drawable icon = holder.itemView.getContext().getResources().getDrawable(resourceId);
        icon.setColorFilter(fillColor, PorterDuff.Mode.SRC_IN);
        holder.iconView.setBackground(icon);
        // The position is captured when the row is bound, so the callback reports the index the
        // row had at that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (CategoryCardAdapter.this.listener != null) {
                    CategoryCardAdapter.this.listener.onItemClick(categoryIndex, position);
                }
            }
        });
    }

    /**
     * Runs the given height through EuUtil.dp2px, then sets the params again so the card is laid
     * out anew. The cast needs the card's parent to be a RelativeLayout; if the card has no params
     * yet, nothing is done.
     */
    private void setItemHeight(@NonNull final CardViewHolder holder, int height) {
        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) holder.cardLayout.getLayoutParams();
        if (null != layout) {
            layout.height = EuUtil.dp2px(holder.cardLayout.getContext(), height);
            holder.cardLayout.setLayoutParams(layout);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void replaceItems(final List<TopicItem> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    /**
     * category is the adapter's categoryIndex and pos is the row index captured at bind time.
     */
    public interface OnItemClickListener {
        void onItemClick(int category, int pos);
    }
}
