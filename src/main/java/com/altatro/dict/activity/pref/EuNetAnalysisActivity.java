/*
 * A network-analysis screen that keeps the state of one run in a NetAnalysisState, shows its
 * result in a text view, and offers copy, speak and share controls beside a TextToSpeech engine.
 * Static helpers take the activity as an argument and forward clicks to instance methods.
 * onModeItemSelected picks a server mode of 0 or 1, writes it to DictNetworkApi.serverMode and to
 * preferences, then sends a local broadcast. interceptRequest passes each outgoing request through
 * DictNetworkApi.nativePrepareRequest, and onCopyClick puts the result text on the clipboard. Most
 * instance behaviour sits in methods declared native.
 */
package com.altatro.dict.activity.pref;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicInfo;
import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;

import app.core.DictApplication;
import app.strings.StringDecryptorHolder;
import app.util2.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;

import ue14.OooO;
import ue14.o000000O;
import ue14.o00000O0;
import ue14.o00000OO;
import ue14.o0OO00O;

public class EuNetAnalysisActivity extends BaseDictActivity {
    /**
     * The six keys are final and are assigned exactly once, by the static initializer below, when
     * the class first loads.
     */
    private static final String lookupKeyA;

    private static final String lookupKeyB;

    private static final String lookupKeyC;

    private static final String lookupKeyD;

    private static final String lookupKeyE;

    private static final String lookupKeyF;

    static {
        // Runs once at class load, before any of the key strings are built.
        NativeUtil.classes3Ini0(1595);
        lookupKeyA = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        lookupKeyB = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        lookupKeyC = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        lookupKeyD = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        lookupKeyE = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        lookupKeyF = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    }

    protected boolean ready = true;

    protected OooO request;

    protected NetAnalysisState analysis;

    /**
     * A CountDownLatch blocks any thread that awaits it until its count reaches zero, and it
     * cannot be reset afterwards.
     */
    protected CountDownLatch loadLatch;

    protected o000000O client;

    protected TextView resultView;

    protected View copyView;

    protected View speakView;

    protected View shareView;

    private DicInfo dicInfo;

    private TextToSpeech tts;

    /**
     * Static entry point: the caller supplies the activity, and the view is forwarded unchanged to
     * that activity's private handler.
     */
    public static void onViewClicked(EuNetAnalysisActivity activity, View view) {
        activity.ˆʼ(view);
    }

    // Lets the app adjust every outgoing request before it is sent.
    public static o00000OO interceptRequest(o0OO00O.OooO00o chain) throws IOException {
        // The request read from the chain goes through DictNetworkApi.nativePrepareRequest, and
        // the result is handed back to the chain; whatever the chain returns is the response, and
        // any IOException propagates to the caller.
        return chain.ʿ(DictNetworkApi.nativePrepareRequest(chain.ˆˆ()));
    }

    public static boolean onModeItemSelected(EuNetAnalysisActivity activity, MenuItem item) {
        // The check state is flipped before the id is read, so a menu item shown as checked
        // toggles on every tap.
        item.setChecked(!item.isChecked());
        int itemId = item.getItemId();
        int nx = R.id.nx;
        int mode = 0;
        // An item with id nx gives mode 0, an item with id ox gives mode 1, and any other id also
        // falls back to 0.
        if (itemId != nx && item.getItemId() == R.id.ox) {
            mode = 1;
        }
        // The static field is set first, so code reading it sees the new mode at once; apply()
        // then saves it to preferences in the background, and the broadcast tells listeners to
        // reload.
        DictNetworkApi.serverMode = mode;
        DictApplication.prefs.edit()
                .putInt(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), mode).apply();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(new Intent(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})));
        return true;
    }

    public static void onCopyClick(EuNetAnalysisActivity activity, View view) {
        // The text is read at click time, so an empty result view copies an empty string.
        String text = activity.resultView.getText().toString();
        ((ClipboardManager) activity.getSystemService(StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{})))
                .setPrimaryClip(ClipData.newPlainText(StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}), text));
        // A duration of 0 equals Toast.LENGTH_SHORT.
        ToastUtil.showText(activity.getApplicationContext(), activity.getString(R.string.ze), 0);
    }

    public static void onAnalyzeClick(EuNetAnalysisActivity activity, View view) {
        activity.ˆʽ();
    }

    /**
     * Sets the private field and returns the same value, so a caller can assign it and use it in
     * one expression.
     */
    static DicInfo access$2000(EuNetAnalysisActivity activity, DicInfo info) {
        activity.dicInfo = info;
        return info;
    }

    private native void ʿⁱ();

    private native void ˆʻ();

    private native void ˆʼ(View view);

    protected native void ˆʽ();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    protected native void ʿᵔ(String query);

    public native ArrayList<String> ʿᵢ();

    protected native void ʿﹳ();

    protected native void ʿﹶ(String name);

    protected native void ʿﾞ();

    protected native void ˆʾ();

    /**
     * Holds the mutable state of one analysis run. All of its fields are public, and
     * ResultCallback reads it through activity.analysis. The collections start empty and non-null,
     * and finished starts false.
     */
    public static class NetAnalysisState {
        public long startTime;

        public long endTime;

        public long elapsedTime;

        public long timeout;

        public String language;

        public String source;

        public String target;

        public String query;

        public String errorMessage;

        /**
         * As a HashSet, it merges entries that are equal under that type's equals and hashCode.
         */
        public HashSet<o00000OO> hosts = new HashSet<>();

        public HashMap<String, String> headers = new HashMap<>();

        public ArrayList<Boolean> successFlags = new ArrayList<>();

        public ArrayList<String> names = new ArrayList<>();

        public ArrayList<String> values = new ArrayList<>();

        public ArrayList<Long> timestamps = new ArrayList<>();

        public boolean finished = false;

        static {
            NativeUtil.classes3Ini0(752);
        }

        public native void ʻ(String query, String tag, boolean elapsed, long total);

        public native void ʼ(long elapsed);

        public native void ʿ(long error);

        public native void ˆ(o00000O0 name, Exception value);

        public native void ˈ(long timestamp);

        protected native String ʾ();

        protected native String ʽ();
    }
}
