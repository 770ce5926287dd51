package com.altatro.topics.album.imageloader;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.altatro.dict.R;

import java.util.List;

import common.BasePopupWindow;
import common.CommonAdapter;
import common.ViewHolder;
import decoder.ByteStrings;
import model.AlbumFolder;

public class AlbumFolderPopup extends BasePopupWindow<AlbumFolder> {

    private ListView folderList;
    private OnFolderSelectedListener listener;

    public AlbumFolderPopup(int width, int height, List<AlbumFolder> list, View contentView) {
        super(contentView, width, height, true, list);
    }

    public interface OnFolderSelectedListener {
        void onFolderSelected(AlbumFolder imageFolder);
    }

    @Override
    protected void initParams(Object... objects) {
    }

    @Override
    public void init() {
    }

    @Override
    public void initEvents() {
        folderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (null != listener)
                    listener.onFolderSelected(dataList.get(position));
            }
        });
    }

    @Override
    public void initViews() {
        folderList = (ListView) findViewById(R.id.album_folder_list);
        folderList.setAdapter(new CommonAdapter<AlbumFolder>(context, false, dataList, R.layout.album_folder_item) {
            @Override
            public void convert(ViewHolder holder, AlbumFolder model) {
                try {
                    holder.setText(R.id.folder_item_name, model.getName());
                    holder.setImagePath(R.id.folder_item_cover, model.getFirstImagePath());
                    holder.setText(R.id.folder_item_count, model.getCount() + ByteStrings.toText(new byte[]{}, new byte[]{}));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setOnFolderSelectedListener(OnFolderSelectedListener listener) {
        this.listener = listener;
    }

}
