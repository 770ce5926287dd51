package app.brilenex;

import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.VocabItem;
import com.altatro.dict.VocabSourceItem;

import java.util.List;

/** Lists where a collected word was met: one label a source, in the container the screen gives. */
public final class SourceLayoutHelper {

    public static final SourceLayoutHelper INSTANCE = new SourceLayoutHelper();

    private SourceLayoutHelper() {
    }

    /** Shows up to maxCount of the word's sources; false (and the container hidden) when it has none. */
    public final boolean showSources(LinearLayout container, VocabItem item, int maxCount, float textSizeSp) {
        container.removeAllViews();
        List<VocabSourceItem> sources = item.sources;
        if (sources == null || sources.isEmpty()) {
            container.setVisibility(View.GONE);
            return false;
        }
        for (int i = 0; i < sources.size() && i < maxCount; i++) {
            TextView label = new TextView(container.getContext());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            label.setText(VocabSourceUtils.formatSourceLabel(sources.get(i)));
            container.addView(label);
        }
        container.setVisibility(View.VISIBLE);
        return true;
    }

    public final boolean bindSources(LinearLayout container, VocabItem item, int maxCount) {
        return showSources(container, item, maxCount, 12f);
    }

    /** bindSources with its default: every source. */
    public static boolean bindSources$default(SourceLayoutHelper helper, LinearLayout container, VocabItem item,
                                              int maxCount, int mask, Object marker) {
        if ((mask & 4) != 0) {
            maxCount = Integer.MAX_VALUE;
        }
        return helper.bindSources(container, item, maxCount);
    }
}
