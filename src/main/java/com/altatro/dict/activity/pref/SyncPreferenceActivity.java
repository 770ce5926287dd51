/*
 * Builds the sync settings screen and keeps its login-dependent rows in step with the stored
 * access token. onCreate looks up the preference rows and wires the list settings. It then calls
 * refreshLoginState, which shows or hides the username row, enables or disables the sync controls,
 * and rebinds the login/logout row according to whether a token is present. Logout and manual sync
 * each run a background task behind a spinner kept in the shared progressDialog field. Their
 * callbacks show a result dialog and refresh the login rows again. Both listeners registered in
 * onCreate are removed in onDestroy.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import com.altatro.dict.AppResources;
import com.altatro.dict.AppResources.StringRes;
import com.altatro.dict.CustomizeManager;
import com.altatro.dict.activity.BasePreferenceActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.ui.widget.TextViewPreference;
import com.altatro.dict.util.ActivityHelper;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.LogoutTask;
import com.altatro.dict.util.SyncTask;

/**
 * Sync settings screen. Summaries of list settings follow shared-preference changes, and the login
 * rows are rebuilt whenever a "com.altatro.setting_update" local broadcast arrives, including the
 * one this screen sends after logout.
 */
public class SyncPreferenceActivity extends BasePreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Rows looked up from the preference XML in onCreate; refreshLoginState builds its own
     * usernamePref only if that lookup returned null.
     */
    private TextViewPreference usernamePref, syncPref, logoutPref;
    private CheckBoxPreference autoSyncPref;
    private PreferenceCategory userCategory;
    /**
     * Shared by the logout and sync flows: each click replaces it with a new spinner, and each
     * task callback cancels whatever this field holds at that moment.
     */
    private ProgressDialog progressDialog;

    /**
     * Kept so onDestroy can unregister this activity from the same preferences object it
     * registered with.
     */
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.registerOnSharedPreferenceChangeListener(this);

        // The same action is broadcast after a logout finishes, so this receiver is how the screen
        // reacts to its own logout as well as to outside changes.
        LocalBroadcastManager.getInstance(this).registerReceiver(settingUpdateReceiver, new IntentFilter("com.altatro.setting_update"));
        addPreferencesFromResource(AppResources.LayoutRes.pref_sync);
        setContentView(AppResources.LayoutRes.pref_main_layout);

        getSupportActionBar().setTitle(StringRes.tool_group_sync_title);

        usernamePref = (TextViewPreference) findPreference("tool_sync_username");
        logoutPref = (TextViewPreference) findPreference("tool_sync_login_out");
        syncPref = (TextViewPreference) findPreference("tool_startsync");
        autoSyncPref = (CheckBoxPreference) findPreference("tool_sync_autosync");

        // Must be found before refreshLoginState runs, because that method removes and re-adds
        // usernamePref in this category.
        userCategory = (PreferenceCategory) findPreference("tool_category_user");

        // These calls come after all lookups; refreshLoginState dereferences logoutPref, syncPref
        // and autoSyncPref without null checks.
        setupHistoryCount();
        setupClearStudy();
        refreshLoginState();
        setupStartSync();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(settingUpdateReceiver);
        prefs.unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * Logged out (token null or empty): the username row stays removed, sync and auto-sync are
     * disabled, and the row becomes a login button that opens LoginActivity. Logged in: the row is
     * re-added with the stored user name and the button becomes logout. Any exception is printed
     * and swallowed, which can leave the rows half updated.
     */
    private void refreshLoginState() {
        try {
            String Token = JniApi.getAppSetting("tool_auth_AccessToken");
            if (usernamePref == null) {
                usernamePref = new TextViewPreference(this, null);
                usernamePref.setKey("tool_sync_username");
                usernamePref.setTitle(getString(StringRes.tool_sync_username));
            } else {
                // Removing first means every refresh adds the row back at most once, and the
                // logged-out branch leaves it hidden.
                userCategory.removePreference(usernamePref);
            }
            if (Token != null && Token.length() != 0) {//已登陆
                if (usernamePref != null) userCategory.addPreference(usernamePref);
                usernamePref.setSummary(JniApi.getAppSetting("tool_auth_UserName"));
                logoutPref.setTitle(StringRes.tool_sync_btn_logout);
                syncPref.setEnabled(true);
                autoSyncPref.setEnabled(true);
                // The click listener is replaced on every refresh, so the row's action always
                // matches the state last read.
                logoutPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        progressDialog = new ProgressDialog(SyncPreferenceActivity.this);
                        progressDialog.setTitle(getString(StringRes.alert_logingout));
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        progressDialog.show();
                        ActivityHelper.executeTask(new LogoutTask(new LogoutTask.LogoutListener() {
                            @Override
                            public void onResult(Integer result) {
                                progressDialog.cancel();
                                // result is a string resource id. alert_sync_ok means success,
                                // which leads to the keep-or-delete local data prompt; any other
                                // id is shown as the message.
                                if (result == StringRes.alert_sync_ok) {
                                    showLogoutDialog();
                                } else {
                                    showErrorDialog(result);
                                }
                                // Sent on success and failure alike, so the receiver above
                                // re-reads the token and redraws the rows either way.
                                LocalBroadcastManager.getInstance(SyncPreferenceActivity.this).sendBroadcast(new Intent("com.altatro.setting_update"));
                            }
                        }));
                        return true;
                    }
                });
            } else {//未登陆
                usernamePref.setSummary(StringRes.tool_sync_offline);
                logoutPref.setTitle(StringRes.tool_sync_btn_login);
                syncPref.setEnabled(false);
                autoSyncPref.setEnabled(false);
                logoutPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        // Request code 1 is the one onActivityResult checks before refreshing.
                        startActivityForResult(new Intent(SyncPreferenceActivity.this, LoginActivity.class), 1);
                        return true;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picking an entry only opens a confirmation; the chosen clear type is applied only when OK is
     * pressed.
     */
    private void setupClearStudy() {
        ListPreference pref = (ListPreference) findPreference("tool_study_clear");
        pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // The entry value string must be numeric, or parseInt throws inside the listener.
                final int clearType = Integer.parseInt((String) newValue);
                final AlertDialog dialog = new AlertDialog.Builder(SyncPreferenceActivity.this).create();
                dialog.setTitle(getString(StringRes.alert_clear_title));
                dialog.setMessage(getString(StringRes.alert_clear));
                dialog.setButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int button) {
                            CustomizeManager.clearCusList(clearType);
                    }
                });
                dialog.setButton2(getString(android.R.string.cancel),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int button) {
                                dialog.dismiss();
                            }
                });
                dialog.show();
                // Returning false keeps the stored value unchanged, so the same clear option can
                // be picked again and the summary does not move.
                return false;
            }
        });
    }

    private void setupHistoryCount(){
        ListPreference pref = (ListPreference) findPreference("tool_sync_history_count");
        // Seeds the summary with the current entry; later changes are handled by
        // onSharedPreferenceChanged.
        pref.setSummary(pref.getEntry());
        pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                int count = Integer.parseInt((String) newValue);
                CustomizeManager.setMaxHistoryCount(count);
                // Returning true persists the value, which fires onSharedPreferenceChanged and
                // refreshes the summary.
                return true;
            }
        });
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Keys with no row on this screen give null, and null fails the instanceof check, so they
        // are ignored.
        Preference pref = findPreference(key);
        if(pref instanceof ListPreference) {
            pref.setSummary(((ListPreference)pref).getEntry());
        }
    }

    private BroadcastReceiver settingUpdateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Queues the refresh on the current thread's looper instead of running it inside the
            // receiver callback.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    refreshLoginState();
                }
            });
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the login screen triggers a refresh; a cancelled login
        // leaves the rows as they are.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK) {
            refreshLoginState();
        }
    }

    /**
     * The click shows a spinner and runs SyncTask. The callback closes the spinner, shows the
     * result message, and refreshes the login rows, since a sync may change the stored token.
     * Returning false leaves the click unconsumed.
     */
    private void setupStartSync(){
        ((TextViewPreference) SyncPreferenceActivity.this.findPreference("tool_startsync")).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {
                progressDialog = new ProgressDialog(SyncPreferenceActivity.this);
                progressDialog.setTitle(getString(StringRes.alert_syncing));
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.show();
                ActivityHelper.executeTask(new SyncTask(new SyncTask.SyncListener() {
                    @Override
                    public void onResult(Integer result) {
                        try {
                            progressDialog.cancel();
                            // Skips the dialog if the activity is closing. Every result id is
                            // shown here, including a success message.
                            if (!isFinishing())
                                showErrorDialog(result);
                            refreshLoginState();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
                return false;
            }
        });
    }

    /**
     * error is a string resource id, used directly as the dialog message.
     */
    private void showErrorDialog(int error) {
        AlertDialog dialog = new AlertDialog.Builder(SyncPreferenceActivity.this).create();
        dialog.setTitle(getString(StringRes.tool_sync_alert));
        dialog.setMessage(getString(error));
        dialog.setButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int button) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Delete clears local user data through resetForLogout. Keep and cancelling the dialog (back
     * or outside tap) both only reset the sync record, so every path except Delete keeps local
     * data.
     */
    public void showLogoutDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle(getString(StringRes.app_name));
        dialog.setMessage(getString(StringRes.alert_delete_local_user_info));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(StringRes.MENU_delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CustomizeManager.resetForLogout();
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(StringRes.alert_hold), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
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
}
