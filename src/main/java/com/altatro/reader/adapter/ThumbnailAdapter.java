package com.altatro.reader.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.epubkit.model.BookMarkImp;

import java.util.List;

import app.pdf.PdfManager;

import kotlin.Unit;

/** The PDF's page thumbnails: every page, or the pages of the bookmarks. */
public final class ThumbnailAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public enum Mode {
        PAGES, BOOKMARKS
    }

    private final List<BookMarkImp> marks;
    private final int itemWidth;
    private final Mode mode;

    public ThumbnailAdapter(int layoutResId, List<Integer> data, List<BookMarkImp> marks, int itemWidth, Mode mode) {
        super(layoutResId, data);
        this.marks = marks;
        this.itemWidth = itemWidth;
        this.mode = mode;
    }

    /** The page of a row: the row's page, or in bookmark mode the page of the row's bookmark. */
    public int getPageIndex(int position) {
        return mode == Mode.BOOKMARKS ? marks.get(position).getPage() : getData().get(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        int page = getPageIndex(item);
        int itemHeight = itemWidth * 4 / 3;
        ImageView image = holder.getView(R.id.thumbnail_image);
        ViewGroup.LayoutParams params = image.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeight;
        image.setLayoutParams(params);
        image.setTag(page);
        image.setImageBitmap(null);
        holder.setText(R.id.thumbnail_page, String.valueOf(page + 1));
        ThumbnailBinder binder = new ThumbnailBinder(image);
        PdfManager.instance.renderPageAsync(page, itemWidth, itemHeight, (index, bitmap) -> {
            // A page that can't be rendered leaves its thumbnail empty.
            if (bitmap != null) {
                binder.onBitmapLoaded(index, bitmap);
            }
            return Unit.INSTANCE;
        });
    }
}
