/*
 * Binds bookmarks to rows as a title and a position line, choosing how to fill them by the
 * wrapper's kind. A FoliateBookmarkModel supplies its own text and section. Any other wrapper
 * takes its title from getMarkLink() and its section and page from getMarkLocal(), and either of
 * these may be absent.
 */
package com.altatro.reader.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.epubkit.model.BookMarkImp;
import com.altatro.epubkit.model.BookMarkWrapper;
import com.altatro.epubkit.model.FoliateBookmarkModel;

import java.util.Arrays;
import java.util.List;

import codec.StringDecoder;

import app.book.BookLink;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * 书签适配器
 */
public final class IxteFenAdapter extends BaseQuickAdapter<BookMarkWrapper, BaseViewHolder> {

    public IxteFenAdapter(int layoutResId, @NotNull List<BookMarkWrapper> data) {
        super(layoutResId, data);
        Intrinsics.checkNotNullParameter(data, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(@NotNull BaseViewHolder holder, @NotNull BookMarkWrapper item) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Foliate bookmarks are handled first and return early, so the link and local fields below
        // are read only for other wrappers.
        if (item instanceof FoliateBookmarkModel) {
            holder.setText(R.id.ba, ((FoliateBookmarkModel) item).getText());
            int id = R.id.Fe;
            StringCompanionObject formatUtils = StringCompanionObject.INSTANCE;
            String string = this.mContext.getString(R.string.De);
            Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The section is shown one higher than stored: section 0 is formatted as 1.
            holder.setText(id, String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(((FoliateBookmarkModel) item).getSection() + 1)}, 1)));
            return;
        }
        BookLink markLink = item.getMarkLink();
        // With no link, the title is set to null rather than skipped, so the row shows no title
        // instead of one left over from an earlier item.
        holder.setText(R.id.ba, markLink != null ? markLink.getTitle() : null);
        int id2 = R.id.Fe;
        StringCompanionObject formatUtils2 = StringCompanionObject.INSTANCE;
        String string2 = this.mContext.getString(R.string.Ee);
        Intrinsics.checkNotNullExpressionValue(string2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        BookMarkImp markLocal = item.getMarkLocal();
        // Section and page are both null when there is no local mark, and the section is passed as
        // stored, without adding 1.
        Integer section = markLocal != null ? Integer.valueOf(markLocal.getSection()) : null;
        BookMarkImp markLocal2 = item.getMarkLocal();
        holder.setText(id2, String.format(string2, Arrays.copyOf(new Object[]{section, markLocal2 != null ? Integer.valueOf(markLocal2.getPage()) : null}, 2)));
    }
}
