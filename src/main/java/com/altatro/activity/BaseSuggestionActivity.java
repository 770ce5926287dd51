/*
 * Screen for sending feedback. It collects a query, free-form content, a feedback type and picked
 * media, then uploads them through DictNetworkApi.nativeUploadFiles. onCreate looks up the views,
 * then runs initPresenter, restoreInputText, setupOptions, setupAddButton and setupRecyclerView in
 * that order, so the ImagePicker presenter exists before any click handler can reach it. Picked
 * URIs arrive through FilePickerHelper callbacks and go either to handleSelectedUris or to
 * presenter.addUris. The items list is shared with the attachment adapter and ends with an
 * add-button entry until the attachment cap is reached. Typed text is saved to preferences in
 * onStop and restored on the next launch, and temp media files are deleted in onDestroy.
 */
package com.altatro.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.AppSettings;
import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import device.info.DeviceInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.push.PushHelper;

import app.ui2.BaseActivity;

import app.util2.AppUtils;
import app.util2.FilePickerHelper;

import nullness.NonNullParam;

import app.strings.ResultCallback;

import app.util6.FileUtils;
import app.util6.ImagePicker;
import app.util6.MediaFileUtils;
import app.util6.ThreadHelper;

import app.core.DictApplication;
import app.core.EnvironmentUtil;

import codec.StringDecoder;

public class BaseSuggestionActivity extends BaseActivity {

    /**
     * Horizontal attachment adapter over the activity's items list; every row that is not the
     * add-button entry gets a thumbnail, a duration label and a delete icon.
     */
    class SuggestionAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {

        public SuggestionAdapter(ArrayList<BaseSuggestionActivity.ImageItem> data) {
            super(R.layout.item_suggestion_image, data);
            // The constructor changes the list it is given, so the activity's items list gains a
            // trailing add-button entry here; handleSelectedUris inserts at size()-1 and depends
            // on that entry being last.
            data.add(new ImageItem(true));
        }

        @Override
        protected void convert(@NonNullParam BaseViewHolder helper, BaseSuggestionActivity.ImageItem item) {
            // The add-button entry shows only the plus icon, and its delete icon is hidden further
            // down.
            if (item.isAddButton) {
                helper.setVisible(R.id.iv_add, true);
                helper.setVisible(R.id.iv_thumbnail, false);
                helper.setVisible(R.id.tv_duration, false);
            } else {
                helper.setVisible(R.id.iv_add, false);
                helper.setVisible(R.id.iv_thumbnail, true);
                helper.setVisible(R.id.tv_duration, true);

                ImageView iv = helper.getView(R.id.iv_thumbnail);
                // Glide's frame() takes a time in microseconds, so 1000000L asks for the video
                // frame at one second as the thumbnail.
                Glide.with(mContext).load(item.uri).frame(1000000L).into(iv);

                final TextView tv = helper.getView(R.id.tv_duration);
                ThreadHelper.INSTANCE.runOnMainThread(() -> {
                    // timestamp holds the media duration copied from MediaDetails.duration in
                    // handleSelectedUris, not a clock time.
                    String duration = MediaFileUtils.formatDuration(item.timestamp);
                    ThreadHelper.INSTANCE.runOnMainThread(() -> {
                        tv.setText(duration);
                    });
                });
            }

            helper.setVisible(R.id.iv_delete, !item.isAddButton);
            // Registering the child click sends taps on the delete icon to the
            // OnItemChildClickListener that setupRecyclerView installs.
            helper.addOnClickListener(R.id.iv_delete);
        }
    }

    /**
     * One attachment row, or the placeholder add button when isAddButton is true; the placeholder
     * leaves path, uri, timestamp and size unset.
     */
    class ImageItem {
        public String path;
        public Uri uri;
        public long timestamp;
        public long size;
        public boolean isAddButton;

        public ImageItem(boolean isAddButton) {
            this.isAddButton = isAddButton;
        }

        /**
         * Resolves the stored path through MediaFileUtils.getTempFilePath; the delete handler uses
         * the result both to tell the presenter and to delete the file.
         */
        public String getPath() {
            return MediaFileUtils.getTempFilePath(path);
        }
    }

