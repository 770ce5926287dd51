/*
 * Lets the user pick up to a set number of images from the device's media store, grouped by
 * folder. onCreate reads the limit and any earlier selection from the intent, sets up the views,
 * then starts a background thread that queries MediaStore, builds one AlbumFolder per parent
 * directory and picks the folder with the most images. A Handler on the main thread then dismisses
 * the progress dialog, fills the grid and builds the folder popup. The grid adapter calls onFilter
 * and onSearch to toggle and test selection against selectedPaths. Every exit goes through finish,
 * which returns selectedPaths with resultCode.
 */
package com.altatro.topics.album.imageloader;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import ui.widget.BaseListAdapter;
import decoder.ByteStrings;
import app.gallery.ImageGridAdapter;
import app.util2.ListPrefs;
import model.AlbumFolder;

/**
 * Serves as the popup's folder listener and the grid adapter's selection callback, so the
 * selection state is held here in selectedPaths.
 */
public class AlbumActivity extends BaseDictActivity implements AlbumFolderPopup.OnFolderSelectedListener, BaseListAdapter.FilterListener {
    private ProgressDialog progressDialog;

    private AlbumFolderPopup folderPopup;

    private GridView imageGrid;

    private TextView folderNameView;
    private TextView imageCountView;
    private RelativeLayout folderSwitchLayout;
    private ImageGridAdapter imageAdapter;
    /**
     * Largest image count seen so far during the scan; it starts at 0, so a folder with no
     * matching files never becomes currentDir.
     */
    private int maxImageCount;
    /**
     * Folder whose files the grid shows; it stays null when the scan finds no folder with images,
     * and showCurrentDirectory reports that with a toast.
     */
    private File currentDir;

    private ArrayList<String> fileNames;
    private int screenHeight;
    private Button confirmButton;

    // 临时的辅助集合，用于防止同一个文件夹的多次扫描
    private HashSet<String> scannedDirs = new HashSet<String>();

    // 所有的图片目录
    private List<AlbumFolder> folders = new ArrayList<AlbumFolder>();

    /**
     * Sum of the per-folder counts, written by the scan thread and read on the main thread after
     * the handler message; e.g. folders with 12 and 3 images give 15.
     */
    int totalImageCount = 0;

    /**
     * Sent by finish through setResult: 100 after confirm or selection, 102 after onClear.
     */
    private int resultCode = 100;
    private int maxSelectCount = 4;
    /**
     * Chosen paths, seeded from the launching intent and returned on finish; onFilter and onSearch
     * replace the list with ListPrefs.newList() whenever ListPrefs.isNotEmpty reports false.
     */
    private ArrayList<String> selectedPaths = new ArrayList<String>();


