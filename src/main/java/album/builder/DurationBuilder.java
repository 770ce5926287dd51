/*
 * Holds the same quality and duration settings as AudioBuilder, layered over ChoiceBuilder.
 * Subclasses therefore inherit the camera, column and filter options as well.
 */
package album.builder;

import android.content.Context;

import androidx.annotation.IntRange;

public abstract class DurationBuilder<Returner extends DurationBuilder, Result, Cancel, Checked> extends ChoiceBuilder<Returner, Result, Cancel, Checked> {

    int quality = 1;

    long minDuration = Integer.MAX_VALUE;
    long maxDuration = Integer.MAX_VALUE;

    DurationBuilder(Context context) {
        super(context);
    }

    public Returner setQuality(@IntRange(from = 0, to = 1) int quality) {
        this.quality = quality;
        return (Returner) this;
    }

    /**
     * The IntRange bounds are checked only by lint. At run time any long, including zero or a
     * negative value, is stored unchanged.
     */
    public Returner setMinDuration(@IntRange(from = 1) long duration) {
        this.minDuration = duration;
        return (Returner) this;
    }

    public Returner setMaxDuration(@IntRange(from = 1) long duration) {
        this.maxDuration = duration;
        return (Returner) this;
    }

}
