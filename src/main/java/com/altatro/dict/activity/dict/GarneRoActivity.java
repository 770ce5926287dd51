/*
 * Activity that shows AgentItem entries through a GarneRoAdapter, with a RadioGroup mode switch
 * and close and send actions. It keeps a selected index, the agent list, a pending index and a
 * selected agent id. Static bridges forward close, send, mode-change and agent-click callbacks to
 * private natives, and creation, destruction and ʿᴵ are native as well.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.adapter.GarneRoAdapter;

import java.util.ArrayList;
import java.util.List;

import adapter.AgentItem;
import runtime.Metadata2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import viewcache.ViewCache;
import viewcache.ViewContainer;
import viewcache.ViewFinder;

@Metadata2("SMAP\nGarneRoActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GarneRoActivity.kt\ncom/altatro/dict/activity/dict/GarneRoActivity\n+ 2 ActivityGarneRo.kt\nkotlinx/android/synthetic/main/activity_ai_chat_agent/ActivityGarneRoKt\n*L\n1#1,171:1\n25#2:172\n23#2:173\n39#2:174\n37#2:175\n46#2:176\n44#2:177\n*S KotlinDebug\n*F\n+ 1 GarneRoActivity.kt\ncom/altatro/dict/activity/dict/GarneRoActivity\n*L\n48#1:172\n48#1:173\n51#1:174\n51#1:175\n87#1:176\n87#1:177\n*E\n")
public final class GarneRoActivity extends BaseDictActivity implements ViewFinder {
    @Nullable
    private GarneRoAdapter adapter;
    /**
     * Defaults to 0, the first list index, while pendingIndex and selectedAgentId start at -1,
     * which matches no index.
     */
    private int selectedIndex;
    @NonNull
    private List<AgentItem> agents = new ArrayList<>();
    /**
     * -1 lies outside every list index 0 to size-1, so it matches no agent until set.
     */
    private int pendingIndex = -1;
    private int selectedAgentId = -1;
    @NonNull
    private ViewCache viewCache = new ViewCache();

    static {
        NativeUtil.classes3Ini0(255);
    }

    // Static entry points that forward to the native implementations below.
    public static void onCloseClick(GarneRoActivity activity, View view) {
        ʿﹳ(activity, view);
    }

    /**
     * Both RadioGroup arguments and the checked id go to the native unchanged, in the same order.
     */
    public static void onModeChanged(RadioGroup group, GarneRoActivity activity, RadioGroup checkedGroup,
            int checkedId) {
        ˆʻ(group, activity, checkedGroup, checkedId);
    }

    /**
     * Gets the adapter instead of the activity, so the native sees only what the adapter holds.
     */
    public static void onAgentClick(GarneRoAdapter adapter, BaseQuickAdapter quickAdapter, View view,
            int position) {
        ʿᵔ(adapter, quickAdapter, view, position);
    }

    public static void onSendClick(GarneRoActivity activity, View view) {
        ʿﹶ(activity, view);
    }

    private final native void ʿᵎ();

    private static final native void ʿᵔ(GarneRoAdapter adapter, BaseQuickAdapter quickAdapter, View view,
            int position);

    private final native void ʿᵢ();

    private final native void ʿⁱ();

    private static final native void ʿﹳ(GarneRoActivity activity, View view);

    private static final native void ʿﹶ(GarneRoActivity activity, View view);

    private final native void ʿﾞ(RadioGroup group);

    private static final native void ˆʻ(RadioGroup group, GarneRoActivity activity, RadioGroup checkedGroup,
            int checkedId);

    private final native void ˆʼ();

    private final native void ˆʽ();

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewContainer container, int id, Class<T> viewClass);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    public final native int ʿᴵ();
}