    /**
     * Created on the main thread, so handleMessage runs there; the message content is never read,
     * only its arrival after the scan filled currentDir and folders.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            progressDialog.dismiss();
            showCurrentDirectory();
            showFolderPopup();
        }
    };


    private void showCurrentDirectory() {
        if (currentDir == null) {
            Toast.makeText(this.getApplicationContext(), getString(R.string.album_no_images), Toast.LENGTH_SHORT).show();
            return;
        }
        // Unlike onFolderSelected, this listing applies no file-name filter.
        fileNames = new ArrayList<>(Arrays.asList(currentDir.list()));
        imageAdapter = new ImageGridAdapter(this, fileNames, R.layout.album_grid_item, currentDir.getAbsolutePath());
        imageGrid.setAdapter(imageAdapter);
        imageAdapter.setSelectionListener(this);
        imageCountView.setText(String.format(getString(R.string.album_image_count), totalImageCount));
    }

    /**
     * 利用ContentProvider扫描手机中的图片
     */
    private void scanMediaFolders() {
        // Scanning needs external storage; any state other than the string from ByteStrings.toText
        // stops with a toast before a dialog appears.
        if (!Environment.getExternalStorageState().equals(ByteStrings.toText(new byte[]{}, new byte[]{}))) {
            Toast.makeText(this, getString(R.string.album_no_sdcard), Toast.LENGTH_SHORT).show();
            return;
        }

        // Stays up until the handler dismisses it once the scan thread is done.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.album_loading));

        // Query and directory listing run off the main thread; their results land in folders,
        // totalImageCount, maxImageCount and currentDir.
        new Thread(new Runnable() {
            @Override
            public void run() {

                Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentResolver mContentResolver = AlbumActivity.this.getContentResolver();

                Cursor mCursor = mContentResolver.query(mImageUri, null,
                        ByteStrings.toText(new byte[]{}, new byte[]{}),
                        new String[]{},
                        ByteStrings.toText(new byte[]{}, new byte[]{}));
                String firstImage = null;

                // Each row is one image, and many rows can share the same parent folder.
                while (mCursor.moveToNext()) {
                    // 获取图片的路径
                    String path = mCursor.getString(mCursor.getColumnIndex(ByteStrings.toText(new byte[]{}, new byte[]{})));

                    // 拿到第一张图片的路径
                    if (firstImage == null)
                        firstImage = path;
                    // 获取该图片的父路径名
                    File parentFile = new File(path).getParentFile();
                    // A path with no parent directory cannot be grouped and is skipped.
                    if (parentFile == null)
                        continue;
                    String dirPath = parentFile.getAbsolutePath();
                    AlbumFolder folderBean = null;
                    // 利用一个HashSet防止多次扫描同一个文件夹
                    if (scannedDirs.contains(dirPath)) {
                        continue;
                    } else {
                        scannedDirs.add(dirPath);
                        folderBean = new AlbumFolder();
                        folderBean.setDir(dirPath);
                        folderBean.setFirstImagePath(path);
                    }
                    // The folder's count comes from files on disk that pass the three suffix
                    // tests, not from the number of cursor rows.
                    String[] imageNames = parentFile.list(new FilenameFilter() {
                        @Override
                        public boolean accept(File dir, String filename) {
                            if (filename.endsWith(ByteStrings.toText(new byte[]{}, new byte[]{})) || filename.endsWith(ByteStrings.toText(new byte[]{}, new byte[]{})) || filename
                                    .endsWith(ByteStrings.toText(new byte[]{}, new byte[]{})))
                                return true;
                            return false;
                        }
                    });
                    // 目录无法读取时按0张计
                    int picSize = imageNames == null ? 0 : imageNames.length;
                    totalImageCount += picSize;

                    folderBean.setCount(picSize);
                    folders.add(folderBean);

                    // Strict greater-than keeps the earlier folder on ties; e.g. counts 5, 9, 9
                    // leave the first folder with 9 as currentDir.
                    if (picSize > maxImageCount) {
                        maxImageCount = picSize;
                        currentDir = parentFile;
                    }
                }
                mCursor.close();
                // 扫描完成，辅助的HashSet也就可以释放内存了
                scannedDirs = null;
                handler.sendEmptyMessage(272);

            }
        }).start();

    }

    /**
     * 初始化展示文件夹的popupWindow
     */
    private void showFolderPopup() {
        // Height is 70% of the screen, e.g. 1400 pixels on a 2000-pixel screen; the popup gets
        // folders only after the scan has filled it.
        folderPopup = new AlbumFolderPopup(ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.7),
                folders, LayoutInflater.from(getApplicationContext()).inflate(R.layout.album_folder_popup, null));

