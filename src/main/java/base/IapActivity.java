package base;

import android.view.View;
import android.view.ViewGroup;

import com.altatro.utils.EuUtil;

import app.ui2.BaseActivity;

/**
 * Base of the screens that offer in-app purchases (the old reader). Purchases go through the billing
 * stand-in, which answers unpaid. In the night theme the page is dimmed by an overlay.
 */
public abstract class IapActivity extends BaseActivity {

    /** Lays a dimming layer over the screen in the night theme; touches pass through it. */
    public void addNightThemeOverlay() {
        if (!EuUtil.isNightMode()) return;
        View overlay = new View(this);
        overlay.setBackgroundColor(0x66000000);
        ((ViewGroup) getWindow().getDecorView()).addView(overlay,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
