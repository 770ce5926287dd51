/*
 * Lets the user browse device storage and pick either a folder or one or more files, and hands the
 * choice back to the hosting activity as a result intent. onCreateView builds the list once and
 * fills it with storage roots through loadRootList. Outside file mode, openInitialPath may then
 * jump to a default folder by prefilling the history stack. Tapping a folder calls enterDirectory,
 * which saves the scroll position and title in a HistoryEntry before loadDirectory rebuilds the
 * shared items list. The parent row and navigateBack pop that stack. loadDirectory and
 * loadRootList need the listView, emptyView and adapter that onCreateView creates.
 */
package app.filepicker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.StateSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.core.EnvironmentUtil;
import codec.StringDecoder;
import com.altatro.R;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 文件选择器
 *
 */
public class FilePickerFragment extends BaseFragment {

    //-------public const value--------
    public static final int      MODE_SELECT         = 99;
    /**
     * Bundle key for the string array of accepted extensions, read once by getExtensionFilter.
     */
    public static final String   ARG_EXTENSIONS      = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Bundle key for the multi-select boolean read by isMultiSelect; a missing key means single
     * selection.
     */
    public static final String   ARG_MULTI_SELECT    = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Result extra key under which onOptionsItemSelected stores the set of selected File objects.
     */
    public static final String   EXTRA_SELECTED_FILES = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Static, so the title is shared by all instances and survives re-creating the fragment. It
     * holds a display title, which can be a folder name, a full path or the storage list title.
     */
    private static String currentPath = "";
    /**
     * Optional; notifyPathChanged does nothing while this is null.
     */
    private FilePickerListener listener;
    /**
     * Kept between onCreateView calls so the built list and its state are reused instead of
     * inflated again.
     */
    private View rootView;
    /**
     * Files toggled in multi-select mode. Membership uses File equality, so toggling the same path
     * twice removes it.
     */
    private HashSet<File> selectedFiles = new HashSet<>();
    /**
     * Filled lazily by getExtensionFilter; null only means the arguments have not been read yet.
     */
    private Set<String> extensions ;
    /**
     * Size text shown for folder rows; it must be set before loadDirectory runs, which
     * onCreateView does.
     */
    private String folderSizeLabel = "";

    private ListView listView;
    private TextView emptyView;
    /**
     * Rows behind the adapter, replaced whole by loadDirectory and loadRootList. In a folder
     * listing, index 0 is the parent row, whose file is null.
     */
    private ArrayList<FileItem> items = new ArrayList<>();
    /**
     * Stack of places to return to; back and the parent row always pop the last entry.
     */
    private ArrayList<HistoryEntry> history = new ArrayList<>();

    private FileListAdapter adapter;
    /**
     * Null while the storage root list is shown; otherwise the folder whose contents are in items.
     */
    private File currentDir;

    /**
     * Records the current folder, title and scroll offset, then opens the tapped folder. The entry
     * is pushed only if loadDirectory succeeds, so a failed open leaves the history and title
     * unchanged.
     */
    private void enterDirectory(FileItem item) {
        File dir = item.file;
        HistoryEntry entry = new HistoryEntry();
        entry.firstVisible = listView.getFirstVisiblePosition();
        entry.topOffset = listView.getChildAt(0).getTop();
        entry.dir = currentDir;
        entry.title = currentPath.toString();
        notifyPathChanged(currentPath);

        // navigate to target directory
        if (loadDirectory(dir)) {
            // Pushed only after a successful load, so going back returns to the folder that was on
            // screen.
            history.add(entry);
            // The new title is only the folder's name, not its full path.
            currentPath = item.name;
            notifyPathChanged(currentPath);
        }
    }

