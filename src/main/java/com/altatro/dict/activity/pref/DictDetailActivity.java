/*
 * Shows and edits the settings of one dictionary held in dicInfo, and drives its download through
 * a bound DictDownloadService. Switch listeners in this package reach the private setting logic
 * through the static onFullTextCheckedChanged and onOnlineSearchCheckedChanged wrappers, and these
 * write straight into dicInfo. Turning full text on requires confirmFullTextDownload to return
 * true, which then starts downloadFullText with a FullTextDownloadCallback. The connection's
 * onServiceReady helper starts the download of dicInfo and passes the menu item, when it exists,
 * to startDownloadFromMenu.
 */
package com.altatro.dict.activity.pref;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;

import decoder.ByteStringDecoder;
import com.altatro.io.http.BooleanCallback;

import com.altatro.dict.DicInfo;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.service.DictDownloadResultReceiver;
import com.altatro.dict.service.DictDownloadService;

import java.util.List;

public class DictDetailActivity extends BaseDictActivity implements DictDownloadResultReceiver.ResultCallback {
    public static final int REQUEST_CODE = 100;

    public static final int INVALID_ID = -2;
    private final int requestCode = 101;

    public static final String DECODED_TEXT_1;

    public static final String DECODED_TEXT_2;

    public static final String DECODED_TEXT_3;

    static {
        // A static block runs in textual order, so this call happens before the three constants
        // below are assigned. The constants are computed once per class load.
        NativeUtil.classes2Ini0(709);
        DECODED_TEXT_1 = ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        DECODED_TEXT_2 = ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        DECODED_TEXT_3 = ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Every switch handler below writes to this without a null check, so it must be set before any
     * switch change is handled.
     */
    private DicInfo dicInfo;

    private boolean serviceBound;
    private DictDownloadService downloadService;
    private boolean downloading;

    /**
     * While fullTextLoading is true, applyFullTextSetting returns at once and leaves
     * EnableFullText as it was.
     */
    private boolean fullTextLoading, dictionaryChanged;

    private MenuItem downloadMenuItem;

    private LinearLayout detailLayout;
    private SwitchCompat enableSwitch, highlightSwitch, autoSearchSwitch, fullTextSwitch, removeSwitch;
    private TextView statusText, descriptionText, authorText, versionText, sizeText;

    @Override
    public native void onResult(int resultCode, Bundle resultData);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onNewIntent(Intent intent);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onBackPressed();

    @Override
    protected native void onDestroy();

    private native void initViews();

    private native void loadDictDetail();

    private native void onDictsLoaded(List<DicInfo> dicList);

    private native void updateDictInfo();

    private native void refreshStatus();

    private native void downloadFullText(final BooleanCallback callback);

    private native void startDownloadFromMenu(MenuItem downloadMenuItem);

    private native void confirmRemoveDict();

    private native boolean confirmFullTextDownload();

    private ServiceConnection serviceConnection = new ServiceConnection() {
        static {
            NativeUtil.classes2Ini0(444);
        }

        // downloadService must already be set, or this throws NullPointerException. The download
        // starts before the menu item, if it has been created, is passed on.
        private void onServiceReady() {
            downloadService.startDownload(dicInfo);
            if (downloadMenuItem != null) {
                startDownloadFromMenu(downloadMenuItem);
            }
        }

        @Override
        public native void onServiceConnected(ComponentName name, IBinder service);

        @Override
        public native void onServiceDisconnected(ComponentName name);
    };

    /**
     * Static entry point that lets listener classes in this package reach the private setting
     * logic. activity must be non-null.
     */
    public static void onFullTextCheckedChanged(final DictDetailActivity activity, CompoundButton buttonView, boolean isChecked) {
        activity.applyFullTextSetting(buttonView, isChecked);
    }

    private void applyFullTextSetting(CompoundButton buttonView, boolean isChecked) {
        if (fullTextLoading) {
            return;
        }
        // Example: the switch is turned on and confirmation returns true, so the download starts
        // and EnableFullText becomes true at once. If confirmation returns false, false is stored,
        // and turning the switch off stores false without asking.
        if (isChecked) {
            if (confirmFullTextDownload()) {
                downloadFullText(new FullTextDownloadCallback(this));
            } else {
                isChecked = false;
            }
        }
        dicInfo.EnableFullText = isChecked;
    }

    public static void onOnlineSearchCheckedChanged(final DictDetailActivity activity, CompoundButton buttonView, boolean isChecked) {
        activity.applyOnlineSearchType(buttonView, isChecked);
    }

    private void applyOnlineSearchType(CompoundButton buttonView, boolean isChecked) {
        // Maps the switch to an int, with checked giving 1 and unchecked giving 0. buttonView is
        // not read.
        dicInfo.OnlineSearchType = isChecked ? 1 : 0;
    }
}
