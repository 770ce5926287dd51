/*
 * Reads child views out of an already inflated View by id. Each getter hands the view, the id and
 * the expected class to ViewFinder.findView and returns the result typed to that class. No cast of
 * the receiver is involved, so any View can be passed in.
 */
package app.view.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.LanveDorView;

import viewcache.ViewFinder;

import org.jetbrains.annotations.NotNull;

/** Typed lookups of the child views of an inflated layout. */
public final class WidgetViewsKt {

    public static final TextView getSubtitle(@NotNull View $this$subtitle) {
        return ViewFinder.findView($this$subtitle, R.id.subtitle, TextView.class);
    }

    public static final TextView getTitle(@NotNull View $this$title) {
        return ViewFinder.findView($this$title, R.id.title, TextView.class);
    }

    public static final ImageView getIcon(@NotNull View $this$icon) {
        return ViewFinder.findView($this$icon, R.id.icon, ImageView.class);
    }

    public static final FrameLayout getContainer(@NotNull View $this$container) {
        return ViewFinder.findView($this$container, R.id.container, FrameLayout.class);
    }

    /**
     * Typed as a plain View, so callers get only View methods on the divider; getRoot is typed the
     * same way.
     */
    public static final View getDivider(@NotNull View $this$divider) {
        return ViewFinder.findView($this$divider, R.id.divider, View.class);
    }

    public static final ScrollView getScroll(@NotNull View $this$scroll) {
        return ViewFinder.findView($this$scroll, R.id.scroll, ScrollView.class);
    }

    /**
     * Typed as LanveDorView, so the layout must hold that class under R.id.sound.
     */
    public static final LanveDorView getSound(@NotNull View $this$sound) {
        return ViewFinder.findView($this$sound, R.id.sound, LanveDorView.class);
    }

    public static final View getRoot(@NotNull View $this$root) {
        return ViewFinder.findView($this$root, R.id.root, View.class);
    }

    /**
     * The method name says panelLayout but the id looked up is R.id.panel; renaming either side
     * must keep that pairing.
     */
    public static final RelativeLayout getPanelLayout(@NotNull View $this$panelLayout) {
        return ViewFinder.findView($this$panelLayout, R.id.panel, RelativeLayout.class);
    }
}
