/*
 * Settings screen for general options that keeps handles to six preference rows. Most static
 * helpers take the activity as thiz plus the clicked Preference, start the matching screen or
 * store a value, and return the event result: true marks it handled, false lets default preference
 * handling go on. Screens started for a result answer through onActivityResult under the request
 * codes below. The class also listens for shared preference changes and receives EventData events.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.QuickSearchActivity;
import com.altatro.dict.model.EventData;
import com.altatro.recite.ui.SubSettingActivity;

import java.util.List;
import java.util.Map;

import broadcast.LocalBroadcaster;
import app.callback.WindowInsetsActivity;
import app.core.DictApplication;
import app.strings.StringDecryptorHolder;

public class GeneralPreferenceActivity extends WindowInsetsActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Distinct request codes let onActivityResult tell which started screen is answering; font
     * selection uses 10103 and the storage flow passes 10101.
     */
    public static int REQUEST_CODE_SCOPED_STORAGE  = 10101;
    public static int REQUEST_CODE_SECOND          = 10102;
    public static int REQUEST_CODE_FONT_SELECTION  = 10103;

    SharedPreferences sharedPreferences;

    Preference fontPreference;
    Preference storagePreference;
    Preference subSettingPreference;
    Preference parentControlPreference;
    Preference itemManagePreference;
    Preference quickSearchPreference;

    Map<String, String> preferenceValues;

    static {
        // Runs once when the class is loaded, before any helper or lifecycle method of this class
        // can run.
        NativeUtil.classes3Ini0(1383);
    }

    /**
     * Returns true in all cases, so the click counts as handled; p is never read.
     */
    public static boolean openParentControl(GeneralPreferenceActivity thiz, Preference p) {
        thiz.startActivity(new Intent(thiz, ParentControlActivity.class));
        return true;
    }

    public static boolean openItemManager(GeneralPreferenceActivity thiz, Preference p) {
        ItemMngActivity.ˆᵢ(thiz);
        return true;
    }

    /**
     * Returns false so the preference's default click handling still runs after the selection
     * screen is launched.
     */
    public static boolean showSimpleSelection(GeneralPreferenceActivity thiz, Preference p) {
        SimpleActivity.ˆˈ(thiz,
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), 0, true, R.array.simple_selection_entries, R.array.simple_selection_values,
                null, 0);
        return false;
    }

    /**
     * o must be a Boolean: any other type throws ClassCastException and null fails on unboxing.
     * apply() updates the in-memory prefs at once, so receivers of the broadcast already read the
     * new value.
     */
    public static boolean saveBooleanPreference(GeneralPreferenceActivity thiz, Preference p, Object o) {
        DictApplication.prefs.edit().putBoolean(p.getKey(), (Boolean) o).apply();
        // notify listeners that the preference changed
        LocalBroadcaster.getInstance(thiz)
                .sendBroadcast(new Intent(StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{})));
        return true;
    }

    /**
     * Passes 22 as an int extra; returning false leaves the default click handling in place.
     */
    public static boolean openSubSetting(GeneralPreferenceActivity thiz, Preference p) {
        Intent intent = new Intent(thiz, SubSettingActivity.class);
        intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}), 22);
        thiz.startActivity(intent);
        return false;
    }

    public static boolean showSimpleListSetting(GeneralPreferenceActivity thiz, Preference p) {
        SimpleActivity.ˆˈ(thiz,
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), 0, false, R.array.simple_list_entries,
                R.array.simple_list_values, null, 0);
        return false;
    }

    /**
     * Starting for a result makes the answer arrive in onActivityResult with requestCode 10103.
     */
    public static boolean startFontSelection(GeneralPreferenceActivity thiz, Preference p) {
        thiz.startActivityForResult(new Intent(thiz, FontSelectionActivity.class), REQUEST_CODE_FONT_SELECTION);
        return false;
    }

    /**
     * The list argument is ignored; only the quick search bar is shown through
     * QuickSearchActivity.
     */
    public static void refreshQuickSearch(GeneralPreferenceActivity thiz, List list) {
        QuickSearchActivity.showQuickSearchBar(thiz);
    }

    public static native String ٴ(Activity activity, int requestCode, int resultCode, Intent data);

    public static native void ᐧ(Activity activity);

    private native void ᴵ();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    public native void onResume();

    @Override
    public native void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key);

    /**
     * EventBus delivers these events on the Android main thread, so the handler may touch views
     * directly.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public native void ـ(EventData eventData);
}
