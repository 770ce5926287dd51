/*
 * Speech settings screen with a RecyclerView of DicInfo entries, a TextToSpeech engine and several
 * switches. The static toggle handlers write booleans to DictApplication.prefs or to the
 * AudioRouteManager singleton. The main switch also passes its state to a native method and sends
 * a local broadcast. Package-level static accessors expose the list, adapter, recycler view,
 * layout manager, selected dictionary and TTS state to other classes in the package. TTS readiness
 * is kept in isTtsReady, which setTtsReady writes and ttsReadyOf reads. Lifecycle handling and
 * most other logic run natively.
 */
package com.altatro.dict.activity.pref;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseClickAdapter;
import adapter.BaseItemHolder;
import app.util2.AudioRouteManager;
import broadcast.LocalBroadcaster;
import app.strings.StringConstants;
import app.strings.StringDecryptorHolder;
import app.strings.ViewClickListener;
import app.core.DictApplication;

import com.altatro.dict.DicInfo;
import com.altatro.dict.activity.BaseDictActivity;

import java.util.ArrayList;

public class SpeechSettingActivity extends BaseDictActivity {


    /**
     * No-op handler matching a (boolean, String) result shape; it ignores both arguments.
     */
    public static void ignoreResult(boolean success, String engine) {
    }

    /**
     * Static bridge for the reload click. The View argument is not used; the work is done by the
     * native ˆˉ.
     */
    public static void onReloadClick(SpeechSettingActivity self, View v) {
        self.ˆˉ();
    }

    public static void onSwitchChanged(SpeechSettingActivity self, CompoundButton btn, boolean checked) {
        // The preference is written first using apply. SharedPreferences.apply updates the
        // in-memory value at once and writes to disk in the background, so anything that reads
        // prefs after the broadcast below sees the new value.
        DictApplication.prefs.edit().putBoolean(StringConstants.PREF_SPEECH_ENABLED, checked).apply();
        self.ˆי(checked);
        // The broadcast is sent last, after the stored flag and ˆי have both taken the same
        // checked value.
        LocalBroadcaster.getInstance(self).sendBroadcast(new Intent(StringConstants.ACTION_SPEECH_SETTINGS_CHANGED));
    }

    /**
     * Stores only the preference; unlike the main switch, it makes no native call and sends no
     * broadcast.
     */
    public static void onFirstOptionToggled(CompoundButton btn, boolean checked) {
        DictApplication.prefs.edit().putBoolean(StringConstants.PREF_FIRST_OPTION, checked).apply();
    }

    public static void onSecondOptionToggled(CompoundButton btn, boolean checked) {
        DictApplication.prefs.edit().putBoolean(StringConstants.PREF_SECOND_OPTION, checked).apply();
    }

    /**
     * The two audio toggles change the AudioRouteManager singleton rather than prefs. This one
     * sets the default option; the next one sets the plain option.
     */
    public static void onPlaybackOptionChanged(CompoundButton btn, boolean checked) {
        AudioRouteManager.getInstance().setDefaultOptionEnabled(checked);
    }

    public static void onVoiceOptionChanged(CompoundButton btn, boolean checked) {
        AudioRouteManager.getInstance().setOptionEnabled(checked);
    }

