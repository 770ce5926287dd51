/*
 * Screen that holds a list of Pronounce entries for a query word, a per-entry Boolean map, an
 * empty-state view and a BaseAdapter that renders the list. Creation, loading, view setup,
 * playback, result handling and teardown are native methods, and the package-private static
 * accessors give the listener and callback classes of this package access to the private state.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import app.util2.ListPrefs;
import util.MapUtils;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.model.Pronounce;

import java.util.HashMap;
import java.util.List;

public class GlobalVoiceActivity extends BaseDictActivity {
    private String queryWord;
    private List<Pronounce> pronounces = ListPrefs.newList();
    /**
     * Keys are the Pronounce objects themselves, so lookups depend on how Pronounce defines equals
     * and hashCode.
     */
    private HashMap<Pronounce, Boolean> checkedMap = MapUtils.newMap();
    private VoiceAdapter voiceAdapter;
    private View emptyView;
    
    static {
        NativeUtil.classes3Ini0(732);
    }

    // Static accessors for private members
    static View access$2000(GlobalVoiceActivity activity) {
        return activity.emptyView;
    }

    static List access$2400(GlobalVoiceActivity activity) {
        return activity.pronounces;
    }

    /**
     * Replaces the whole list and returns the same reference, so a caller can assign and use it in
     * one expression; the adapter is not notified here.
     */
    static List access$2500(GlobalVoiceActivity activity, List list) {
        activity.pronounces = list;
        return list;
    }

    static GlobalVoiceActivity.VoiceAdapter access$2600(GlobalVoiceActivity activity) {
        return activity.voiceAdapter;
    }

    static HashMap access$2700(GlobalVoiceActivity activity) {
        return activity.checkedMap;
    }

    /**
     * Forwards straight to the native playPronounce with the entry, its row position and the voice
     * type string.
     */
    static void access$2800(GlobalVoiceActivity activity, Pronounce pronounce, int position, String voiceType) {
        activity.playPronounce(pronounce, position, voiceType);
    }

    static String access$2900(GlobalVoiceActivity activity) {
        return activity.queryWord;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void loadVoices();

    private native void setupViews();

    private native void playPronounce(Pronounce pronounce, int position, String voiceType);

    @Override
    protected native void onDestroy();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Non-static inner class, so each instance holds its enclosing activity; the private
     * constructor means only code inside GlobalVoiceActivity can create one.
     */
    class VoiceAdapter extends BaseAdapter {
        static {
            NativeUtil.classes3Ini0(1787);
        }

        private VoiceAdapter() {
        }

        @Override
        public native int getCount();

        @Override
        public native Object getItem(int position);

        @Override
        public native long getItemId(int position);

        @Override
        public native boolean areAllItemsEnabled();

        @Override
        public native boolean isEnabled(int position);

        @Override
        public native View getView(int position, View convertView, ViewGroup parent);

        /**
         * Holds one row's subviews; it has no lookup code of its own, so whoever creates it must
         * fill every field.
         */
        class VoiceViewHolder {
            View container;
            View layoutMore;
            View layoutPlay;
            ImageView iconSpeaker;
            ProgressBar progressBar;
            TextView textName;
            TextView textUpCount;
            ImageView iconVote;
            View layoutLoading;
            View layoutError;
            View layoutVote;
            TextView textDownCount;
            TextView textStatus;

            private VoiceViewHolder() {
            }
        }
    }
}
