/*
 * Binds book metadata into either a list or a grid row layout, picked per item by the multi-item
 * base adapter from the item's type. Each bind sizes the cover area from itemWidth with a fixed
 * ratio, fills the cover and the title, and shows a checkbox only in select mode. toggleSelection
 * and setSelectMode change selectedBooks or the mode, then ask for a rebind so that convert shows
 * the new state.
 */
package com.altatro.dict.adapter;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.model.EuBookMeta;
import com.altatro.dict.ui.widget.CoverTextView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import decoder.ByteStrings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class BookCenterAdapter extends BaseMultiItemQuickAdapter<EuBookMeta, BaseViewHolder> {
    private int itemWidth = 0;
    private int itemPadding = 0;
    public static int TYPE_LIST = 0;
    public static int TYPE_GRID = 1;

    private SparseArray<Bitmap> bitmapCache = new SparseArray<>();

    public boolean selectMode = false;
    /**
     * Membership depends on EuBookMeta's equals and hashCode, and setSelectMode leaves the set
     * untouched.
     */
    public Set<EuBookMeta> selectedBooks = new HashSet<>();

    public BookCenterAdapter(@Nullable List<EuBookMeta> data, int itemWidth, int itemPadding) {
        super(data);

        addItemType(TYPE_LIST, R.layout.ᐧˉ);
        addItemType(TYPE_GRID, R.layout.ᐧˊ);
        this.itemWidth = itemWidth;
        this.itemPadding = itemPadding;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EuBookMeta bookMeta) {
        // Half of itemPadding goes on the left, top and bottom and none on the right; with integer
        // division an itemPadding of 15 gives 7, 7, 0, 7.
        helper.getView(R.id.LA).setPadding(itemPadding / 2, itemPadding / 2, 0, itemPadding / 2);

        if (helper.getItemViewType() == TYPE_GRID) {    //封面
            CoverTextView coverView = helper.getView(R.id.MA);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) coverView.getLayoutParams();
            lp.width = itemWidth;
            // Height is width divided by 0.76, truncated, so an itemWidth of 152 gives a height of
            // 200.
            lp.height = (int) (lp.width / 0.76);
            coverView.setLayoutParams(lp);
            String bookTitle = bookMeta.getName();
            // The grid cover text is cut before the last occurrence of the decoded marker; an
            // index of 0 or -1 keeps the whole name.
            int index1 = bookTitle.lastIndexOf(ByteStrings.decode(new byte[]{}, new byte[]{}));
            if (index1 > 0) bookTitle = bookTitle.substring(0, index1);
            helper.setText(R.id.MA, bookTitle);
        } else {    //封面
            ImageView imageview = helper.getView(R.id.IA);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageview.getLayoutParams();
            lp.width = itemWidth;
            lp.height = (int) (lp.width / 0.76);
            imageview.setLayoutParams(lp);
            if (!TextUtils.isEmpty(bookMeta.getCoverImage()))
                Glide.with(imageview).load(bookMeta.getCoverImage()).into(imageview);
        }

        RelativeLayout rl = helper.getView(R.id.KA);
        // This cast needs the container's parent to be a LinearLayout in both row layouts.
        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) rl.getLayoutParams();
        llp.width = itemWidth;
        llp.height = (int) (llp.width / 0.76);
        rl.setLayoutParams(llp);

        CheckBox checkBox = helper.getView(R.id.ᵔʼ);
        // API 23 and up swap the default check mark for a drawable background; older versions
        // instead get zero margins and WRAP_CONTENT (-2) sizing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkBox.setButtonDrawable(null); //通过该方法去掉对号框
            checkBox.setBackgroundResource(R.drawable.יˆ);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) checkBox.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            params.width = -2;
            params.height = -2;
            checkBox.setLayoutParams(params);
        }
        if (selectMode) {
            checkBox.setVisibility(View.VISIBLE);
            // Setting the state on every bind keeps a recycled row from showing another book's
            // check.
            checkBox.setChecked(selectedBooks.contains(bookMeta));
        } else {
            checkBox.setVisibility(View.GONE);
        }

        //书名区
        TextView tv = helper.getView(R.id.ˉᵢ);
        LinearLayout.LayoutParams llp1 = (LinearLayout.LayoutParams) tv.getLayoutParams();
        llp1.width = itemWidth;
        tv.setLayoutParams(llp1);
        tv.setText(bookMeta.getName());
    }

    public void clearBitmapCache() {
        bitmapCache.clear();
    }

    /**
     * position must be a valid index into the data list; a null list is ignored, and only that one
     * row is rebound.
     */
    public void toggleSelection(int position) {
        if(mData == null){
            return;
        }
        EuBookMeta bookMeta = mData.get(position);
        if (selectedBooks.contains(bookMeta)) {
            selectedBooks.remove(bookMeta);
        } else {
            selectedBooks.add(bookMeta);
        }
        notifyItemChanged(position);
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }
}
