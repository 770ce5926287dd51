/*
 * Fetches a toolbar and three text views under a root view, each by handing ViewFinder3.find the
 * view, a fixed id and the wanted class.
 */
package app.ui.obdelio4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.altatro.dict.R;

import viewfinder.ViewFinder3;

public final class ViewBindingsKt {
    public static final Toolbar findToolbar(View view) {
        return ViewFinder3.find(view, R.id.PE, Toolbar.class);
    }

    /**
     * Shares its name with ViewExtensionsKt.findTitleText but uses another id.
     */
    public static final TextView findTitleText(View view) {
        return ViewFinder3.find(view, R.id.יٴ, TextView.class);
    }

    public static final TextView findSubtitleText(View view) {
        return ViewFinder3.find(view, R.id.KH, TextView.class);
    }

    public static final TextView findBodyText(View view) {
        return ViewFinder3.find(view, R.id.tJ, TextView.class);
    }
}
