/*
 * Holds a panel's tab index, scroll offset and item count, and converts them to and from an
 * Android Bundle under three fixed keys. Calling toBundle and then fromBundle restores the same
 * three values. The mode and size constants and the two source-only annotations sit alongside but
 * take no part in the conversion.
 */
package app.state;

import android.os.Bundle;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.parcel.ExperimentalApi;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.util.Util;

@ExperimentalApi
public final class PanelState implements Bundleable {
    /**
     * Mutable, unlike itemCount, so callers may change position after construction; toBundle
     * writes whatever value is current.
     */
    public int tabIndex;
    public int scrollOffset;
    public final int itemCount;

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.TYPE_USE)
    public @interface Anchor {}

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.TYPE_USE)
    public @interface Direction {}

    public static final int MODE_OFF = 0;
    public static final int MODE_ON = 1;
    public static final int MODE_AUTO = 2;
    public static final int MODE_MANUAL = 3;
    /**
     * Size values restart at 0, so SIZE_SMALL equals MODE_OFF and an int alone does not tell which
     * group it came from.
     */
    public static final int SIZE_SMALL = 0;
    public static final int SIZE_MEDIUM = 1;
    public static final int SIZE_LARGE = 2;

    // Bundle keys
    private static final String KEY_TAB_INDEX =
            Util.intToStringMaxRadix(0);
    private static final String KEY_SCROLL_OFFSET =
            Util.intToStringMaxRadix(1);
    private static final String KEY_ITEM_COUNT =
            Util.intToStringMaxRadix(2);

    public PanelState(int tabIndex, int scrollOffset, int itemCount) {
        this.tabIndex = tabIndex;
        this.scrollOffset = scrollOffset;
        this.itemCount = itemCount;
    }

    /**
     * Bundle.getInt returns 0 for an absent key, so an empty bundle yields a state with all three
     * fields at 0.
     */
    public static PanelState fromBundle(Bundle bundle) {
        return new PanelState(bundle.getInt(KEY_TAB_INDEX),
                bundle.getInt(KEY_SCROLL_OFFSET),
                bundle.getInt(KEY_ITEM_COUNT));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TAB_INDEX, tabIndex);
        bundle.putInt(KEY_SCROLL_OFFSET, scrollOffset);
        bundle.putInt(KEY_ITEM_COUNT, itemCount);
        return bundle;
    }
}