    // 打开默认路径
    private void openInitialPath() {
        // Runs only in folder-picking mode. It first picks a default path: the dictionary library
        // path, or the directory of the listening library or the app's private external storage
        // when not restricted.
        if (!isFileMode()) {
            String defaultPath = LocalStorage.sharedInstance().getExtraDictLibraryPath();
            if (!EnvironmentUtil.isRestricted(getActivity())) {
                String tingPath = LocalStorage.sharedInstance().getExtraTingLibraryPath();
                if (!TextUtils.isEmpty(tingPath)) {
                    // Removes the library folder name from the path, e.g. "/x/NAME" with the
                    // resource string "NAME" gives "/x/", so the picker opens on the folder that
                    // contains the library.
                    defaultPath = tingPath.replace(JniApi.getAppContext().getString(R.string.ting_library_dir_name), "");
                } else {
                    defaultPath = LocalStorage.getExternalStoragePrivate(getActivity()).getAbsolutePath();
                }
            }
            if (!TextUtils.isEmpty(defaultPath)) {
                File initPath = new File(defaultPath);
                if (initPath.exists()) {
                    // Names of the rows now in items, which are the storage roots on first
                    // creation. Walking up stops at the first ancestor whose name matches one of
                    // them.
                    HashSet<String> fileNames = new HashSet<>();
                    for (FileItem item : items) {
                        fileNames.add(item.file.getName());
                    }

                    ArrayList<HistoryEntry> pathItems = new ArrayList<>();
                    File file = initPath;
                    if (!fileNames.contains(file.getName())) {
                        // walk up the parents until one of the listed storage roots is reached
                        while (true) {
                            file = file.getParentFile();
                            if (file == null) {
                                return;
                            }
                            HistoryEntry item = new HistoryEntry();
                            item.dir = file;
                            item.title = file.getName();
                            pathItems.add(item);
                            if (fileNames.contains(file.getName())) {
                                break;
                            }
                        }
                    }
                    // The bottom entry has a null dir, so popping it reloads the storage root
                    // list.
                    HistoryEntry rootEntry = new HistoryEntry();
                    rootEntry.dir = null;
                    rootEntry.title = file.getPath();
                    history.add(rootEntry);
                    // Pushed in reverse so the nearest ancestor is on top. In the example the
                    // stack becomes root, 0, A, and repeated back presses go A, then 0, then the
                    // root list. Their scroll fields stay 0.
                    for (int i = pathItems.size() - 1; i >= 0; i--) {
                        history.add(pathItems.get(i));
                    }

                    loadDirectory(initPath);
                    notifyPathChanged(initPath.getName());
                }
            }
        }
    }

    // === public defines ===