    // fields:
    private View contentView;
    /**
     * The adapter and the list both start as null until they are assigned. setDicList and
     * dicListOf let other classes in the package replace and read the list.
     */
    private DicListAdapter dicAdapter = null;
    private ArrayList<DicInfo> dicList = null;
    private RecyclerView recyclerView;
    private androidx.recyclerview.widget.Oooo000 layoutManager;
    private TextToSpeech tts;
    /**
     * Readiness flag for tts. From outside this class it is changed through setTtsReady and read
     * through ttsReadyOf.
     */
    private boolean isTtsReady;
    private DicInfo selectedDic;
    /**
     * Filled per instance during construction from StringDecryptorHolder, not in the static block.
     */
    private String engineLabel = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});

    static {
        // Runs once at class initialization, before any instance or static member of this class is
        // used.
        NativeUtil.classes3Ini0(914);
    }

    static ArrayList dicListOf(SpeechSettingActivity activity) {
        return activity.dicList;
    }

    /**
     * Replaces the activity's list reference and returns it. The adapter keeps its own items field
     * set in its constructor, so this call alone does not change the list the adapter holds.
     */
    static ArrayList setDicList(SpeechSettingActivity activity, ArrayList list) {
        activity.dicList = list;
        return list;
    }

    static DicListAdapter dicAdapterOf(SpeechSettingActivity activity) {
        return activity.dicAdapter;
    }

    static RecyclerView recyclerViewOf(SpeechSettingActivity activity) {
        return activity.recyclerView;
    }

    static androidx.recyclerview.widget.Oooo000 layoutManagerOf(SpeechSettingActivity activity) {
        return activity.layoutManager;
    }

    /**
     * Static bridge that lets other classes in the package trigger the private native ˆˎ.
     */
    static void refreshEngineList(SpeechSettingActivity activity) {
        activity.ˆˎ();
    }

    static DicInfo selectedDicOf(SpeechSettingActivity activity) {
        return activity.selectedDic;
    }

    /**
     * Exposes the private native ˆˋ, which turns a DicInfo into a String.
     */
    static String dicNameOf(SpeechSettingActivity activity, DicInfo info) {
        return activity.ˆˋ(info);
    }

    static boolean ttsReadyOf(SpeechSettingActivity activity) {
        return activity.isTtsReady;
    }

    /**
     * Sets the flag and returns the new value, so the call can be used like an assignment.
     */
    static boolean setTtsReady(SpeechSettingActivity activity, boolean ready) {
        activity.isTtsReady = ready;
        return ready;
    }

    static TextToSpeech ttsOf(SpeechSettingActivity activity) {
        return activity.tts;
    }

    public native ArrayList<String> ˆˊ();

    private native String ˆˋ(DicInfo info);

    private native void ˆˎ();

    private native void ˆˑ();

    public native void ˆˏ(boolean fromEngine, DicInfo info);

    private native void ˆˉ();

    private native void ˆי(boolean enabled);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onPause();

    @Override
    public native void onResume();

    @Override
    protected native void onDestroy();

    /**
     * Inner adapter over its own DicInfo list. Clicks reach the ViewClickListener registered in
     * the constructor, and ˉˉ takes a replacement list.
     */
    private class DicListAdapter extends BaseClickAdapter {
        private ArrayList<DicInfo> items;

        static {
            NativeUtil.classes3Ini0(446);
        }

        DicListAdapter(ArrayList<DicInfo> items) {
            this.items = items;
            // The listener is registered inside the constructor, so each adapter instance has one
            // before it can be attached to a view.
            setListener(new ViewClickListener() {
                static {
                    NativeUtil.classes3Ini0(1658);
                }

                @Override
                public native void onItemClick(View view, int position);
            });
        }

        @Override
        public native BaseItemHolder onCreateViewHolder(ViewGroup parent, int viewType);

        @Override
        public native void onBindViewHolder(ClickViewHolder holder, int position);

        @Override
        public native int getItemCount();

        public native void ˉˉ(ArrayList<DicInfo> items);
    }


    /**
     * AsyncTask with Object parameters, Intent progress values and a Boolean result; the
     * background work and the completion step are native.
     */
    class SaveSettingsTask extends AsyncTask<Object, Intent, Boolean> {

        static {
            NativeUtil.classes3Ini0(2014);
        }

        /**
         * Private constructor. As an inner class, each task is bound to the activity instance that
         * created it, and getActivity returns that instance.
         */
        private SaveSettingsTask() {
        }

        /**
         * Ignores both arguments and calls ˆˏ(true, null) on the task's activity.
         */
        public static void applyDefault(SaveSettingsTask task, boolean success, String engine) {
            task.getActivity().ˆˏ(true, null);
        }

        @Override
        protected native Boolean doInBackground(Object... params);

        private SpeechSettingActivity getActivity() {
            return SpeechSettingActivity.this;
        }

        @Override
        protected native void onPostExecute(Boolean result);
    }

    public static final int REQUEST_CODE_101 = 101;

    /**
     * A non-static inner class, so onInit can reach the activity's fields such as tts and
     * isTtsReady; status is the TextToSpeech init status code.
     */
    private class EngineInitListener implements TextToSpeech.OnInitListener {
        static {
            NativeUtil.classes3Ini0(1674);
        }

        public static void ignoreResult(boolean success, String engine) {
        }

        @Override
        public native void onInit(final int status);
    }
}