    /**
     * One feedback type in the rv_types grid: type is the code that getSelectedType returns, and
     * selected marks the highlighted choice.
     */
    class Option {
        public String label;
        public int type;
        public boolean selected;

        public Option(String label, int type, boolean selected) {
            this.label = label;
            this.type = type;
            this.selected = selected;
        }
    }

    /**
     * Intent extra keys: EXTRA_TYPE preselects an option, EXTRA_MODE fixes the type and hides the
     * selector, and EXTRA_KEYWORD prefills the content field.
     */
    public static final String EXTRA_TYPE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String EXTRA_MODE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String EXTRA_KEYWORD = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Feedback type codes; getSelectedType sends one of them as a decimal string, and startInMode
     * passes MODE_TYPE_5 as a fixed mode.
     */
    public static int MODE_TYPE_1 = 1;
    public static int MODE_TYPE_2 = 2;
    public static int MODE_TYPE_3 = 3;
    public static int MODE_TYPE_4 = 4;
    public static int MODE_TYPE_5 = 5;
    public static int MODE_TYPE_12 = 12;

    ImagePicker presenter;
    BaseSuggestionActivity.SuggestionAdapter adapter;
    EditText queryInput;
    View addView;
    private ArrayList<ImageItem> items = new ArrayList<>();
    /**
     * maxRowItems gives spanCount its starting value of 4, maxItemsPerRow divides the row width in
     * createItemLayoutParams, and defaultSpanCount replaces spanCount when the fifth type is
     * shown.
     */
    private final int maxRowItems = 4;
    private final int maxItemsPerRow = 4;
    private final int defaultSpanCount = 3;
    /**
     * Column count for the type grid; setupOptions may lower it, and the spacing decoration reads
     * it on every layout pass.
     */
    private int spanCount = maxRowItems;
    private List<Option> options = new ArrayList<>();

    private RecyclerView recyclerView;

    /**
     * Deletes the contents of the temp media directory on a background thread, while the file
     * listing is taken on the calling thread; nothing happens if the directory does not exist.
     */
    private void clearCacheFiles() {
        java.io.File cacheDir = new java.io.File(MediaFileUtils.getTempDir());
        if (!cacheDir.exists()) return;
        java.io.File[] files = cacheDir.listFiles();
        ThreadHelper.INSTANCE.runInBackground(() -> {
            for (java.io.File f : files) {
                FileUtils.deleteFile(f);
            }
        });
    }

