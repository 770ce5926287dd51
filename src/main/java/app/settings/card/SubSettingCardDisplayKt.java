/*
 * Typed lookups of the views in one settings card layout. Each view id has three static overloads,
 * taking an Activity, a Fragment or an OooO0OO directly, and every one ends in the same call,
 * findViewByIdCached(container, id, Class), on that container. The Activity and Fragment versions
 * first cast their argument to OooO0OO, so they work only on hosts that are also of that type. No
 * state is kept in this class, and the finders can be called in any order.
 */
package app.settings.card;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.recite.widget.MultiTextSwitchCompat;
import com.altatro.recite.widget.SettingItemLayout;

import u10b7.OooO0OO;

/**
 * Cached view lookups for the sub_setting_card_display layout, usable from an
 * Activity, a Fragment or the view container itself.
 */
public final class SubSettingCardDisplayKt {

    /**
     * Works only when the Activity is also an OooO0OO; any other Activity makes the cast below
     * throw ClassCastException before any lookup happens.
     */
    public static final SettingItemLayout findSettingItemLayout(Activity activity) {
        OooO0OO container = (OooO0OO) activity;
        // The container is both the receiver and the first argument. The Class literal matches the
        // declared return type, so changing a finder's return type means changing this literal
        // with it.
        return container.findViewByIdCached(container, R.id.f0, SettingItemLayout.class);
    }

