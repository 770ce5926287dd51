/*
 * Builds the settings screen as a sectioned list. The first section is a profile card showing
 * login state, sync button and last sync time, avatar, and a grid of companion-app launchers. Tool
 * rows and about rows follow, plus a logout row while logged in. The activity serves as the
 * SectionedListAdapter's data source, so its getSectionCount, getRowCount, getRowView and
 * onRowClick decide the list's shape and actions. refreshProfile rebuilds the card whenever login
 * or sync state changes, including on local broadcasts. Changing the avatar chains external
 * activities (camera or gallery, then crop, then upload) through handleActivityResult and a shared
 * temp file under the avatar path, and sync, logout, nickname and upload work runs off the main
 * thread behind progress dialogs.
 */
package com.altatro.dict.activity.pref;

import app.util2.DialogHelper;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.altatro.daily.IOUtils;
import com.altatro.dict.AvatarService;
import com.altatro.dict.CustomizeManager;
import com.altatro.dict.DictInstaller;
import com.altatro.dict.DictRepository;
import com.altatro.dict.MainApplication;
import com.altatro.dict.R;
import com.altatro.dict.UserSession;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.dict.InstallDictActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.ui.SectionedListAdapter;
import com.altatro.dict.util.ActivityHelper;
import com.altatro.dict.util.AccountManager;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.LogoutTask;
import com.altatro.dict.util.RegistrationUtil;
import com.altatro.dict.util.SyncTask;
import com.altatro.dict.util.UpdatePrefs;
import com.altatro.dict.util.ViewUtils;
import com.altatro.review.activity.ReviewMainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * It implements ResumeListener so it can register itself with MainApplication before an avatar
 * picker is launched.
 */
