/*
 * Binds a four-column grid of square image tiles, where position 0 (or a null item) is an add tile
 * and every other item is a selectable image. buildKey joins the prefix, a string from
 * StringDecryptorHolder and the item, and that key is what the selection listener receives. The
 * listener set through setSelectionListener decides the state: onClear for the add tile, onFilter
 * to toggle on a tap, and onSearch to restore the selection when a tile is bound. A selection is
 * shown by swapping the overlay drawable and tinting the image.
 */
package app.gallery;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.List;

import ui.widget.BaseListAdapter;
import ui.widget.ViewHolder;

import app.strings.StringDecryptorHolder;

/**
 * 图片适配器
 */
public class ImageGridAdapter extends BaseListAdapter<String> {

    /**
     * Null until setSelectionListener is called; while it is null, taps do nothing and no tile is
     * shown as selected.
     */
    private BaseListAdapter.FilterListener selectionListener;
    private String prefix;
    private int itemWidth, itemHeight;

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the add tile (type 0); every other position is type 1.
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two values that getItemViewType returns.
        return 2;
    }

    public ImageGridAdapter(Activity activity, List<String> data, int type, String prefix) {
        super(activity, true, data, type);
        this.prefix = prefix;
        // Screen width minus five 5dp gaps, split over four columns; for example, a width of 1080
        // with dp2px giving 15 yields (1080 - 75) / 4 = 251 after integer division.
        itemWidth = (EuUtil.getScreenWidth(activity) - EuUtil.dp2px(activity, 5.0) * 5) / 4;
        itemHeight = itemWidth;
    }

    private String buildKey(String item) {
        return prefix + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + item;
    }

    /**
     * 选中时为图片着色，否则清除着色。
     *
     * @param check 是否选中
     */
    private void setSelectedTint(final ImageView imageView, boolean check, int color) {
        if (check) {
            imageView.setColorFilter(color);
        } else {
            imageView.setColorFilter(null);
        }
    }

    @Override
    public void convert(ViewHolder holder, final String item) {
        // Starts from the unselected overlay drawable, and the tint is cleared below, so a reused
        // view never keeps a previous item's selection.
        holder.setImageResource2(R.id.p9, R.drawable.na);
        final ImageView image = (ImageView) holder.getViewById(R.id.o9);
        try {
            // Both casts expect RelativeLayout parameters; a failed cast or a missing parent is
            // caught and printed, and the tile keeps its inflated size.
            ViewGroup parentView = (ViewGroup) image.getParent();
            RelativeLayout.LayoutParams parentView_LayoutParams = (RelativeLayout.LayoutParams) parentView.getLayoutParams();
            if (parentView_LayoutParams != null) {
                parentView_LayoutParams.height = itemHeight;
                parentView_LayoutParams.width = itemWidth;
                parentView.setLayoutParams(parentView_LayoutParams);
            }
            RelativeLayout.LayoutParams image_LayoutParams = (RelativeLayout.LayoutParams) image.getLayoutParams();
            if (image_LayoutParams != null) {
                image_LayoutParams.height = itemHeight;
                image_LayoutParams.width = itemWidth;
                image.setLayoutParams(image_LayoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        final ImageView overlay = (ImageView) holder.getViewById(R.id.p9);
        image.setColorFilter(null);
        // A null item is treated like position 0 and shown as the add tile, whose overlay is
        // hidden and has no click handler.
        if (item == null || getItemViewType(holder.getPosition()) == 0) {
            holder.setImageResource2(R.id.o9, R.drawable.add_photo);
            image.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (selectionListener != null) {
                        selectionListener.onClear();
                    }
                }
            });
            holder.setBackgroundRes(R.id.o9, R.color.n0);
            overlay.setOnClickListener(null);
            overlay.setVisibility(View.GONE);
        } else {
            holder.setBackgroundRes(R.id.o9, R.color.n0);
            overlay.setVisibility(View.VISIBLE);
            // The image is loaded from the same key that the listener receives.
            holder.setImageUrl(R.id.o9, buildKey(item));
            overlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectionListener != null) {
                        // A true result means the item is now selected, so it gets the checked
                        // overlay and the tint; false restores the plain overlay and removes the
                        // tint.
                        if (selectionListener.onFilter(buildKey(item))) {
                            overlay.setImageResource(R.drawable.oa);
                            setSelectedTint(image, true, Color.parseColor(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})));
                        } else {
                            overlay.setImageResource(R.drawable.na);
                            setSelectedTint(image, false, 0);
                        }
                    }
                }
            });
            // Tapping the image does the same as tapping the overlay.
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectionListener != null) {
                        if (selectionListener.onFilter(buildKey(item))) {
                            overlay.setImageResource(R.drawable.oa);
                            setSelectedTint(image, true, Color.parseColor(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})));
                        } else {
                            overlay.setImageResource(R.drawable.na);
                            setSelectedTint(image, false, 0);
                        }
                    }
                }
            });
            if (selectionListener != null) {
                // Shows the selected look for an item the listener already reports as selected;
                // otherwise the reset state from the top of this method stays.
                boolean isSelect = selectionListener.onSearch(buildKey(item));
                if (isSelect) {
                    overlay.setImageResource(R.drawable.oa);
                    setSelectedTint(image, true, Color.parseColor(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})));
                }
            }

        }

    }

    public void setSelectionListener(FilterListener l) {
        selectionListener = l;
    }

}