    /**
     * The add button can only be sized after its first layout, because createItemLayoutParams
     * reads the parent's width, which is 0 before layout. The listener removes itself so later
     * layouts do not reset the params.
     */
    private void setupAddButton() {
        addView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                addView.setLayoutParams(createItemLayoutParams((View) addView.getParent()));
                addView.removeOnLayoutChangeListener(this);
            }
        });
        addView.setOnClickListener(v -> {
            // A tap first goes through presenter.takePhoto; its callback opens the media picker,
            // and the picked URIs reach presenter.addUris through UriListCallback.
            presenter.takePhoto((h, msg) -> FilePickerHelper.getInstance().pickMedia(new UriListCallback(BaseSuggestionActivity.this)));
        });
    }

    private void setupRecyclerView() {
        // Building the adapter over items is what appends the trailing add-button entry.
        adapter = new BaseSuggestionActivity.SuggestionAdapter(items);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            BaseSuggestionActivity.ImageItem item = BaseSuggestionActivity.this.items.get(position);
            // Only the add-button entry reacts to a plain tap, by opening the video picker whose
            // results reach handleSelectedUris through UriPickCallback; taps on media entries do
            // nothing.
            if (item.isAddButton) {
                FilePickerHelper.getInstance().pickVideos(new UriPickCallback(BaseSuggestionActivity.this));
            }
        });
        adapter.setOnItemChildClickListener((adapter12, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                final String path = items.get(position).getPath();
                // Only entries with a resolved path are removed from the presenter and deleted
                // from disk, but the row is dropped from the list either way.
                if (!TextUtils.isEmpty(path)) {
                    presenter.removeImage(path);
                    FileUtils.deleteFile(new File(path));
                }

                items.remove(position);
                // Brings the add button back once the cap is undone. For example, a capped list of
                // 3 media entries loses one, leaves 2 media entries, and gets the button appended
                // again.
                if (items.size() < 300000 && !items.isEmpty() && !items.get(items.size() - 1).isAddButton) {
                    items.add(new BaseSuggestionActivity.ImageItem(true));
                }
                adapter.notifyDataSetChanged();
            }
        });
        // Attachments scroll in one horizontal row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the progress dialog and lets the presenter load details for the URIs asynchronously.
     * Each result becomes a media entry placed before the add button, and the list is then
     * refreshed.
     */
    final void handleSelectedUris(List<Uri> uris) {
        showBaseProgressDialog();
        presenter.loadUris(uris, new ResultCallback<List<MediaFileUtils.MediaDetails>>() {
            @Override
            public void onResult(List<MediaFileUtils.MediaDetails> contentList) {
                // The activity may have been destroyed while loading, so all list and dialog work
                // is skipped in that case.
                if (!AppUtils.isActivityAlive(BaseSuggestionActivity.this)) return;
                dismissBaseProgressDialog();
                // A null or empty result leaves the list untouched.
                if (contentList == null || contentList.isEmpty()) return;
                for (MediaFileUtils.MediaDetails details : contentList) {
                    ImageItem item = new ImageItem(false);
                    item.path = details.getLocalPath();
                    item.uri = details.uri;
                    item.timestamp = details.duration;
                    item.size = details.size;
                    int h = items.size();
                    // Inserting at size()-1 places each new entry just before the last element,
                    // which is the add button while the list is under its cap.
                    items.add(h - 1, item);
                }
                // Caps attachments at three. For example, 2 media entries plus the button plus 1
                // new entry makes 4, and the last element, the button, is removed.
                if (items.size() == 4) {
                    items.remove(items.size() - 1);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int errorCode, Exception e) {

            }
        });
    }

    /**
     * Square params for one attachment cell: the side is (parent width - 2dp * 8) /
     * maxItemsPerRow, with a 2dp margin on each side. For example, with a 1000px parent and 2dp =
     * 4px, the side is (1000 - 32) / 4 = 242px. PresenterCallback also uses this for views it
     * places in the image rows.
     */
    final LinearLayout.LayoutParams createItemLayoutParams(View parent) {
        final int margin = EuUtil.dp2px(getApplicationContext(), 2);
        int width = (parent.getWidth() - margin * 4 * 2) / maxItemsPerRow;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
        params.setMargins(margin, margin, margin, margin);
        return params;
    }

    /**
     * Fills the query field (et_query) and the content field (queryInput) from default shared
     * preferences. A non-empty keyword extra then overrides the content field.
     */
    private void restoreInputText() {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            EditText inputQuery = findViewById(R.id.et_query);
            String s = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            // If no query was saved and the user is logged in, the query falls back to an app
            // setting read through JniApi.
            if (s.isEmpty() && AppSettings.isLoggedIn()) {
                s = JniApi.getAppSetting(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            // A query that lacks the required substring is discarded, so the field is left blank
            // rather than showing it.
            if (!s.contains(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) s = "";
            inputQuery.setText(s);
            queryInput.setText(prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
        if (!TextUtils.isEmpty(keyword)) {
            queryInput.setText(keyword);
        }
    }

    /**
     * Creates the presenter only once. PresenterCallback gives it the activity's views, dialogs
     * and content field.
     */
    private void initPresenter() {
        if (null != presenter) return;
        PresenterCallback host = new PresenterCallback(BaseSuggestionActivity.this);
        presenter = new ImagePicker(host);
    }

    /**
     * Builds the feedback-type grid, with the option matching EXTRA_TYPE preselected. When
     * EXTRA_MODE is present the type is fixed and the grid and its title are hidden instead.
     */
    private void setupOptions() {
        RecyclerView selectorTypes = findViewById(R.id.rv_types);
        final int currentMode = getIntent().getIntExtra(EXTRA_MODE, -1);
        // getSelectedType checks the same extra, so a hidden selector always goes with the mode
        // being sent as the type.
        if (currentMode != -1) {
            //非正常反馈类型
            findViewById(R.id.tv_type_title).setVisibility(View.GONE);
            selectorTypes.setVisibility(View.GONE);
            return;
        }

        // EXTRA_TYPE defaults to MODE_TYPE_1. If its value matches no listed option (for example 5
        // outside the primary variant), nothing starts selected and getSelectedType falls back to
        // MODE_TYPE_1.
        int selectType = getIntent().getIntExtra(EXTRA_TYPE, MODE_TYPE_1);
        options.add(new Option(getString(R.string.suggestion_type_1), MODE_TYPE_1, selectType == MODE_TYPE_1));
        options.add(new Option(getString(R.string.suggestion_type_2), MODE_TYPE_2, selectType == MODE_TYPE_2));
        options.add(new Option(getString(R.string.suggestion_type_3), MODE_TYPE_3, selectType == MODE_TYPE_3));
        options.add(new Option(getString(R.string.suggestion_type_4), MODE_TYPE_4, selectType == MODE_TYPE_4));
        // The fifth type exists only in the primary variant, where the grid also drops to 3
        // columns.
        if (EnvironmentUtil.isPrimaryVariant(this)) {
            options.add(new Option(getString(R.string.suggestion_type_5), MODE_TYPE_5, selectType == MODE_TYPE_5));
            spanCount = defaultSpanCount;
        }
        options.add(new Option(getString(R.string.suggestion_type_12), MODE_TYPE_12, selectType == MODE_TYPE_12));

        if (DictApplication.isTestMode || DeviceInfo.isTabletDevice(this)) {
            //精确计算item数量
            int box_width = EuUtil.getScreenWidth(this) - EuUtil.dp2px(15) * 2;
            int item_width = EuUtil.dp2px(108);
            int spacing_width = EuUtil.dp2px(11);
            // Columns = (usable width + gap) / (item width + gap), with 15dp padding on each side,
            // 108dp items and 11dp gaps. For example, a usable width of 330dp gives (330 + 11) /
            // (108 + 11) = 2 columns.
            spanCount = (box_width + spacing_width) / (item_width + spacing_width);
        }

        selectorTypes.setLayoutManager(new GridLayoutManager(this, spanCount));
        BaseQuickAdapter<Option, BaseViewHolder> baseAdapter = new BaseQuickAdapter<Option, BaseViewHolder>(R.layout.item_suggestion_type, options) {
            @Override
            protected void convert(@NonNullParam BaseViewHolder helper, Option item) {
                TextView tv = helper.getView(R.id.tv_type);
                tv.setText(item.label);
                // The selected option shows white text on its selected background; the others use
                // the theme's suggestionTypeTextColor attribute.
                if (item.selected) {
                    tv.setSelected(true);
                    tv.setTextColor(Color.WHITE);
                } else {
                    tv.setSelected(false);
                    tv.setTextColor(EuUtil.getAttrColor(mContext, R.attr.suggestionTypeTextColor));
                }
            }
        };
        selectorTypes.setAdapter(baseAdapter);
        baseAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<Option> list = baseAdapter.getData();
            // Tapping the option that is already selected does nothing. Otherwise the old
            // selection is cleared and its index kept in offset, so only the old row and the new
            // row are rebound.
            if (list.get(position).selected) {
                return;
            }

            int offset = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).selected) {
                    list.get(i).selected = false;
                    offset = i;
                }
            }

            //更新所有选项
            for (Option option : list) {
                if (option.selected) {
                    option.selected = false;
                }
            }

            list.get(position).selected = true;
            baseAdapter.notifyItemChanged(position);
            if (offset != -1) {
                baseAdapter.notifyItemChanged(offset);
            }
        });

        // The total gap per row is 11dp * (spanCount - 1), and each inner edge gets spacing /
        // ((spanCount - 1) * 2). For example, with 3 columns spacing is 22dp and each inner edge
        // gets 5.5dp, while the outer edges of the first and last columns get 0.
        final int spacing = EuUtil.dp2px(11) * (spanCount - 1);
        // The decoration is added only when none is attached, so running setupOptions again does
        // not stack offsets.
        if (selectorTypes.getItemDecorationCount() == 0) {
            RecyclerView.ItemDecoration spaceDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNullParam Rect outRect, @NonNullParam View view, @NonNullParam RecyclerView parent, @NonNullParam RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);

                    int col = position % spanCount; //第几列
                    int spaceCount = (spanCount - 1) * 2;
                    if (col == 0) { //第一列
                        outRect.left = 0;
                        outRect.right = spacing / spaceCount;
                    } else if (col == spanCount - 1) { //最后一列
                        outRect.left = spacing / spaceCount;
                        outRect.right = 0;
                    } else {
                        outRect.left = spacing / spaceCount;
                        outRect.right = spacing / spaceCount;
                    }
                    // Every cell gets an 11dp bottom gap that separates the grid rows.
                    outRect.bottom = EuUtil.dp2px(11);
                }
            };
            selectorTypes.addItemDecoration(spaceDecoration);
        }
    }

    /**
     * Validates the query and content and shows an alert when either is unusable. Otherwise it
     * uploads them with the selected type, the push registration id, the presenter's device info
     * and files.
     */
    private void submitSearch() {
        final BaseSuggestionActivity h = this;
        EditText etQuery = findViewById(R.id.et_query);
        String query = etQuery.getText().toString().trim();
        try {
            queryInput.setScroller(new Scroller(getApplicationContext())); //使TextView可滚动
            queryInput.setVerticalScrollBarEnabled(true);//ScrollBar显示
            queryInput.setMovementMethod(new ScrollingMovementMethod());
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isInputEmpty = TextUtils.isEmpty(queryInput.getText().toString());
        // The submit is blocked when the query fails AppUtils.matchesIgnoreCase or the content is
        // empty; if the content is empty, the message is about that rather than the query.
        if (!AppUtils.matchesIgnoreCase(query) || isInputEmpty) {
            new AlertDialog.Builder(h)
                    .setTitle(getString(R.string.suggestion_dialog_title))
                    .setMessage(getString(isInputEmpty ? R.string.suggestion_content_empty : R.string.suggestion_query_invalid))
                    .setPositiveButton(R.string.suggestion_dialog_confirm, null)
                    .show();
            return;
        }

        // The progress dialog stays up until the upload callback. On success the content is
        // cleared before finish, so the onStop that follows saves it empty. On failure the
        // returned note is shown and the screen stays open.
        showBaseProgressDialog();
        DictNetworkApi.nativeGetInstance()
                .nativeUploadFiles(AppSettings.getUserToken(),
                        etQuery.getText().toString(),//searchText
                        h.getSelectedType(),
                        queryInput.getText().toString(),//inputQuery
                        PushHelper.registrationId,
                        h.presenter.getDeviceInfo(),
                        h.presenter.getFiles(),
                        (success, note) -> {
                            h.dismissBaseProgressDialog();
                            String showMsg = success ? h.getString(R.string.suggestion_submit_success) : note;
                            EuUtil.showToast(h, showMsg);
                            if (success) {
                                queryInput.setText("");
                                h.finish();
                            }
                        });
    }

    /**
     * Restricted builds set the title on the support action bar. The primary variant installs the
     * toolbar, blanks its icon and title, and sets the title through the standard action bar. If
     * neither check passes, the title is left alone.
     */
    private void setupToolbar(final String title) {
        if (EnvironmentUtil.isRestricted(this)) {
            getSupportActionBar().setTitle(title);
        } else if (EnvironmentUtil.isPrimaryVariant(this)) {
            setToolBar();
            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
                toolbar.setTitle("");
            }
            setupStandardActionbar(title);
        }
    }

    /**
     * Each launcher builds an explicit intent for this screen; the variants differ only in which
     * extras they add.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, com.altatro.activity.BaseSuggestionActivity.class);
        context.startActivity(starter);
    }

    public static void startWithType(Context context, int type_id) {
        Intent starter = new Intent(context, com.altatro.activity.BaseSuggestionActivity.class);
        starter.putExtra(EXTRA_TYPE, type_id);
        context.startActivity(starter);
    }

    public static void startWithKeyword(Context context, String keyword) {
        Intent starter = new Intent(context, com.altatro.activity.BaseSuggestionActivity.class);
        starter.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                keyword);
        context.startActivity(starter);
    }

    public static void startInMode(Context context) {
        // A null context is ignored instead of throwing.
        if (null == context) return;
        Intent starter = new Intent(context, BaseSuggestionActivity.class);
        starter.putExtra(EXTRA_MODE, MODE_TYPE_5);
        context.startActivity(starter);
    }

    public static void startInModeWithKeyword(Context context, String keyword) {
        if (null == context) return;
        Intent starter = new Intent(context, BaseSuggestionActivity.class);
        // Mode 5 fixes the type and hides the selector, and the keyword prefills the content field
        // through restoreInputText.
        starter.putExtra(EXTRA_MODE, MODE_TYPE_5);
        starter.putExtra(EXTRA_KEYWORD, keyword);
        context.startActivity(starter);
    }

    public static void startWithDefaultType(Context context) {
        Intent starter = new Intent(context, com.altatro.activity.BaseSuggestionActivity.class);
        starter.putExtra(EXTRA_TYPE, MODE_TYPE_1);
        context.startActivity(starter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 is forwarded to the presenter; for other codes only the superclass
        // handles the result.
        if (requestCode != 200) {
            return;
        }
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (EnvironmentUtil.isRestricted(this)) {
            setContentView(R.layout.activity_suggestion);
        } else if (EnvironmentUtil.isPrimaryVariant(this)) {
            setContentView(R.layout.activity_suggestion_primary);
        }
        setupToolbar(getString(R.string.suggestion_title));

        queryInput = findViewById(R.id.et_content);
        addView = findViewById(R.id.btn_add);
        recyclerView = findViewById(R.id.rv_images);

        final BaseSuggestionActivity h = this;
        Button btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(v -> h.submitSearch());

        // Picker registration happens in onCreate, and onDestroy releases it through
        // clearLaunchers.
        FilePickerHelper.getInstance().registerAllPickers(this, 6, 3);
        // submitSearch sends PushHelper.registrationId, so fetching starts here if none is cached
        // yet.
        if (TextUtils.isEmpty(PushHelper.registrationId)) {
            PushHelper.fetchRegistrationId(null);
        }

        // The presenter has to exist before setupAddButton and setupRecyclerView install handlers
        // that call it.
        this.initPresenter();
        this.restoreInputText();
        this.setupOptions();
        this.setupAddButton();
        this.setupRecyclerView();
    }

    @Override
    protected void onDestroy() {
        // When the screen is destroyed, temp media copies are removed and picker launchers are
        // released.
        super.onDestroy();
        clearCacheFiles();
        FilePickerHelper.getInstance().clearLaunchers();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SharedPreferences.Editor editor = DictApplication.prefs.edit();
        String searchText = ((EditText) findViewById(R.id.et_query)).getText().toString();
        editor.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                queryInput.getText().toString());
        if (AppUtils.matchesIgnoreCase(searchText)) {
            editor.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), searchText);
        }
        editor.apply();
    }

    /**
     * A fixed mode from the intent wins; otherwise the first selected option's type is used,
     * falling back to MODE_TYPE_1. The result is returned as a decimal string for the upload.
     */
    public String getSelectedType() {
        final int currentMode = getIntent().getIntExtra(EXTRA_MODE, -1);
        if (currentMode != -1) {
            return String.valueOf(currentMode);
        }

        for (Option option : options) {
            if (option.selected) {
                return String.valueOf(option.type);
            }
        }

        return String.valueOf(MODE_TYPE_1);
    }
}
