/*
 * Custom ConstraintLayout that hosts an ExplainWebView with an icon, a title and a popup menu.
 * Java code here handles the rating click, menu display and loading hooks, while binding, layout
 * modes, touch handling and refresh are native. Static helpers take the view as their first
 * argument so that other classes can drive it. Package-level access$ methods expose the private ﾞ
 * method and the static cache, which is one Long-to-String map shared by every instance.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NativeUtil;
import androidx.fragment.app.FragmentActivity;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.CustomizeManager;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.XMenuWindow;
import com.altatro.dict.ui.widget.html.ExplainWebView;
import com.altatro.dict.ui.widget.html.ExplainWebViewClient;
import com.altatro.dict.util.JniApi;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.HashMap;

import app.core.DictApplication;
import app.strings.StringConstants;
import app.util2.ExplainMenu;

/**
 * 封装解析的统一功能
 */
public class CardExplainView extends ConstraintLayout {
    public ExplainWebView webView;
    public ImageView iconView;
    /**
     * Boxed id that starts at 0L rather than null.
     */
    public Long cusItemId = 0L;
    private FragmentActivity hostActivity;
    /**
     * Created in the class initializer and shared by all instances. HashMap is not synchronized,
     * so concurrent access needs outside locking.
     */
    private static HashMap<Long, String> cache;
    private boolean bottomDialogMode = false;
    private boolean rightSplitMode = false;
    private int splitWidth = 0;
    private int splitHeight = 0;
    private XMenuWindow menuWindow;
    public BottomSheetBehavior bottomSheet;
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;
    private TextView titleView;
    private Runnable refreshTask;

    static {
        NativeUtil.classes3Ini0(729);
        // Created right after the native init call at class load, so it exists before any instance
        // or access$2400 can be used.
        cache = new HashMap<>();
    }

    public CardExplainView(Context context) {
        super(context);
    }

    public CardExplainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Gives an unrated word a first star and then opens the study rating dialog when appropriate.
    public static void onRatingClick(CardExplainView view, View v) {
        // Exceptions thrown below, such as a NullPointerException from an unbound web view or a
        // missing host activity, are printed and swallowed, so the click handler never propagates
        // them.
        try {
            ExplainWebViewClient client = view.webView.client;
            // Looks up the study item once for the current word and record type and keeps it on
            // the client for later clicks. If the lookup returns null, reading rating below throws
            // and the catch ends the click.
            if (client.currentCusItem == null) {
                DBIndex currentIdx = client.currentIdx;
                client.currentCusItem = CustomizeManager.getStudyItem(currentIdx.word, currentIdx.recordType);
            }
            boolean showDialogAfterRating = DictApplication.prefs.getBoolean(StringConstants.KEY_SHOW_RATING_DIALOG, true);
            ExplainWebViewClient currentClient = view.webView.client;
            CustomizeListItem currentCusItem = currentClient.currentCusItem;
            int rating = currentCusItem.rating;
            // Computed from the rating before it is raised, so the dialog is skipped only when the
            // word was unrated and the preference is off. Example: rating 0 with the preference
            // false stars the word silently; rating 0 with the preference true stars it and goes
            // on to the dialog; rating 3 goes straight to the dialog check.
            boolean skipDialog = rating == 0 && !showDialogAfterRating;
            if (rating == 0) {
                currentCusItem.rating = 1;
                // Persists the first star for this single index before ﾞ is called, so the stored
                // value and the in-memory item both read 1.
                CustomizeManager.rateIndexList(java.util.Collections.singletonList(currentClient.currentIdx), 1);
                view.ﾞ();
                ExplainWebView explainWebView = view.webView;
                ExplainWebViewClient explainClient = explainWebView.client;
                // setStudyStarLevel receives the new rating of 1.
                explainClient.setStudyStarLevel(explainClient.currentCusItem.rating, explainWebView);
            }
            if (!skipDialog) {
                ArrayList<CategoryItem> list = new ArrayList<>();
                // Fills list through JniApi using the customize pointer.
                JniApi.getCusCategoryList(JniApi.ptr_Customize(), list);
                // The dialog opens when there is more than one category or the item is rated. For
                // any rating that was 0 or positive, the rating test already holds after the step
                // above, so the category count only matters for a negative rating.
                if (list.size() > 1 || view.webView.client.currentCusItem.rating > 0) {
                    // Needs hostActivity to be set; RatingDialogCallback receives the dialog's
                    // outcome.
                    view.webView.client.showStudyRatingDialog(view.hostActivity.getSupportFragmentManager(),
                            new RatingDialogCallback(view));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates to the private native loader with the view's own web view, so webView must already
     * be set.
     */
    public static void loadExplain(CardExplainView view, DBIndex index, String cssList) {
        view.ﹶ(view.webView, index, cssList);
    }

    public static void showMenu(CardExplainView view, View anchor) {
        ExplainWebView explainWebView = view.webView;
        // Guarded so that a call made before the web view and its client exist does nothing and
        // leaves menuWindow unchanged.
        if (explainWebView != null && explainWebView.client != null) {
            view.menuWindow = ExplainMenu.showExplainMenu(anchor, explainWebView, 2, view.bottomDialogMode);
        }
    }

    public static void showMenuFromButton(CardExplainView view) {
        // Unlike showMenu, this does no null check and anchors to the menu_button child, passing
        // on whatever findViewById returns.
        view.menuWindow = ExplainMenu.showExplainMenu(view.findViewById(R.id.menu_button), view.webView, 2, view.bottomDialogMode);
    }

    static void access$2000(CardExplainView view) {
        view.ﾞ();
    }

    /**
     * Returns the shared static map itself, so callers change the same map that every instance
     * sees.
     */
    static HashMap access$2400() {
        return cache;
    }

    private native void ⁱ();

    private native void ﹳ();

    private native void ﹶ(ExplainWebView explainWebView, DBIndex dbIndex, String cssList);

    private native void ﾞ();

    @Override
    public native boolean dispatchTouchEvent(MotionEvent event);

    @Override
    protected native void onConfigurationChanged(Configuration newConfig);

    @Override
    protected native void onFinishInflate();

    public native void setBottomDialogMode(boolean value);

    public native void setRightSplitMode(boolean value);

    public native void ᴵ(FragmentActivity activity, DBIndex dbIndex, String cssList);

    public native void ᵎ(FragmentActivity activity, DBIndex dbIndex, String cssList, int mode);

    public native void ᵔ(FragmentActivity activity, DBIndex dbIndex, String cssList, int mode, boolean flag);

    /**
     * Java-side convenience that wraps a bare word in a DBIndex with an empty second argument and
     * forwards to ᵔ.
     */
    public void bind(FragmentActivity activity, String word, String cssList, int mode, boolean flag) {
        ᵔ(activity, new DBIndex(word, ""), cssList, mode, flag);
    }

    public native void ᵢ(FragmentActivity activity, DBIndex dbIndex, String cssList, int mode, boolean flag, boolean secondFlag);
}
