/*
 * Click listener capturing a RalsaVelActivity, two TextViews, a raw List and a Resources object.
 * The native onClick() receives the clicked view and can use all five stored references.
 */
package app.recite.listeners;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.RalsaVelActivity;

import java.util.List;

public final class WordListCountClickListener implements View.OnClickListener {
    public final RalsaVelActivity activity;
    public final TextView countView;
    /**
     * Held by reference, so later changes to this list are visible when a click arrives.
     */
    public final List items;
    public final TextView labelView;
    public final Resources resources;

    static {
        NativeUtil.classes3Ini0(1545);
    }

    public WordListCountClickListener(RalsaVelActivity activity, TextView countView, List items, TextView labelView, Resources resources) {
        this.activity = activity;
        this.countView = countView;
        this.items = items;
        this.labelView = labelView;
        this.resources = resources;
    }

    @Override
    public final native void onClick(View view);
}
