/*
 * Adds audio options on top of ChoiceBuilder: a quality level and a duration window. Each value is
 * set through a chainable setter that returns the builder cast to its Returner type.
 */
package album.builder;

import android.content.Context;

import androidx.annotation.IntRange;

public abstract class AudioBuilder<Returner extends AudioBuilder, Result, Cancel, Checked> extends ChoiceBuilder<Returner, Result, Cancel, Checked> {

    int quality = 1;

    /**
     * Both bounds start at Integer.MAX_VALUE (2147483647) widened to long. The setters never
     * compare them, so a minimum above the maximum is stored as given.
     */
    long minDuration = Integer.MAX_VALUE;
    long maxDuration = Integer.MAX_VALUE;

    AudioBuilder(Context context) {
        super(context);
    }

    /**
     * IntRange is only a lint hint, so at run time any int is stored, including values other than
     * 0 and 1.
     */
    public Returner setQuality(@IntRange(from = 0, to = 1) int quality) {
        this.quality = quality;
        return (Returner) this;
    }

    public Returner setMinDuration(@IntRange(from = 1) long duration) {
        this.minDuration = duration;
        return (Returner) this;
    }

    public Returner setMaxDuration(@IntRange(from = 1) long duration) {
        this.maxDuration = duration;
        return (Returner) this;
    }

}