public class AppSettingActivity extends BaseActivity
        implements MainApplication.ResumeListener, SectionedListAdapter.DataSource {
    private LayoutInflater inflater;
    /**
     * Inflated once in initViews and then reused. getRowView returns this same instance for
     * section 0, and refreshProfile changes it in place rather than replacing it.
     */
    private View profileView;
    /**
     * Assigned only in the logged-in branch of refreshProfile. uploadAvatar draws the new avatar
     * into this view.
     */
    private ImageView avatarView;
    private View logoutView;
    private SectionedListAdapter sectionAdapter;
    /**
     * Row titles for sections 1 and 2. Their sizes are the row counts, and getRowView looks up
     * toolIcons and aboutIcons by the same row index.
     */
    private List<String> toolItems;
    private List<String> aboutItems;
    /**
     * Labels for the app grid. GridAdapter takes its count from this list and reads appIcons at
     * the same position.
     */
    private List<String> appNames;
    /**
     * Read in parallel with appNames by GridAdapter.getView. It holds two icons when ViewUtils
     * reports the daily app unavailable, three otherwise.
     */
    Integer[] appIcons = null;
    Integer[] toolIcons = null;
    Integer[] aboutIcons = null;
    /**
     * Holds the most recent nickname-change thread. It is only assigned and started here.
     */
    private Thread worker;
    /**
     * Shared by the sync and logout flows. Each flow assigns a new dialog here and cancels it from
     * its task callback.
     */
    private ProgressDialog progressDialog;
    /**
     * True from a sync button press until SyncTask calls back.
     */
    private boolean syncing;
    /**
     * Any setting_update broadcast, including the one sent by showLogoutDialog, redraws the
     * profile card. A new Handler queues the redraw on the current thread's looper instead of
     * running it inside onReceive.
     */
    private BroadcastReceiver settingUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    refreshProfile();
                }
            });
        }
    };
    /**
     * The same deferred redraw, run when a sync completes, so the card shows the newly stored
     * last-sync time.
     */
    private BroadcastReceiver syncCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    refreshProfile();
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appsetting);

        setMoveTaskToBack(true);

        // Must run before the receivers below are registered, because their callbacks call
        // refreshProfile, which reads profileView.
        initViews();

        // Not forced, so checkForUpdate only checks when at least a week has passed since the last
        // recorded check.
        checkForUpdate(false);

        // Both receivers are unregistered in onDestroy. The action strings must match those used
        // by the senders, such as the setting_update broadcast in showLogoutDialog.
        LocalBroadcastManager.getInstance(this).registerReceiver(settingUpdateReceiver,
                new IntentFilter("com.altatro.setting_update"));
        LocalBroadcastManager.getInstance(this).registerReceiver(syncCompleteReceiver,
                new IntentFilter("com.altatro.sync_complete"));
    }

    /**
     * Fills the lists and icon arrays before refreshProfile and the adapter read them. Everything
     * runs in one try block, so an exception stops the remaining steps and only prints the stack
     * trace.
     */
    private void initViews() {
        try {
            toolItems = Arrays.asList(getResources().getStringArray(R.array.app_setting_section_tools));
            aboutItems = Arrays.asList(getResources().getStringArray(R.array.app_setting_section_about));
            // Index i of each icon array belongs to row i of its string array, because getRowView
            // looks icons up by row.
            toolIcons = new Integer[]{R.drawable.icon_setting_recite, R.drawable.icon_setting_setting};
            aboutIcons = new Integer[]{R.drawable.icon_setting_reg, R.drawable.icon_setting_sug, R.drawable.icon_setting_version,
                    R.drawable.icon_setting_dict};
            appNames = Arrays.asList(getResources().getStringArray(R.array.app_setting_apps));
            if (ViewUtils.isDailyAppUnavailable(this)) {
                appIcons = new Integer[]{R.drawable.icon_setting_app_ting, R.drawable.icon_setting_app_recite};
            } else {
                appIcons = new Integer[]{R.drawable.icon_setting_app_ting, R.drawable
                        .icon_setting_app_recite, R.drawable.icon_setting_app_daily};
            }

            inflater = getLayoutInflater();

            profileView = inflater.inflate(R.layout.app_setting_profile, null);
            // Runs before sectionAdapter exists, which is why refreshProfile null-checks the
            // adapter before notifying it.
            refreshProfile();

            logoutView = inflater.inflate(R.layout.app_setting_loginout, null);

            ListView listView = (ListView) findViewById(R.id.list);
            // The header layout is reused as a blank footer. Its text is emptied and its root
            // height set to 10 dp, leaving space below the last section.
            View footerView = inflater.inflate(R.layout.app_setting_header, null);
            // 控制背景边距
            View rootView = footerView.findViewById(R.id.root);
            ViewGroup.LayoutParams params = rootView.getLayoutParams();
            if (params != null) {
                params.height = ViewUtils.dpToPx(this, 10.0);
                rootView.setLayoutParams(params);
                rootView.requestLayout();
            }
            ((TextView) footerView.findViewById(R.id.tx)).setText("");
            listView.addFooterView(footerView);

            // The activity is the adapter's data source, so the DataSource methods below decide
            // which sections and rows it shows.
            sectionAdapter = new SectionedListAdapter();
            sectionAdapter.dataSource = this;
            listView.setAdapter(sectionAdapter);
            listView.setOnItemClickListener(sectionAdapter.onItemClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewires the profile card for the current login state on each call: visibility, avatar margin
     * and image, sync time and every click listener are set again. The app grid is also rebuilt
     * each time. A catch-all prints any exception and leaves the card partly updated.
     */
    private void refreshProfile() {
        try {
            View settingUserInfoLayout = profileView.findViewById(R.id.setting_user_info_layout);
            View settingUserLoginView = profileView.findViewById(R.id.setting_user_login);
            View settingSyncBtn = profileView.findViewById(R.id.setting_sync_bt);
            TextView settingSyncTimeText = (TextView) profileView.findViewById(R.id.setting_sync_time);

            View settingSyncLayout = profileView.findViewById(R.id.setting_sync_layout);
            View line_layout = profileView.findViewById(R.id.setting_sync_bottom_line_layout);
            if (UserSession.isLoggedIn()) {
                settingSyncLayout.setVisibility(View.VISIBLE);
                line_layout.setVisibility(View.VISIBLE);

                // When logged in, the avatar sits flush left. The logged-out branch gives it an 11
                // dp left margin instead.
                LinearLayout.LayoutParams leftIconParams = (LinearLayout.LayoutParams)
                        profileView.findViewById(R.id.setting_user_icon)
                                .getLayoutParams();
                if (leftIconParams != null) {
                    leftIconParams.setMargins(0, 0, 0, 0);
                }

                // The stored time is in milliseconds. A value of 0, the default when the key is
                // absent, means no sync has happened yet and shows the empty message instead of a
                // date.
                long lastSyncDate = PreferenceManager.getDefaultSharedPreferences
                        (JniApi.appcontext)
                        .getLong("pref_last_sync_time", 0);
                if (lastSyncDate == 0) {
                    settingSyncTimeText.setText(getString(R.string
                            .app_setting_sync_empty));
                } else {
                    // Formatted in the local time zone with seconds included, then placed into the
                    // format string's placeholder.
                    SimpleDateFormat sdfmt2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    settingSyncTimeText.setText(String.format
                            (getString(R.string
                                    .setting_sync_time_format), sdfmt2.format(lastSyncDate)));
                }

                settingUserLoginView.setVisibility(View.GONE);
                settingUserInfoLayout.setVisibility(View.VISIBLE);
                TextView userNameText = (TextView) profileView.findViewById(R.id.setting_user_name);
                TextView userEmailText = (TextView) profileView.findViewById(R.id
                        .setting_user_email);
                String username = UserSession.getDisplayName();
                userNameText.setText(username);
                // When the display name spans more than one line, the email line is blanked
                // instead of shown.
                if (!username.contains("\n")) {
                    userEmailText.setText(UserSession.getEmail());
                } else {
                    userEmailText.setText("");
                }

                // While logged in, both the info area and the avatar open the avatar dialog. The
                // logged-out branch removes the info-area listener again.
                profileView.findViewById(R.id.setting_user_info_layout).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showAvatarDialog();
                            }
                        }
                );
                avatarView = (ImageView) profileView.findViewById(R.id.setting_user_icon);
                avatarView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAvatarDialog();
                    }
                });
                // The avatar is loaded by user id with memory and disk caching, using a corner
                // radius of half of 45 dp. uploadAvatar evicts this same URL key from both caches
                // after a successful upload.
                ImageLoader.getInstance().displayImage(String.format("http://api.avatars.example/api/v3/user/avatar?userid=%s",
                        UserSession.getUserId()), avatarView, new DisplayImageOptions
                        .Builder().cacheInMemory(true).cacheOnDisk(true).displayer(new com.nostra13.universalimageloader.core.display
                        .RoundedBitmapDisplayer(ViewUtils
                        .dpToPx(this, 45.0) /
                        2)).build());

                settingSyncBtn.setOnClickListener(new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The syncing flag keeps a second SyncTask from starting while one is
                        // running. It is cleared first in onResult, so an exception later in the
                        // callback cannot leave the button blocked.
                        if (!syncing) {
                            // progressDialog is shared with the logout flow, so the callback
                            // cancels whichever dialog the field holds when it runs.
                            progressDialog = new ProgressDialog(AppSettingActivity.this);
                            progressDialog.setTitle(getString(R.string
                                    .alert_syncing));
                            // Style 0 is ProgressDialog.STYLE_SPINNER.
                            progressDialog.setProgressStyle(0);
                            progressDialog.show();
                            syncing = true;
                            ActivityHelper.executeTask(new SyncTask(new SyncTask
                                    .SyncListener() {
                                @Override
                                public void onResult(Integer r) {
                                    try {
                                        syncing = false;
                                        progressDialog.cancel();

                                        // r is a string resource id, and showSyncError displays
                                        // whatever message it names, success included. No dialog
                                        // is shown once the activity is finishing, but the card
                                        // still refreshes so the new sync time appears.
                                        if (!isFinishing()) {
                                            showSyncError(r);
                                        }

                                        refreshProfile();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }));
                        }
                    }
                });
            } else {
                // Logged out: the sync controls are hidden, the login prompt is shown, and the
                // avatar is reset to the default drawable.
                settingSyncLayout.setVisibility(View.GONE);
                line_layout.setVisibility(View.GONE);

                settingUserLoginView.setVisibility(View.VISIBLE);
                settingUserInfoLayout.setVisibility(View.GONE);

                LinearLayout.LayoutParams leftIconParams = (LinearLayout.LayoutParams)
                        profileView.findViewById(R.id.setting_user_icon)
                                .getLayoutParams();
                if (leftIconParams != null) {
                    leftIconParams.setMargins(ViewUtils
                            .dpToPx(AppSettingActivity.this, 11.0),
                            0, 0, 0);
                }

                // Tapping the icon starts LoginActivity without asking for a result, while the
                // login row and the sync button start it for a result with request code 1.
                profileView.findViewById(R.id.setting_user_icon).setOnClickListener
                        (new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(AppSettingActivity.this, LoginActivity
                                        .class));
                            }
                        });
                ((ImageView) profileView.findViewById(R.id.setting_user_icon)).setImageResource(R.drawable
                        .default_user_icon);
                settingUserLoginView.setOnClickListener(new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(AppSettingActivity.this, LoginActivity
                                .class), 1);
                    }
                });
                settingSyncBtn.setOnClickListener(new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(AppSettingActivity.this, LoginActivity
                                .class), 1);
                    }
                });
                // Clears a listener left by an earlier logged-in refresh, so the info area no
                // longer opens the avatar dialog.
                profileView.findViewById(R.id.setting_user_info_layout).setOnClickListener(null);
            }

            GridView gvApps = (GridView) profileView.findViewById(R.id.grid);

            // There is one more column than there are apps, each 74 dp wide including spacing. For
            // example, with three apps at density 2.0 the grid is 4 × 74 × 2 = 592 px wide and
            // each cell is 70 × 2 = 140 px.
            int colums = appNames.size() + 1;
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            float density = dm.density;
            int gvWidth = (int) (colums * 74 * density);
            int itemWidth = (int) (70 * density);
            // -1 is LayoutParams.MATCH_PARENT for the height, so only the width is fixed.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gvWidth, -1);
            gvApps.setLayoutParams(params);
            gvApps.setColumnWidth(itemWidth);
            gvApps.setHorizontalSpacing((int) (5 * density));
            gvApps.setStretchMode(gvApps.NO_STRETCH);
            gvApps.setNumColumns(colums);
            gvApps.setAdapter(new GridAdapter());
            gvApps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long
                        id) {
                    // Position follows the grid order. Position 2 launches the daily app, and any
                    // later position does nothing.
                    switch (position) {
                        case 0:
                            DictInstaller.launchTingApp(AppSettingActivity.this, null);
                            break;
                        case 1:
                            DictInstaller.launchReciteApp(AppSettingActivity.this, null);
                            break;
                        case 2:
                            DictInstaller.launchDailyApp(AppSettingActivity
                                    .this, null);
                            break;
                        default:
                            break;
                    }
                }
            });

            // Null on the first call from initViews. Later calls make the list re-read the section
            // count after a login or logout.
            if (sectionAdapter != null) {
                sectionAdapter.notifyDataSetChanged();
            }

            profileView.requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes any fragment tagged DictSearchSectionDialogFragment, and executePendingTransactions
     * applies that removal at once. A fresh avatar-options dialog is then added, and it reports
     * the chosen option index to the listener below.
     */
    public void showAvatarDialog() {
        try {
            Fragment frag = getSupportFragmentManager().findFragmentByTag("DictSearchSectionDialogFragment");
            if (frag != null) {
                FragmentTransaction removefrag = getSupportFragmentManager().beginTransaction();
                removefrag.remove(frag);
                removefrag.commit();
                getSupportFragmentManager().executePendingTransactions();
            }

            UserChangeHeadIconDialogFragment iconDialog = UserChangeHeadIconDialogFragment.newInstance();
            iconDialog.setIconChoiceListener(new UserChangeHeadIconDialogFragment.IconChoiceListener() {
                @Override
                public void onIconChosen(int which) {
                    try {
                        // Registers this activity with MainApplication as its resume listener
                        // before acting on the chosen option.
                        MainApplication.setResumeListener(AppSettingActivity.this);
                        switch (which) {
                            case 0:
                                // 拍照
                            {
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // The camera writes its photo to the avatar path plus "tmp".
                                // Deleting that file first keeps a file from an earlier attempt
                                // from standing in for the new photo. handleActivityResult reads
                                // the same path under request code 2.
                                File temp = new File(IOUtils.getAvatarPath() + "tmp");
                                temp.delete();
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(temp));
                                getParent().startActivityForResult(intent, 2);
                            }
                            break;
                            case 1:
                                // 选择相册
                            {
                                // A gallery pick uses request code 1. When the result carries a
                                // content URI, handleActivityResult copies it into the same temp
                                // file.
                                Intent intent = new Intent(Intent.ACTION_PICK, null);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        "image/*");
                                File temp = new File(IOUtils.getAvatarPath() + "tmp");
                                temp.delete();
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(temp));
                                getParent().startActivityForResult(intent, 1);
                            }
                            break;
                            // Options 2 and 3 stay in this activity and open the logout
                            // confirmation and the nickname editor.
                            case 2:
                                showLogoutDialog();
                                break;
                            case 3:
                                // 编辑昵称
                                showNicknameDialog();
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(iconDialog, "");
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A fourth section, holding the logout row, exists only while logged in. Because
     * refreshProfile notifies the adapter, this count is read again after a login state change.
     */
    @Override
    public int getSectionCount() {
        return UserSession.isLoggedIn() ? 4 : 3;
    }

    /**
     * Sections 0 and 3 each hold one prebuilt view. Any other section index has no rows.
     */
    @Override
    public int getRowCount(int section) {
        switch (section) {
            case 0:
                return 1;
            case 1:
                return toolItems.size();
            case 2:
                return aboutItems.size();
            case 3:
                return 1;
        }
        return 0;
    }

    /**
     * The profile and logout rows return the same view instances every time, while tool and about
     * rows are inflated fresh on each call. On an exception the method prints it and returns null.
     */
    @Override
    public View getRowView(SectionedListAdapter.SectionPosition sectionPosition) {
        try {
            switch (sectionPosition.section) {
                case 0:
                    return profileView;
                case 1: {
                    return createRowView(toolItems.get(sectionPosition.row),
                            null,
                            toolIcons[sectionPosition.row], rowPosition(sectionPosition), false);
                }
                case 2: {
                    // About row 0 shows the app name plus the pro suffix once registered, and its
                    // array title otherwise.
                    if (sectionPosition.row == 0) {
                        if (RegistrationUtil.isRegistered()) {
                            return createRowView(getString(R.string
                                    .app_name) + getString(R.string.setting_dict_pro_tx),
                                    null, aboutIcons[sectionPosition.row], rowPosition
                                            (sectionPosition), false);
                        } else {
                            return createRowView(aboutItems.get(sectionPosition.row),
                                    null, aboutIcons[sectionPosition.row], rowPosition
                                            (sectionPosition), false);
                        }
                    }
                    // Row 2 shows the version name as its summary.
                    if (sectionPosition.row == 2) {
                        return createRowView(aboutItems.get
                                (sectionPosition.row), ViewUtils.getVersionName(this),
                                aboutIcons[sectionPosition
                                        .row], rowPosition
                                        (sectionPosition), false);
                    }
                    if (sectionPosition.row == 3) {
                        // An empty or null dictionary name shows the not-installed note instead.
                        String dictTitle = DictRepository.getCurrentDictName();
                        if (TextUtils.isEmpty(dictTitle)) {
                            return createRowView(aboutItems.get
                                    (sectionPosition.row), getString(R.string
                                    .not_install_dict),
                                    aboutIcons[sectionPosition
                                            .row], rowPosition
                                            (sectionPosition), false);
                        } else {
                            return createRowView(aboutItems.get
                                    (sectionPosition.row), dictTitle,
                                    aboutIcons[sectionPosition
                                            .row], rowPosition
                                            (sectionPosition), false);
                        }
                    }
                    return createRowView(aboutItems.get
                            (sectionPosition.row), null,
                            aboutIcons[sectionPosition
                                    .row], rowPosition
                                    (sectionPosition), false);
                }
                case 3: {
                    return logoutView;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Every section gets the same blank spacer header, inflated anew on each call.
     */
    @Override
    public View getHeaderView(int section) {
        View footerView = inflater.inflate(R.layout.app_setting_header, null);
        ((TextView) footerView.findViewById(R.id.tx)).setText("");
        return footerView;
    }

    @Override
    public void onRowClick(SectionedListAdapter.SectionPosition sectionPosition) {
        // In section 1, row 0 opens the review screen and any other row opens general preferences.
        // Section 0 has no branch here.
        if (sectionPosition.section == 1) {
            if (sectionPosition.row == 0) {
                startActivity(new Intent(AppSettingActivity.this, ReviewMainActivity.class));
            } else {
                startActivity(new Intent(AppSettingActivity.this, GeneralPreferenceActivity.class));
            }
        } else if (sectionPosition.section == 2) {
            if (sectionPosition.row == 0) {
                if (RegistrationUtil.isRegistered()) {
                    startActivity(new Intent(this, RegSuccessActivity.class));
                } else {
                    startActivity(new Intent(this, RegActivity.class));
                }
            } else if (sectionPosition.row == 1) {
                startActivity(new Intent(this, SuggestionActivity.class));
            } else if (sectionPosition.row == 2) { // 版本信息
                // 立刻检查更新
                checkForUpdate(true);
            } else if (sectionPosition.row == 3) { // 字典信息
                String dictName = DictRepository.getCurrentDictName();
                if (TextUtils.isEmpty(dictName)) {
                    startActivity(new Intent(this, InstallDictActivity
                            .class));
                } else {
                    startActivity(new Intent(this, CopyrightActivity
                            .class));
                }
            }
        } else if (sectionPosition.section == 3) {
            // A platform dialog, as this screen's Sherlock theme isn't an AppCompat one (DialogHelper's dialog needs it)
            new AlertDialog.Builder(this).setTitle(R.string.app_name).setMessage(R.string.setting_alert_logout_title)
                    .setNegativeButton(R.string.recite_dialog_cancel, null)
                    .setPositiveButton(R.string.recite_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int buttonIndex) {
                            // Logout reuses the shared progressDialog field, and LogoutTask also
                            // reports a string resource id.
                            progressDialog = new ProgressDialog(AppSettingActivity.this);
                            progressDialog.setTitle(getString(R.string
                                    .alert_logingout));
                            progressDialog.setProgressStyle(0);
                            progressDialog.show();
                            ActivityHelper.executeTask(new LogoutTask(new LogoutTask.LogoutListener() {
                                @Override
                                public void onResult(Integer r) {
                                    progressDialog.cancel();
                                    // Only alert_sync_ok counts as success and leads to the
                                    // question about deleting local data. Any other id is shown as
                                    // an error message.
                                    if (r == R.string.alert_sync_ok) {
                                        showDeleteLocalDataDialog();
                                    } else {
                                        showSyncError(r);
                                    }
                                    // Refreshes in both cases, so the card and the section count
                                    // match whatever login state the task left.
                                    refreshProfile();
                                }
                            }));
                        }
                    }).show();
        }
    }

    /**
     * A forced check always runs, through checkNow. Otherwise checkSilently runs only once the
     * time since the last recorded check reaches one week (604800 seconds, compared in milliseconds).
     */
    private void checkForUpdate(boolean force) {
        try {
            UpdatePrefs prefs = new UpdatePrefs
                    (this);

            long lastCheckVersionDate = prefs
                    .getLastCheckTime();
            long now = new Date().getTime();
            // For example, a last check eight days ago gives 691200000 ms, which is at least
            // 604800000, so a silent check runs; at three days nothing happens unless forced. A
            // stored time of 0 always passes the test.
            if (now - lastCheckVersionDate >= 604800L * 1000L || force) {
                if (force) {
                    prefs.checkNow();
                } else {
                    prefs.checkSilently();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Where a row sits within its section, which decides its rounded background drawable.
     */
    private enum RowPosition {
        HEADER, CENTER, FOOTER, FULL
    }

    /**
     * For example, the four-row About section gives HEADER for row 0, CENTER for rows 1 and 2, and
     * FOOTER for row 3. A two-row section gives HEADER then FOOTER, and a section with zero or one
     * row gives FULL.
     */
    private RowPosition rowPosition(SectionedListAdapter.SectionPosition
                                            sectionPosition) {
        RowPosition rowPosition;

        if (getRowCount(sectionPosition.section) <= 1) {
            rowPosition = RowPosition.FULL;
        } else if (getRowCount(sectionPosition.section) <= 2) {
            rowPosition = sectionPosition.row == 0 ? RowPosition.HEADER : RowPosition.FOOTER;
        } else {
            if (sectionPosition.row == 0) {
                rowPosition = RowPosition.HEADER;
            } else if (sectionPosition.row < getRowCount
                    (sectionPosition.section) - 1
                    ) {
                rowPosition = RowPosition.CENTER;
            } else {
                rowPosition = RowPosition.FOOTER;
            }
        }

        return rowPosition;
    }

    /**
     * Inflates a new row on each call. An empty or null desc hides the summary, and noMoreDetail
     * makes the right accessory invisible while keeping its space.
     */
    private View createRowView(String title, String desc, int leftIconId, RowPosition rowPosition, boolean
            noMoreDetail) {
        View rowView = inflater.inflate(R.layout.app_setting_row, null);

        try {
            TextView titleTextView = (TextView) rowView.findViewById(R.id.title);
            titleTextView.setText(title);

            ImageView leftIconView = (ImageView) rowView.findViewById(R.id.left_icon);
            leftIconView.setImageResource(leftIconId);

            TextView summaryTextView = (TextView) rowView.findViewById(R.id.summary);
            if (TextUtils.isEmpty(desc)) {
                summaryTextView.setVisibility(View.GONE);
            } else {
                summaryTextView.setText(desc);
            }
            if (noMoreDetail) {
                View accessoryView = rowView.findViewById(R.id.right_accessory_view);
                accessoryView.setVisibility(View.INVISIBLE);
            }

            View line_layout = rowView.findViewById(R.id.line_layout);
            View center_content = rowView.findViewById(R.id.center_content);
            boolean night = ViewUtils.isNightMode(this);
            // Night mode picks the _n variant of each background. FOOTER and FULL also hide the
            // divider line, since they close the section.
            switch (rowPosition) {
                case HEADER:
                    center_content.setBackgroundResource(night ? R.drawable
                            .topic_list_bg_header_full_n : R.drawable.topic_list_bg_header_full);
                    break;
                case CENTER:
                    center_content.setBackgroundResource(night ? R.drawable
                            .topic_list_bg_center_full_n : R.drawable.topic_list_bg_center_full);
                    break;
                case FOOTER:
                    center_content.setBackgroundResource(night ? R.drawable
                            .topic_list_bg_footer_full_n : R.drawable.topic_list_bg_footer_full);
                    line_layout.setVisibility(View.INVISIBLE);
                    break;
                case FULL:
                    center_content.setBackgroundResource(night ? R.drawable
                            .topic_list_bg_complete_full_n : R.drawable
                            .topic_list_bg_complete_full);
                    line_layout.setVisibility(View.INVISIBLE);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowView;
    }

    /**
     * r is a string resource id. The single OK button only dismisses the dialog.
     */
    private void showSyncError(int r) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();
        dialog.setTitle(getString(R.string.tool_sync_alert));
        dialog.setMessage(getString(r));
        dialog.setButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Delete wipes local user data through resetForLogout. Hold and a cancel such as a back press
     * both only reset the sync record, so cancelling acts like Hold.
     */
    public void showDeleteLocalDataDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();
        dialog.setTitle(getString(R.string.app_name));
        dialog.setMessage(getString(R.string.alert_delete_local_user_info));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString
                (R.string.MENU_delete), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                CustomizeManager.resetForLogout();
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                getString(R.string.alert_hold), new DialogInterface
                        .OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        CustomizeManager.resetSyncRecord();
                    }
                });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                CustomizeManager.resetSyncRecord();
            }
        });
        dialog.show();
    }

    /**
     * Each position has its own view type, so a recycled convertView comes from the same position.
     * The tag check still rejects any view that does not carry this holder.
     */
    private class GridAdapter extends BaseAdapter {
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return getCount();
        }

        @Override
        public int getCount() {
            // The count comes from appNames, and getView reads appIcons at the same position.
            return appNames.size();
        }

        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, final ViewGroup viewGroup) {
            View view = null;
            ViewHolder holder = null;
            if (convertView != null && convertView.getTag() != null && convertView.getTag()
                    .getClass() == ViewHolder.class) {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            if (holder == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(AppSettingActivity.this).inflate(R.layout
                        .app_setting_grid_row, viewGroup, false);

                holder.firstLayout = view.findViewById(R.id.grid_type_first_layout);
                holder.secondLayout = view.findViewById(R.id.grid_type_second_layout);
                holder.gridText = (TextView) view.findViewById(R.id.grid_txt);
                holder.appName = (TextView) view.findViewById(R.id.grid_app_name);
                holder.appIcon = (ImageView) view.findViewById(R.id.grid_app_icon);
            }
            try {
                // Only the second layout, with app name and icon, is shown. The first layout stays
                // invisible and gridText is looked up but not filled here.
                holder.secondLayout.setVisibility(View.VISIBLE);
                holder.firstLayout.setVisibility(View.INVISIBLE);
                holder.appName.setText(appNames.get(position));
                holder.appIcon.setImageResource(appIcons[position]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The tag is set on every pass, so a newly inflated view can be recognised and reused
            // later.
            view.setTag(holder);
            return view;
        }

        private class ViewHolder {
            View firstLayout, secondLayout;
            TextView appName;
            TextView gridText;
            ImageView appIcon;
        }
    }

    /**
     * Request codes matching the literals 1, 2 and 3 used by the pick, capture and crop launches.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    private static final int REQUEST_CAPTURE_IMAGE = 2;
    private static final int REQUEST_CROP_IMAGE = 3;

    /**
     * Renames the image from tmp to tmp1, then asks a crop activity to read tmp1 and write a 150 ×
     * 150 square back to tmp, the path uploadAvatar reads. The rename keeps the crop's input and
     * output in separate files.
     */
    public void cropAvatar(File temp) {
        try {
            // This action is not part of the public SDK. If no activity handles it, the launch
            // throws and the catch only prints the exception.
            Intent intent = new Intent("com.android.camera.action.CROP");
            File newTemp = new File(IOUtils.getAvatarPath() + "tmp1");
            newTemp.delete();
            temp.renameTo(newTemp);
            intent.setDataAndType(Uri.fromFile(newTemp), "image/jpeg");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 150);
            intent.putExtra("outputY", 150);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(temp));
            getParent().startActivityForResult(intent, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are acted on, and every result still reaches
        // super.onActivityResult.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICK_IMAGE:
                case REQUEST_CAPTURE_IMAGE:
                    try {
                        File temp = new File(IOUtils.getAvatarPath() + "tmp");
                        // With no data URI, as when the camera wrote straight to EXTRA_OUTPUT, tmp
                        // is cropped as it is. A gallery result's content is copied into tmp in
                        // 1024-byte chunks.
                        if (data != null && data.getData() != null) {
                            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                                // tmp is deleted only after the source stream has opened, so a
                                // failed open leaves any existing tmp in place.
                                temp.delete();
                                try (OutputStream out = new FileOutputStream(temp)) {
                                    byte[] buf = new byte[1024];
                                    int len;
                                    while ((len = in.read(buf)) != -1) {
                                        out.write(buf, 0, len);
                                    }
                                }
                            }
                        }
                        cropAvatar(temp);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(AppSettingActivity.this, getString
                                (R.string.update_user_icon_error), Toast
                                .LENGTH_SHORT).show();
                    }
                    break;
                // The crop activity wrote its result to tmp, where uploadAvatar picks it up.
                case REQUEST_CROP_IMAGE: {
                    uploadAvatar();
                    break;
                }
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uploads tmp on a background thread, then moves it onto the avatar path whether or not the
     * upload succeeded. Only on success are the cached copies of the remote avatar evicted and the
     * local file displayed, with caching off so an old bitmap is not reused.
     */
    private void uploadAvatar() {
        showBaseProgressDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File temp = new File(IOUtils.getAvatarPath() + "tmp");
                final boolean ok = AvatarService.getInstance().upload(temp);
                File file = new File(IOUtils.getAvatarPath());
                // The old avatar file is deleted before the rename, because File.renameTo can fail
                // when the target already exists on some platforms.
                if (temp.exists()) {
                    file.delete();
                    temp.renameTo(file);
                }

                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissBaseProgressDialog();
                            if (ok) {
                                MemoryCacheUtils.removeFromCache(String.format
                                                ("http://api.avatars.example/api/v3/user/avatar?userid=%s",
                                        UserSession.getUserId()), ImageLoader
                                        .getInstance().getMemoryCache());
                                DiskCacheUtils.removeFromCache(String.format
                                        ("http://api.avatars.example/api/v3/user/avatar?userid=%s",
                                        UserSession.getUserId()), ImageLoader
                                        .getInstance().getDiskCache());
                                // Shown from the local file with caching disabled. This draws into
                                // avatarView, which refreshProfile sets only while logged in.
                                ImageLoader.getInstance().displayImage("file://" + IOUtils
                                        .getAvatarPath(), avatarView, new DisplayImageOptions
                                        .Builder().cacheInMemory(false).cacheOnDisk(false)
                                        .displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(ViewUtils
                                                .dpToPx(AppSettingActivity.this, 45.0) / 2)).build());
                                Toast.makeText(AppSettingActivity.this, getString
                                        (R.string.update_user_icon_success), Toast
                                        .LENGTH_SHORT)
                                        .show();
                            } else {
                                Toast.makeText(AppSettingActivity.this, getString
                                        (R.string.update_user_icon_error), Toast
                                        .LENGTH_SHORT).show();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * The field starts with the current nickname, fully selected so typing replaces it. OK
     * triggers an update only when the text is non-empty and differs from the original.
     */
    public void showNicknameDialog() {
        String nickname = UserSession.getNickname();
        final String oldNickname = nickname;
        final EditText input = new EditText(this);
        if (TextUtils.isEmpty(nickname)) {
            input.setText("");
        } else {
            input.setText(nickname);
        }
        input.selectAll();
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(getString(R.string
                .user_change_nickname)).setView(input);
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String nickname = input.getText().toString();
                if (!TextUtils.isEmpty(nickname) && !nickname.equals(oldNickname)) {
                    updateNickname(nickname);
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        // The window exists once the dialog is created, so this soft-input mode applies when the
        // dialog first appears and the keyboard is requested visible.
        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();
    }

    /**
     * Calls changeNickname off the UI thread. Only a result of exactly 1 counts as success, which
     * stores the nickname in the session and rewrites the name label with getDisplayName, leaving
     * the email line unchanged.
     */
    public void updateNickname(final String nickname) {
        showBaseProgressDialog();
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                AccountManager am = new AccountManager(getApplicationContext());
                final int result = am.changeNickname(nickname);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            dismissBaseProgressDialog();
                            if (result == 1) {
                                Toast.makeText(AppSettingActivity.this, "修改昵称成功", Toast
                                        .LENGTH_SHORT).show();
                                UserSession.setNickname(nickname);
                                ((TextView) profileView.findViewById(R.id.setting_user_name)).setText
                                        (UserSession.getDisplayName());
                            } else {
                                Toast.makeText(AppSettingActivity.this, "修改失败，请重试",
                                        Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        worker.start();
    }

    /**
     * Confirming shows the keep-or-delete dialog, signs the session out and broadcasts
     * setting_update. The receiver then posts another refreshProfile, which runs after signOut, so
     * the card ends in its logged-out layout.
     */
    public synchronized void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();
        dialog.setTitle(getString(R.string.app_name));
        dialog.setMessage(getString(R.string.alert_sign_out));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString
                (R.string.tool_logout), new DialogInterface
                .OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                showDeleteLocalDataDialog();
                refreshProfile();
                UserSession.signOut();
                LocalBroadcastManager.getInstance(AppSettingActivity.this).sendBroadcast(new Intent("com.altatro.setting_update"));
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                getString(android.R.string
                        .cancel), new DialogInterface
                        .OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registrations in onCreate. Without this, LocalBroadcastManager would keep
        // the receivers, and through them this activity, after destroy.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(settingUpdateReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(syncCompleteReceiver);
    }

}
