/*
 * Full-screen overlay that dims what lies beneath it and centres a rounded card holding a title
 * and a vertical container, pageContainer, next to a pages list of KeyMapStore.Binding items and a
 * pageCount. The constructor builds the whole view tree in Java; attaching, showing, dismissing,
 * back handling and refreshing the title and pages are native methods working on that state and
 * those views. The dim area and the card get separate click listeners, so a tap on the card is
 * consumed by the card itself.
 */
package app.recite.listeners;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import app.recite.helper.KeyMapStore;
import app.recite.helper.LocalizedText;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;

/**
 * 页面选择浮层
 */
public class PageSelectOverlay extends FrameLayout {

    /**
     * Corner radius in dp; it passes through dp() before reaching GradientDrawable, which expects
     * pixels.
     */
    private static final int CORNER_RADIUS_DP = 8;

    private final TextView titleView;
    private final LinearLayout pageContainer;
    private final LinearLayout card;

    /**
     * The constructor leaves this list empty.
     */
    private final ArrayList<KeyMapStore.Binding> pages = new ArrayList<>();
    private int pageCount;

    static {
        NativeUtil.classes3Ini0(476);
    }

    public PageSelectOverlay(Context context) {
        super(context);

        // A clickable root consumes taps so they do not fall through to views behind the overlay;
        // 0x66000000 is black at alpha 0x66, that is 102 of 255, about 40 percent opacity.
        setClickable(true);
        setBackgroundColor(0x66000000);
        setOnClickListener(new ReciteOwnerClickListener(this));

        card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        // Padding works out to 18dp left and right, 16dp on top and 14dp at the bottom, all
        // converted through dp() during construction.
        int cardPadH = dp(18);
        int cardPadV = dp(16);
        card.setPadding(cardPadH, cardPadV, cardPadH, dp(14));
        // Making the card clickable with its own listener means a tap inside it is consumed there
        // instead of reaching the root overlay's listener.
        card.setClickable(true);
        card.setOnClickListener(new PassThroughClickListener());
        // Background and title colours come from theme attributes via EuUtil.getAttrColor, so the
        // card follows the current theme.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(EuUtil.getAttrColor(context, R.attr.overlayBackgroundColor));
        bg.setCornerRadius(dp(CORNER_RADIUS_DP));
        card.setBackground(bg);

        titleView = new TextView(context);
        titleView.setTextColor(EuUtil.getAttrColor(context, R.attr.overlayTextColor));
        titleView.setTextSize(17);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(LocalizedText.get(context, 20));
        LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        card.addView(titleView, titleLp);

        pageContainer = new LinearLayout(context);
        pageContainer.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams containerLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 12dp top margin separates the page container from the title.
        containerLp.topMargin = dp(12);
        card.addView(pageContainer, containerLp);

        // The card spans the width minus 28dp on each side, wraps its height, and is centred both
        // ways inside the overlay.
        LayoutParams cardLp = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        cardLp.gravity = Gravity.CENTER;
        cardLp.leftMargin = dp(28);
        cardLp.rightMargin = dp(28);
        addView(card, cardLp);
    }

    public native void attachTo(FrameLayout parent);

    public native void show();

    public native void dismiss();

    public native boolean handleBackPress();

    private native void refreshTitle();

    private native void refreshPages();

    private native int getPageCount();

    private native View createPageView(KeyMapStore.Binding binding);

    private native TextView createTextView();

    private native int dp(int value);

    /**
     * Static helper that dismisses the given overlay; the view argument is ignored.
     */
    public static void onBackgroundTap(PageSelectOverlay overlay, View view) {
        overlay.dismiss();
    }

    /**
     * Static click handler that does nothing with the view it receives.
     */
    public static void ignoreClick(View view) {
    }
}
