/*
 * Backs a list with an array of grammar categories, one row per element, each row showing an
 * asynchronously loaded image with the category's title and intro text. getView looks up the
 * element at a position and hands it to bindView. bindView reuses the passed-in row only when its
 * tag is this adapter's holder, and otherwise inflates a new row. setCategories swaps the array
 * and notifies observers so the list redraws, and a null array yields an empty list.
 */
package app.follow;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.topics.io.entities.GrammarCategory;
import com.joooonho.SelectableRoundedImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class GrammarCategoryAdapter extends BaseAdapter {

    /**
     * Caches a row's three child views so a recycled row skips findViewById; each instance is
     * stored in its row's tag.
     */
    private class CategoryViewHolder {
        public SelectableRoundedImageView imageView;
        public TextView titleView;
        public TextView introView;
    }

    private GrammarCategory[] categories;
    private LayoutInflater layoutInflater;

    public GrammarCategoryAdapter(Context context, GrammarCategory[] categories) {
        this.categories = categories;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null array from the constructor or setCategories counts as zero rows instead of
        // failing.
        return categories == null ? 0 : categories.length;
    }

    @Override
    public Object getItem(int position) {
        // There is no bounds or null check, so callers must pass a position below getCount.
        return categories[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay attached to a category after
        // setCategories reorders the array.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(convertView, position, (GrammarCategory) getItem(position));
    }

    public View bindView(View view, int index, GrammarCategory category) {
        View v = view;
        CategoryViewHolder holder = null;
        // Requiring the exact holder class means a row tagged with any other object is not reused
        // and a fresh one is inflated instead.
        if (v != null && v.getTag() != null && v.getTag().getClass() == CategoryViewHolder.class) {
            holder = (CategoryViewHolder)v.getTag();
        }
        if (holder == null) {
            holder = new CategoryViewHolder();
            // Inflating with a null parent means layout params from a parent are not applied to
            // the row's root view.
            v = layoutInflater.inflate(R.layout.ᐧˈ, null);
            holder.imageView = (SelectableRoundedImageView) v
                    .findViewById(R.id.Ue);
            holder.titleView = v.findViewById(R.id.Cf);
            holder.introView = v.findViewById(R.id.af);
        }
        // One drawable serves as the loading, empty-URI and failure image, so a recycled row shows
        // it instead of the previous row's bitmap while the new image loads.
        int fail_image_id = R.drawable.h1;
        ImageLoader.getInstance().displayImage(category.imageurl,
                holder.imageView, new DisplayImageOptions.Builder()
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .showImageOnLoading(fail_image_id)
                        .showImageForEmptyUri(fail_image_id)
                        .showImageOnFail(
                                fail_image_id).build(),
                new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                         Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        // Corner radii are set only after a successful load; the placeholder keeps
                        // whatever radii the view already had.
                        if (view instanceof SelectableRoundedImageView) {
                            ((SelectableRoundedImageView) view)
                                    .setCornerRadiiDP(1f, 1f, 1f, 1f);
                        }
                    }
                });

        holder.titleView.setText(category.title);
        holder.introView.setText(category.intro);

        // The tag is set on every bind so a newly inflated row carries its holder into its next
        // reuse.
        v.setTag(holder);

        return v;
    }

    public void setCategories(GrammarCategory[] categories) {
        // The new array is stored as given, and notifyDataSetChanged makes the list query getCount
        // and getView again.
        this.categories = categories;
        notifyDataSetChanged();
    }
}
