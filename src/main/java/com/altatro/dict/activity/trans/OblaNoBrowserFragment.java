package com.altatro.dict.activity.trans;

import androidx.fragment.app.Fragment;

import com.altatro.dict.model.DictTransBookMarkModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Browses the bookmark folders of the translation browser. Its callbacks are the OblaNoBrowser* classes of
 * app.activity.helpers.
 */
public class OblaNoBrowserFragment extends Fragment {

    /**
     * The folders (locations) of the bookmarks; its rows are bound by the screen's list callbacks.
     */
    public abstract static class BookmarkLocationAdapter extends BaseQuickAdapter<DictTransBookMarkModel, BaseViewHolder> {
        public BookmarkLocationAdapter(int layoutResId, List<DictTransBookMarkModel> data) {
            super(layoutResId, data);
        }
    }
}
