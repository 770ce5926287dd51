/*
 * Settings-style screen that lists help actions as SimpleModel items, with its lifecycle and
 * helpers implemented natively. SuggestionListAdapter calls ʿᵎ with an address or text and a
 * string resource id for the title. It also reads the adapter field to refresh the list after a
 * reset.
 */
package com.altatro.dict.activity.pref;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.model.SimpleModel;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseListAdapter;

public class SuggestionActivity extends BaseDictActivity {
    /**
     * Action codes; onMenuItemClick switches on the same numbers as literals, so these values must
     * stay in step with it, and code 4 has no constant.
     */
    private final int actionNone = -1;
    private final int actionFaq = 0;
    private final int actionFeedback = 1;
    private final int actionAccount = 2;
    private final int actionNetAnalysis = 3;
    private final int actionSync = 5;
    private final int actionReset = 6;
    private final int actionClearCache = 7;
    private final int actionShare = 8;

    /**
     * Package-private so SuggestionListAdapter can call notifyDataSetChanged on it in case 6.
     */
    BaseListAdapter<SimpleModel> adapter;

    private List<SimpleModel> items = new ArrayList<SimpleModel>();
    private ListView listView;

    static {
        NativeUtil.classes3Ini0(2091);
    }

    public static native void ʿᵔ(Context c);

    private native int ʿᐧ(int action);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void ʿᴵ();

    final native void ʿᵎ(final String str, int idx);
}
