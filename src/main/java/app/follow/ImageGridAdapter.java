/*
 * Fills a single-row image grid for one topic, showing the first maxCount URLs at a fixed cell
 * size. When showMoreHint is set, the last shown cell overlays the total number of images so the
 * viewer can see that more exist. Cell views are recycled through a ViewHolder stored as the
 * view's tag.
 */
package app.follow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;

import java.util.List;

import app.util2.ListPrefs;


import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ImageGridAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater inflater;

    private int imageWidth;

    private int imageHeight;

    private List<String> imageUrls;

    /**
     * Number of cells shown. CornerTopicAdapter passes the smaller of its cap and the URL count.
     */
    private int maxCount;

    private DisplayImageOptions displayOptions;

    private boolean showMoreHint;

    public ImageGridAdapter(Context context, int imageWidth, int imageHeight, List<String> imageUrls, boolean showMoreHint, int maxCount) {
        this.context = context;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.imageUrls = imageUrls;
        this.showMoreHint = showMoreHint;
        this.maxCount = maxCount;

        inflater = LayoutInflater.from(context);

        displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
    }

    @Override
    public int getCount() {
        // Returns maxCount rather than the list size, so 6 URLs with a cap of 4 give 4 cells. When
        // ListPrefs.isNotEmpty is false, the count is 0 whatever the cap.
        return ListPrefs.isNotEmpty(imageUrls) ? maxCount : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating against the parent without attaching lets the cell's layout params fit the
            // grid.
            view = inflater.inflate(R.layout.corner_topic_grid_image_item, parent, false);
            holder.image = view.findViewById(R.id.topic_image);
            holder.countOverlay = view.findViewById(R.id.topic_image_count_layout);
            holder.countText = view.findViewById(R.id.topic_image_count);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }

        String url = getItem(position);

        ViewGroup.LayoutParams params = holder.image.getLayoutParams();
        // A zero width keeps the cell's size as the layout gives it.
        if (imageWidth != 0) {
            params.height = imageHeight;
            params.width = imageWidth;
            holder.image.setLayoutParams(params);
            holder.image.invalidate();
        }

        ImageLoader.getInstance().displayImage(url, holder.image, displayOptions);

        // The last shown cell carries the total image count when not all images fit
        if (showMoreHint && position == maxCount - 1) {
            holder.countOverlay.setVisibility(View.VISIBLE);
            // Shows the full list size rather than the cap, so six URLs in four cells show 6.
            holder.countText.setText(String.format(context.getString(R.string.topic_image_count_format), imageUrls.size()));
        } else {
            // Hidden on every other cell, which also clears the overlay left on a recycled view.
            holder.countOverlay.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public String getItem(int position) {
        return imageUrls.get(position);
    }

    private class ViewHolder {
        ImageView image;
        View countOverlay;
        TextView countText;
    }

}