        // The bottom bar's click dims the window to 0.3 alpha; this puts it back to full when the
        // popup closes, however it is closed.
        folderPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 恢复背景亮度
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        folderPopup.setOnFolderSelectedListener(this);
    }

    private void initViews() {
        confirmButton = (Button) findViewById(R.id.album_confirm);
        imageGrid = (GridView) findViewById(R.id.album_grid);
        folderNameView = (TextView) findViewById(R.id.album_folder_name);
        imageCountView = (TextView) findViewById(R.id.album_count_text);
        folderSwitchLayout = (RelativeLayout) findViewById(R.id.album_bottom_bar);

        folderSwitchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // folderPopup is only created by showFolderPopup, after the scan handler has run.
                folderPopup.setAnimationStyle(R.style.AlbumPopupAnimation);
                folderPopup.showAsDropDown(folderSwitchLayout, 0, 0);
                // 设置背景颜色变暗
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.3f;
                getWindow().setAttributes(lp);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming returns code 100 together with the current selectedPaths through
                // finish.
                resultCode = 100;
                AlbumActivity.this.finish();
            }
        });
    }

    @Override
    public void finish() {
        // Every exit passes here, so the selection is attached whatever resultCode holds.
        Intent data = new Intent();
        data.putStringArrayListExtra(ByteStrings.toText(new byte[]{}, new byte[]{}), selectedPaths);
        this.setResult(resultCode, data);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child activity's result replaces the selection; the list is normalised, the button
        // counter rebuilt and the grid redrawn so its selection marks match. Any exception, such
        // as absent extras, is printed and ignored.
        if (data !=null){
            try {
                selectedPaths = data.getExtras().getStringArrayList(ByteStrings.toText(new byte[]{}, new byte[]{}));
                if (!ListPrefs.isNotEmpty(selectedPaths)) {
                    selectedPaths = ListPrefs.newList();
                }
                // The label joins three ByteStrings.toText pieces around the selected count and
                // the limit.
                confirmButton.setText(ByteStrings.toText(new byte[]{}, new byte[]{})+selectedPaths.size()+ByteStrings.toText(new byte[]{}, new byte[]{})+maxSelectCount+ByteStrings.toText(new byte[]{}, new byte[]{}));
                imageAdapter.notifyDataSetChanged();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null)
            actionBar.setTitle(getString(R.string.album_title));
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Kept for the popup height worked out in showFolderPopup.
        screenHeight = outMetrics.heightPixels;
        // The limit falls back to 4 when the intent lacks that extra; selectedPaths may come back
        // null and is normalised later.
        maxSelectCount = getIntent().getIntExtra(ByteStrings.toText(new byte[]{}, new byte[]{}), 4);
        selectedPaths = getIntent().getStringArrayListExtra(ByteStrings.toText(new byte[]{}, new byte[]{}));
        // Views must exist before the scan, because the handler writes to the grid and the count
        // view.
        initViews();
        scanMediaFolders();
    }

    @Override
    public void onSelect(String mImagePath) {
        try {
            resultCode = 100;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFolderSelected(AlbumFolder imageFolder) {
        try {
            // Rebuilds the grid from only the files that pass the suffix filter, shows the count
            // stored during the scan, then dismisses the popup, which also restores the window
            // alpha. An unreadable folder makes list return null, Arrays.asList then throws, and
            // the exception is printed with the popup left open.
            currentDir = new File(imageFolder.getDir());
            fileNames = new ArrayList<String>(Arrays.asList(currentDir.list(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    if (filename.endsWith(ByteStrings.toText(new byte[]{}, new byte[]{})) || filename.endsWith(ByteStrings.toText(new byte[]{}, new byte[]{})) || filename.endsWith(ByteStrings.toText(new byte[]{}, new byte[]{}))) {
                        return true;
                    } else {
                        return false;
                    }
                }
            })));
            imageAdapter = new ImageGridAdapter(this, fileNames, R.layout.album_grid_item, currentDir.getAbsolutePath());
            imageGrid.setAdapter(imageAdapter);
            imageAdapter.setSelectionListener(this);
            imageCountView.setText(String.format(getString(R.string.album_image_count), imageFolder.getCount()));
            folderNameView.setText(imageFolder.getName());
            folderPopup.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onFilter(String path) {
        // Toggles the path and returns its new state to the adapter. Adding is refused when the
        // size equals maxSelectCount: with a limit of 4 and four chosen, a fifth tap shows a toast
        // and returns false. Removing always succeeds.
        boolean selected = false;
        try {
            if (!ListPrefs.isNotEmpty(selectedPaths)) {
                selectedPaths = ListPrefs.newList();
            }
            if (onSearch(path)) {
                selectedPaths.remove(path);
                selected = false;
            } else {
                if (selectedPaths.size() != maxSelectCount) {
                    selectedPaths.add(path);
                    selected = true;
                } else {
                    Toast.makeText(this, String.format(getString(R.string.album_select_limit), maxSelectCount), Toast.LENGTH_SHORT).show();
                }
            }
            confirmButton.setText(ByteStrings.toText(new byte[]{}, new byte[]{}) + selectedPaths.size() + ByteStrings.toText(new byte[]{}, new byte[]{}) + maxSelectCount
                    + ByteStrings.toText(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return selected;
    }

    @Override
    public boolean onSearch(String imagePath) {
        // Besides testing membership, this replaces an empty or null list, so onFilter's later add
        // has a list to work on.
        if (!ListPrefs.isNotEmpty(selectedPaths)) {
            selectedPaths = ListPrefs.newList();
        }
        return selectedPaths.contains(imagePath);
    }

    @Override
    public void onClear() {
        // Clearing ends with code 102, and finish still attaches selectedPaths as they stand.
        resultCode = 102;
        AlbumActivity.this.finish();

    }
}
