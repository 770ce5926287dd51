/*
 * Shows the scanned folders as a list in a popup window and reports the tapped folder to a single
 * registered listener. The constructor passes width, height, a true flag and the folder list to
 * BasePopup, which supplies items, context and findView used below. Each row shows the folder's
 * name, its first image as a cover and its count followed by a ByteStrings.toText suffix.
 */
package com.altatro.topics.album.imageloader;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.altatro.dict.R;

import java.util.List;

import ui.widget.BasePopup;
import ui.widget.BaseListAdapter;
import ui.widget.ViewHolder;
import decoder.ByteStrings;
import model.AlbumFolder;

public class AlbumFolderPopup extends BasePopup<AlbumFolder> {

    private ListView folderList;
    private OnFolderSelectedListener listener;

    public AlbumFolderPopup(int width, int height, List<AlbumFolder> list, View contentView) {
        super(contentView, width, height, true, list);
    }

    public interface OnFolderSelectedListener {
        void onFolderSelected(AlbumFolder imageFolder);
    }

    /**
     * No extra parameters or data are needed, because the folder list arrives through the
     * constructor.
     */
    @Override
    protected void setParams(Object... objects) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // The row is looked up by position in the same items list the adapter draws; a tap before
        // a listener is set does nothing.
        folderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (null != listener)
                    listener.onFolderSelected(items.get(position));
            }
        });
    }

    @Override
    public void initView() {
        folderList = (ListView) findView(R.id.album_folder_list);
        folderList.setAdapter(new BaseListAdapter<AlbumFolder>(context, false, items, R.layout.album_folder_item) {
            @Override
            public void convert(ViewHolder holder, AlbumFolder model) {
                // A failure while filling one row is printed, and the rest of the list still
                // renders.
                try {
                    holder.setText2(R.id.folder_item_name, model.getName());
                    holder.setImageUrl(R.id.folder_item_cover, model.getFirstImagePath());
                    holder.setText2(R.id.folder_item_count, model.getCount() + ByteStrings.toText(new byte[]{}, new byte[]{}));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnFolderSelectedListener(OnFolderSelectedListener listener) {
        this.listener = listener;
    }

}
