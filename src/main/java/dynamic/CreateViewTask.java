/*
 * Defers building the delegate's view. When applied, it asks the delegate for a view using the
 * captured inflater, container and saved state, then places that view in a FrameLayout. getLevel
 * reports 2.
 */
package dynamic;

import com.google.android.gms.dynamic.LifecycleDelegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class CreateViewTask implements LifecycleTask {
    final DeferredLifecycleHelper host;
    final FrameLayout layout;
    final LayoutInflater inflater;
    final ViewGroup container;
    final Bundle savedState;

    CreateViewTask(DeferredLifecycleHelper host, FrameLayout layout, LayoutInflater inflater,
            ViewGroup container, Bundle savedState) {
        this.host = host;
        this.layout = layout;
        this.inflater = inflater;
        this.container = container;
        this.savedState = savedState;
    }

    @Override
    public final int getLevel() {
        return 2;
    }

    @Override
    public final void apply(LifecycleDelegate result) {
        // Clearing first leaves the frame with a single child, so applying again replaces the old
        // view instead of stacking a second one. A null view from onCreateView would make addView
        // throw.
        layout.removeAllViews();
        layout.addView(DeferredLifecycleHelper.getDelegate(host).onCreateView(inflater, container, savedState));
    }
}
