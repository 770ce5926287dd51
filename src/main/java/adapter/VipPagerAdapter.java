/*
 * Pages through a list of VipPlanItem, each page filling its parent and showing a title, a
 * subtitle, a background on the container and an image on the icon view. The list is held by
 * reference and exposed through getItems. When EnvironmentUtil reports variant C, each newly
 * inflated page has both text views moved lower by adding to their top margins before the holder
 * caches the views. The container background is set from the item's getIcon value and the image
 * from its getBackground value.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.core.EnvironmentUtil;
import app.strings.StringDecryptorHolder;
import viewfinder.ViewFinder3;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@kotlin.jvm.internal.SourceDebugExtension("SMAP\nVIPViewPagerAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VIPViewPagerAdapter.kt\ncom/altatro/dict/adapter/VIPViewPagerAdapter\n+ 2 ItemVip.kt\nkotlinx/android/synthetic/main/item_vip/view/ItemVipKt\n*L\n1#1,56:1\n17#2:57\n20#2:58\n*S KotlinDebug\n*F\n+ 1 VIPViewPagerAdapter.kt\ncom/altatro/dict/adapter/VIPViewPagerAdapter\n*L\n29#1:57\n32#1:58\n*E\n")
public final class VipPagerAdapter extends RecyclerView.Adapter<VipPagerAdapter.PageViewHolder> {
    @NotNull
    private final List<VipPlanItem> items;

    public VipPagerAdapter(@NotNull List<VipPlanItem> list) {
        super();
        Intrinsics.checkNotNullParameter(list, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull PageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        // Each line re-reads the item at position; all four read the same entry.
        holder.getTitleView().setText(this.items.get(position).getTitle());
        holder.getSubtitleView().setText(this.items.get(position).getSubtitle());
        // The container takes the iconRes drawable and the ImageView the backgroundRes drawable,
        // so a VipPlanItem built for this adapter must pass its ids with that crossing in mind.
        holder.getContainer().setBackgroundResource(this.items.get(position).getIcon());
        holder.getIcon().setImageResource(this.items.get(position).getBackground());
    }

    @NotNull
    public final List<VipPlanItem> getItems() { return this.items; }

    /**
     * The int argument is ignored; every page uses the same layout.
     */
    @Override
    @NotNull
    public PageViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int position) {
        Intrinsics.checkNotNullParameter(parent, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.ᵢᐧ, parent, false);
        // Both -1 values are MATCH_PARENT, so the page fills the parent in width and height.
        inflate.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        if (EnvironmentUtil.isVariantC(parent.getContext())) {
            // Shift both text lines down by 10dp
            int marginOffset = EuUtil.dp2px(parent.getContext(), 10.0d);
            Intrinsics.checkNotNull(inflate);
            // The view is found once for the result and once more for its params; both calls
            // return the bb subtitle view.
            View subtitleText = ViewFinder3.find(inflate, R.id.bb, TextView.class);
            ViewGroup.LayoutParams layoutParams = ViewFinder3.find(inflate, R.id.bb, TextView.class).getLayoutParams();
            // Throws if the subtitle has no layout params; the cast that follows assumes its
            // parent is a RelativeLayout.
            Intrinsics.checkNotNull(layoutParams, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            ((RelativeLayout.LayoutParams) layoutParams).topMargin += marginOffset;
            subtitleText.setLayoutParams((RelativeLayout.LayoutParams) layoutParams);
            View titleText = ViewFinder3.find(inflate, R.id.ab, TextView.class);
            ViewGroup.LayoutParams layoutParams2 = ViewFinder3.find(inflate, R.id.ab, TextView.class).getLayoutParams();
            Intrinsics.checkNotNull(layoutParams2, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            ((RelativeLayout.LayoutParams) layoutParams2).topMargin += marginOffset;
            titleText.setLayoutParams((RelativeLayout.LayoutParams) layoutParams2);
        }
        Intrinsics.checkNotNull(inflate);
        return new PageViewHolder(inflate);
    }

    /**
     * Caches the container, icon, title and subtitle views of one page so binding needs no further
     * lookups; ab and bb are the same views whose margins are adjusted on variant C.
     */
    public final class PageViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout container;
        private final ImageView icon;
        private final TextView titleView;
        private final TextView subtitleView;

        public PageViewHolder(View view) {
            super(view);
            // A null view is rejected with an exception before any lookup.
            Intrinsics.checkNotNullParameter(view, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            this.container = (RelativeLayout) view.findViewById(R.id.db);
            this.icon = (ImageView) view.findViewById(R.id.Oa);
            this.titleView = (TextView) view.findViewById(R.id.ab);
            this.subtitleView = (TextView) view.findViewById(R.id.bb);
        }

        public final ImageView getIcon() { return this.icon; }

        public final RelativeLayout getContainer() { return this.container; }

        public final TextView getTitleView() { return this.titleView; }

        public final TextView getSubtitleView() { return this.subtitleView; }
    }
}
