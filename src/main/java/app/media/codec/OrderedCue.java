package app.media.codec;

import android.text.Layout;

import androidx.annotation.NonNull;
import app.subtitle.Cue;

final class OrderedCue extends Cue implements Comparable<OrderedCue> {

    public final int order;

    public OrderedCue(
            CharSequence text,
            Layout.Alignment textAlignment,
            float line,
            int lineType,
            int lineAnchor,
            float position,
            int positionAnchor,
            float size,
            boolean windowColorSet,
            int windowColor,
            int order) {
        super(text, textAlignment, line, lineType, lineAnchor, position, positionAnchor, size,
                windowColorSet, windowColor);
        this.order = order;
    }

    @Override
    public int compareTo(@NonNull OrderedCue other) {
        return other.order < this.order ? -1 : other.order > this.order ? 1 : 0;
    }

}