    /**
     * Same contract as the Activity overload: the Fragment object itself, not its hosting
     * Activity, must be the OooO0OO, or the cast fails.
     */
    public static final SettingItemLayout findSettingItemLayout(Fragment fragment) {
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.f0, SettingItemLayout.class);
    }

    /**
     * For code that already holds an OooO0OO, so no cast is needed and no ClassCastException can
     * arise here; being private, it is callable only from inside this class.
     */
    private static final SettingItemLayout findSettingItemLayout(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.f0, SettingItemLayout.class);
    }

    /**
     * Asks for View.class, so callers get nothing narrower than View for R.id.kx and must cast
     * themselves if they need a specific widget type.
     */
    public static final View findViewKx(Activity activity) {
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.kx, View.class);
    }

    public static final View findViewKx(Fragment fragment) {
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.kx, View.class);
    }

    private static final View findViewKx(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.kx, View.class);
    }

    /**
     * From here every finder returns SwitchCompat, except the two MultiTextSwitchCompat groups for
     * R.id.PA and R.id.TA. Each id keeps the same Activity, Fragment and OooO0OO trio.
     */
    public static final SwitchCompat findSwitchVb(Activity activity) {
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.vB, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchVb(Fragment fragment) {
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.vB, SwitchCompat.class);
    }

    private static final SwitchCompat findSwitchVb(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.vB, SwitchCompat.class);
    }

    /**
     * Method names capitalize the id's first letter and lowercase its second, so the id's real
     * casing can't be read from the name. Here findSwitchUa looks up R.id.UA, while findSwitchVb
     * above uses R.id.vB.
     */
    public static final SwitchCompat findSwitchUa(Activity activity) {
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.UA, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchUa(Fragment fragment) {
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.UA, SwitchCompat.class);
    }

    private static final SwitchCompat findSwitchUa(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.UA, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchTb(Activity activity) {
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.TB, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchTb(Fragment fragment) {
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.TB, SwitchCompat.class);
    }

    private static final SwitchCompat findSwitchTb(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.TB, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchSa(Activity activity) {
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.SA, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchSa(Fragment fragment) {
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.SA, SwitchCompat.class);
    }

    private static final SwitchCompat findSwitchSa(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.SA, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchQb(Activity activity) {
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.QB, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchQb(Fragment fragment) {
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.QB, SwitchCompat.class);
    }

    private static final SwitchCompat findSwitchQb(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.QB, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchPb(Activity activity) {
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.PB, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchPb(Fragment fragment) {
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.PB, SwitchCompat.class);
    }

    private static final SwitchCompat findSwitchPb(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.PB, SwitchCompat.class);
    }

    /**
     * R.id.gB starts lowercase, unlike the neighbouring QB and PB ids. When adding a finder, copy
     * the id exactly as it appears in R rather than deriving it from the method name.
     */
    public static final SwitchCompat findSwitchGb(Activity activity) {
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.gB, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchGb(Fragment fragment) {
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.gB, SwitchCompat.class);
    }

    private static final SwitchCompat findSwitchGb(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.gB, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchXb(Activity activity) {
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.XB, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchXb(Fragment fragment) {
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.XB, SwitchCompat.class);
    }

    private static final SwitchCompat findSwitchXb(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.XB, SwitchCompat.class);
    }

    /**
     * Returns MultiTextSwitchCompat for R.id.PA. This id differs only in its last letter from
     * R.id.PB, which findSwitchPb reads as a SwitchCompat, so check which one is passed when
     * editing either group.
     */
    public static final MultiTextSwitchCompat findMultiTextSwitchPa(Activity activity) {
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.PA, MultiTextSwitchCompat.class);
    }

    public static final MultiTextSwitchCompat findMultiTextSwitchPa(Fragment fragment) {
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.PA, MultiTextSwitchCompat.class);
    }

    private static final MultiTextSwitchCompat findMultiTextSwitchPa(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.PA, MultiTextSwitchCompat.class);
    }

    /**
     * Second MultiTextSwitchCompat finder, for R.id.TA. The SwitchCompat finder findSwitchTb uses
     * R.id.TB, again one letter apart.
     */
    public static final MultiTextSwitchCompat findMultiTextSwitchTa(Activity activity) {
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.TA, MultiTextSwitchCompat.class);
    }

    public static final MultiTextSwitchCompat findMultiTextSwitchTa(Fragment fragment) {
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.TA, MultiTextSwitchCompat.class);
    }

    private static final MultiTextSwitchCompat findMultiTextSwitchTa(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.TA, MultiTextSwitchCompat.class);
    }

    /**
     * The three overloads of a finder repeat the same id and Class literal. An edit to either must
     * be made in all three, or Activity, Fragment and OooO0OO callers will resolve different
     * views.
     */
    public static final SwitchCompat findSwitchHb(Activity activity) {
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.HB, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchHb(Fragment fragment) {
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.HB, SwitchCompat.class);
    }

    private static final SwitchCompat findSwitchHb(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.HB, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchRb(Activity activity) {
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.RB, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchRb(Fragment fragment) {
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.RB, SwitchCompat.class);
    }

    private static final SwitchCompat findSwitchRb(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.RB, SwitchCompat.class);
    }

    /**
     * Uses R.id.zB, whose first letter is lowercase, like gB and eB; the method name findSwitchZb
     * capitalizes it.
     */
    public static final SwitchCompat findSwitchZb(Activity activity) {
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.zB, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchZb(Fragment fragment) {
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.zB, SwitchCompat.class);
    }

    private static final SwitchCompat findSwitchZb(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.zB, SwitchCompat.class);
    }

    /**
     * Last SwitchCompat finder, for R.id.eB, following the same lowercase-first pattern as zB.
     */
    public static final SwitchCompat findSwitchEb(Activity activity) {
        OooO0OO container = (OooO0OO) activity;
        return container.findViewByIdCached(container, R.id.eB, SwitchCompat.class);
    }

    public static final SwitchCompat findSwitchEb(Fragment fragment) {
        OooO0OO container = (OooO0OO) fragment;
        return container.findViewByIdCached(container, R.id.eB, SwitchCompat.class);
    }

    /**
     * Private like the other OooO0OO overloads. Outside code holding an OooO0OO can still reach
     * this view through the Activity or Fragment overload, but only if that object is also an
     * Activity or Fragment.
     */
    private static final SwitchCompat findSwitchEb(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.eB, SwitchCompat.class);
    }
}