    public static String formatSize(long bytes) {
        // Picks a unit by binary thresholds. Values under 1024 pass the raw long. Under 1 MiB the
        // value is divided by 1024, e.g. 1536 gives 1.5f. Under 1 GiB it is divided by 1024², and
        // anything larger by 1024³.
        if (bytes < 1024) {
            return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), bytes);
        }
        if (bytes < 1024 * 1024) {
            return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), bytes / 1024.0f);
        }
        if (bytes < 1024 * 1024 * 1024) {
            return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), bytes / 1024.0f / 1024.0f);
        }
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), bytes / 1024.0f / 1024.0f / 1024.0f);
    }

    // === public interface ===
    static public interface FilePickerListener {
        public void onFilesSelected(FilePickerFragment fragment, ArrayList<String> filePathList);

        public void onDismiss();
        public void onPathChanged(String path);
    }

    /**
     * Clears the pressed or selected drawable state so the tapped row's highlight does not stay on
     * a recycled view after the list is rebuilt. A ListView resets its selector. Other views reset
     * their background and jump past any state transition animation.
     */
    public static void clearPressedState(View v) {
        if (v == null)
            return;
        if (v instanceof ListView) {
            Drawable d = ((ListView) v).getSelector();
            if (d != null) {
                d.setState(StateSet.NOTHING);
            }
        } else {
            Drawable background = v.getBackground();
            if (background != null) {
                background.setState(StateSet.NOTHING);
                background.jumpToCurrentState();
            }
        }
    }

    /**
     * Reads the extension array once and caches it. An empty set means no filtering, because
     * loadDirectory applies the filter only when the size is above zero. Entries are compared as
     * exact strings against the extension taken from the lowercased file name.
     */
    private Set<String> getExtensionFilter() {
        if (extensions == null) {
            extensions = new HashSet<>();
            Bundle args = getArguments();
            if (args != null) {
                String[] extStrings = args.getStringArray(ARG_EXTENSIONS);
                if (extStrings != null) {
                    extensions.addAll(Arrays.asList(extStrings));
                }
            }
        }
        return extensions;
    }

    @SuppressLint("StringFormatInvalid")
    private String getStorageSpaceText(String path) {
        // Block counts and sizes are held in longs before multiplying so large volumes do not
        // overflow. Example: 1,000,000 blocks of 4096 bytes give 4,096,000,000 bytes, which
        // formatSize shows in its GiB branch.
        StatFs fs = new StatFs(path);
        long blockCount = fs.getBlockCount();
        long blockSize = fs.getBlockSize();
        long freeBlockCount = fs.getAvailableBlocks();
        long totalSize = blockCount * blockSize;
        long availableSize = freeBlockCount * blockSize;
        // An empty result also makes that row's getItemViewType return 1.
        if (totalSize == 0) {
            return "";
        }
        return getString(R.string.storage_space_format, formatSize(availableSize), formatSize(totalSize));
    }

    /**
     * Files are listed and selectable only when the mode argument equals MODE_SELECT. Missing
     * arguments or any other value, including the getInt default of 0, mean folder mode.
     */
    private boolean isFileMode() {
        Bundle args = getArguments();
        if (args == null) {
            return false;
        }
        int mode = args.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return mode == MODE_SELECT;
    }

    private boolean isMultiSelect() {
        Bundle args = getArguments();
        if (args == null) {
            return false;
        }
        return args.getBoolean(ARG_MULTI_SELECT, false);
    }

    /**
     * Returns true when items was replaced, even by an empty list. Returns false after showing an
     * error, with items and currentDir left unchanged.
     */
    private boolean loadDirectory(File dir) {
        // For an unreadable folder, && binds tighter than ||, so either storage-state match alone
        // rejects the folder, as does a path outside all three prefixes. Otherwise the folder is
        // shown as an empty list with a storage-unavailable message and counted as success, so
        // enterDirectory still pushes history.
        if (!dir.canRead()) {
            if (!dir.getAbsolutePath().startsWith(Environment.getExternalStorageDirectory().toString())
                    && !dir.getAbsolutePath().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !dir.getAbsolutePath().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                showError(getString(R.string.folder_unavailable));
                return false;
            }
            currentDir = dir;
            items.clear();
            Environment.getExternalStorageState();
            emptyView.setText(getString(R.string.storage_unavailable));
            clearPressedState(listView);
            adapter.notifyDataSetChanged();
            return true;
        }

        // Resets the empty-view text that the unreadable branch may have changed.
        emptyView.setText(R.string.folder_unavailable);
        File[] entries;
        try{
            // A null result from listFiles and a thrown exception are both treated as failure
            // before any state changes.
            entries = dir.listFiles();
        }catch (Exception e) {
            showError(e.getLocalizedMessage());
            return false;
        }
        if (entries == null) {
            showError(getString(R.string.folder_unavailable));
            return false;
        }

        currentDir = dir;
        items.clear();

        // directories first, then by name ignoring case
        Arrays.sort(entries, new Comparator<File>() {
            @Override
            public int compare(File lhs, File rhs) {
                if (lhs.isDirectory() != rhs.isDirectory()) {
                    if (lhs.isDirectory()) {
                        return -1;
                    } else {
                        return 1;
                    }
                }
                return lhs.getName().compareToIgnoreCase(rhs.getName());
            }
        });

        for (File f : entries) {
            // Entries whose names start with the decoded prefix are left out of the list.
            if (f.getName().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                continue;
            }
            FileItem item = new FileItem();
            item.name = f.getName();
            item.file = f;
            if (f.isDirectory()) {
                item.iconRes = R.drawable.ic_folder;
                item.sizeText = folderSizeLabel;
            } else {
                // In folder mode plain files are omitted, so only folders can be opened or chosen.
                if (!isFileMode()) {
                    continue;
                }
                String name = f.getName();
                item.extension = EuUtil.getFileExtension(name.toLowerCase());
                // The filter is cached after its first read, so calling it twice costs only a set
                // lookup.
                if (getExtensionFilter().size() > 0 && !getExtensionFilter().contains(item.extension)) {
                    continue;
                }
                // Files keep iconRes 0, so the adapter shows an extension badge for them instead
                // of an icon.
                item.sizeText = formatSize(f.length());
                String lowercaseName = name.toLowerCase();
                if (lowercaseName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || lowercaseName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || lowercaseName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || lowercaseName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ) {
                    item.previewPath = f.getAbsolutePath();
                }
            }
            items.add(item);
        }

        // add a "go parent dir" item
        FileItem goParentItem = new FileItem();
        goParentItem.name = StringDecoder.decode(new byte[]{}, new byte[]{});
        goParentItem.sizeText = currentDir.getAbsolutePath();
        goParentItem.iconRes = R.drawable.ic_folder;
        goParentItem.file = null;
        items.add(0, goParentItem);

        clearPressedState(listView);
        adapter.notifyDataSetChanged();
        return true;
    }

    /**
     * Shows the primary external storage first. It then reads a text file line by line. Lines that
     * contain either of two markers and none of three excluded markers give their second
     * space-separated field as a mount point. Each readable mount point becomes an extra row.
     */
    private void loadRootList() {
        currentDir = null;
        items.clear();

        String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        FileItem listItem = new FileItem();
        listItem.name = getString(Environment.isExternalStorageRemovable() ? R.string.external_storage
                : R.string.internal_storage);
        listItem.iconRes = Environment.isExternalStorageRemovable() ? R.drawable.ic_sd_card
                : R.drawable.ic_phone_storage;
        listItem.sizeText = getStorageSpaceText(sdcardPath);
        listItem.file = Environment.getExternalStorageDirectory();
        items.add(listItem);

        // get more external storage paths
        try {
            BufferedReader bufReader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, new byte[]{})));
            String line;
            ArrayList<String> extMediaList = new ArrayList<>();
            while ((line = bufReader.readLine()) != null) {
                if (!line.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) && !line.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                if (line.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || line.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || line.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                String[] strs = line.split(" ");
                // A line with no space throws here, and the outer catch ends the scan while
                // keeping the rows already added.
                extMediaList.add(strs[1]);
            }
            bufReader.close();
            for (String extMountPoint : extMediaList) {
                if (new File(extMountPoint).canRead()) {
                    // A failure computing one volume's space skips only that row.
                    try {
                        FileItem extMediaListItem = new FileItem();
                        extMediaListItem.name = getString(R.string.external_storage);
                        extMediaListItem.iconRes = R.drawable.ic_sd_card;

                        extMediaListItem.sizeText = getStorageSpaceText(extMountPoint);
                        extMediaListItem.file = new File(extMountPoint);
                        items.add(extMediaListItem);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // unique items.
        HashSet<String> itemPath = new HashSet <>();
        // Keeps the first row for each path, so a mount point equal to the primary storage path
        // does not appear twice. HashSet.add returns false on a duplicate.
        for (Iterator<FileItem> it = items.iterator(); it.hasNext();) {
            FileItem item = it.next();
            String path = item.file.getPath();
            if (!itemPath.add(path)) {
                it.remove();
            }
        }

        currentPath = getString(R.string.storage_list_title);
        notifyPathChanged(currentPath);
        adapter.notifyDataSetChanged();
    }

    private void notifyPathChanged(String newPath) {
        if (listener != null) {
            listener.onPathChanged(newPath);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both branches use id 11, which onOptionsItemSelected handles. Single-select file mode
        // adds no item, because tapping a file returns it at once.
        int flags = MenuItem.SHOW_AS_ACTION_ALWAYS;
        if (isFileMode()) {
            if (isMultiSelect()) {
                menu.add(11, 11, 1, getString(R.string.done))
                        .setShowAsActionFlags(flags);
            }
        } else {
            menu.add(11, 11, 1, getString(R.string.select_this_folder))
                    .setShowAsActionFlags(flags);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Needed for onCreateOptionsMenu to be called.
        setHasOptionsMenu(true);

        folderSizeLabel = getString(R.string.folder);
        // The first call builds the view, adapter, listeners and root list. Later calls reuse
        // rootView and detach it from its old parent, since a view can have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_file_picker, container, false);
            adapter = new FileListAdapter(getActivity());
            // empty view
            emptyView = rootView.findViewById(R.id.empty_view);
            // Consumes every touch on the empty view so it does not pass to views beneath it.
            emptyView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            // list view
            listView = rootView.findViewById(R.id.file_list);
            listView.setEmptyView(emptyView);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (position < 0 || position >= items.size()) {
                        return;
                    }
                    FileItem item = items.get(position);
                    File f = item.file;
                    // Parent row: the same steps as navigateBack, including restoring the saved
                    // scroll position.
                    if (f == null) {
                        // back
                        HistoryEntry top = history.remove(history.size() - 1);
                        currentPath = top.title;
                        notifyPathChanged(currentPath);
                        if (top.dir != null) {
                            loadDirectory(top.dir);
                        } else {
                            loadRootList();
                        }
                        listView.setSelectionFromTop(top.firstVisible, top.topOffset);
                    } else if (f.isDirectory()) {
                        // push to sub dir
                        enterDirectory(item);
                    } else if (f.isFile()) {
                        // select file...
                        if (isFileMode()) {
                            // Multi-select toggles membership and redraws to update the
                            // checkboxes. Single-select returns the file URI and finishes the
                            // activity at once.
                            if (isMultiSelect()) {
                                if (selectedFiles.contains(f)) {
                                    selectedFiles.remove(f);
                                } else {
                                    selectedFiles.add(f);
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                Intent resultIntent = new Intent();
                                Uri uri = Uri.fromFile(f);
                                resultIntent.setData(uri);
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.setResult(Activity.RESULT_OK, resultIntent);
                                    activity.finish();
                                }
                            }
                        }
                    }
                }
            });

            loadRootList();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        // On first creation this runs after loadRootList, so the root names it matches against are
        // in items.
        openInitialPath();

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Without setResult the caller gets the default cancelled result. That happens here when
        // nothing is selected, or when the root list is shown in folder mode. The activity
        // finishes in every case.
        if (item.getItemId() == 11) {
            Intent resultIntent = new Intent();
            if (isFileMode() && isMultiSelect()) {
                if (!selectedFiles.isEmpty()) {
                    // The HashSet is stored as a Serializable extra.
                    resultIntent.putExtra(EXTRA_SELECTED_FILES, selectedFiles);
                    getActivity().setResult(Activity.RESULT_OK, resultIntent);
                }
            } else {
                if (currentDir != null) {
                    // Folder mode returns the folder's absolute path parsed as a URI.
                    resultIntent.setData(Uri.parse(currentDir.getAbsolutePath()));
                    getActivity().setResult(Activity.RESULT_OK, resultIntent);
                }
            }
            getActivity().finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onBackPressed() {
        return navigateBack();
    }

    /**
     * Pops the last history entry, restores its title, and reloads its folder, or the root list
     * when dir is null, then restores its scroll offset. It returns false on an empty history so
     * the host can handle the back press itself.
     */
    public boolean navigateBack() {
        // check navigate back
        if (history.size() > 0) {
            HistoryEntry top = history.remove(history.size() - 1);
            currentPath = top.title;
            notifyPathChanged(currentPath);
            if (top.dir != null) {
                loadDirectory(top.dir);
            } else {
                loadRootList();
            }
            listView.setSelectionFromTop(top.firstVisible, top.topOffset);
            return true;
        }
        return false;
    }

    public void setListener(FilePickerListener listener) {
        this.listener = listener;
    }

    //  == ui member functions ===
    public void showError(final String message) {
        // Does nothing once the fragment is detached, since the dialog needs an activity context.
        if (getActivity() == null) {
            return;
        }
        new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                .setTitle(getActivity().getString(R.string.error_title))
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok), null)
                .show();
    }

    // === private define ==
    private class FileItem {
        public String name;
        public String sizeText = "";
        public int iconRes;
        public File file;
        public String previewPath;
        public String extension = "";
    }

    /**
     * One back-navigation step. A null dir means the storage root list. firstVisible and topOffset
     * restore the scroll position.
     */
    private class HistoryEntry {
        public File dir;
        public String title;
        public int firstVisible;
        public int topOffset;
    }

    /**
     * Reads the fragment's items list directly, so every change to items must be followed by
     * notifyDataSetChanged. getItemId returns 0 for every row.
     */
    private class FileListAdapter extends android.widget.BaseAdapter {
        private Context context;

        public FileListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Two view types, matching getViewTypeCount: rows with size text and rows without it.
            FileItem item = items.get(position);
            if (item.sizeText.length() > 0) {
                return 0;
            }
            return 1;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                view = inflater.inflate(R.layout.item_file_picker, null);
            }
            final FileItem item = items.get(position);
            View titleView = view.findViewById(R.id.file_name);
            CheckBox selectableBox = view.findViewById(R.id.file_checkbox);
            TextView extensionView = view.findViewById(R.id.file_extension);
            TextView sizeView = view.findViewById(R.id.file_size);
            ImageView iconView = view.findViewById(R.id.file_icon);
            ((TextView) titleView).setText(item.name);
            ((TextView)titleView).setTextColor(EuUtil.getAttrColor(getContext(),R.attr.primary_text_color));
            sizeView.setText(item.sizeText);
            // Without an icon, the extension is shown in upper case and cut to four characters,
            // e.g. "jpeg" gives "JPEG" and "html5" gives "HTML".
            if (item.iconRes != 0) {
                extensionView.setVisibility(View.GONE);
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(item.iconRes);
            } else {
                extensionView.setVisibility(View.VISIBLE);
                iconView.setVisibility(View.GONE);
                extensionView.setText(item.extension.toUpperCase().substring(0,
                        Math.min(item.extension.length(), 4)));
            }

            // Checkboxes appear only in multi-select mode and only for real files, never for
            // folders or the parent row.
            boolean isFile = isMultiSelect() && item.file != null && item.file.isFile();
            selectableBox.setVisibility(isFile ? View.VISIBLE : View.GONE);
            // Clears any listener left on a recycled box before setChecked, so restoring the state
            // does not toggle a different file.
            selectableBox.setOnCheckedChangeListener(null);
            if (isFile) {
                selectableBox.setChecked(selectedFiles.contains(item.file));
                // Toggles membership instead of reading the checked value, which relies on the box
                // and the set staying in step.
                selectableBox.setOnCheckedChangeListener((compoundButton, b) -> {
                    if (selectedFiles.contains(item.file)) {
                        selectedFiles.remove(item.file);
                    } else {
                        selectedFiles.add(item.file);
                    }
                });
            }
            return view;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }
    }
}
