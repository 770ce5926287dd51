/*
 * Resolves views of one layout from either an Activity or a Fragment host by sending both through
 * a shared ViewFinder2 lookup. Each public getter first rejects a null receiver, then casts the
 * host to ViewFinder2 and hands it to a private find helper. As a result, the Activity and
 * Fragment overloads for one view always reach the same id and class. Each helper calls
 * findViewByIdCached on the host, passing the host again as the first argument, together with the
 * id and the expected class. A host that does not implement ViewFinder2 fails with
 * ClassCastException at the cast, before any lookup happens. The class has no fields of its own.
 */
package app.viewbind.host;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.recite.widget.CountIndicatorView;

import viewfinder.ViewFinder2;

import androidx.annotation.NonNull;

import runtime.Metadata2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cached view lookups for the dialog_bottom_sheet_vip layout on an activity or fragment host.
 */
@Metadata2("SMAP\nDialogBottomSheetVip.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogBottomSheetVip.kt\nkotlinx/android/synthetic/main/dialog_bottom_sheet_vip/DialogBottomSheetVipKt\n*L\n1#1,78:1\n9#1:79\n9#1:80\n16#1:81\n16#1:82\n23#1:83\n23#1:84\n30#1:85\n30#1:86\n37#1:87\n37#1:88\n44#1:89\n44#1:90\n51#1:91\n51#1:92\n58#1:93\n58#1:94\n65#1:95\n65#1:96\n72#1:97\n72#1:98\n*S KotlinDebug\n*F\n+ 1 DialogBottomSheetVip.kt\nkotlinx/android/synthetic/main/dialog_bottom_sheet_vip/DialogBottomSheetVipKt\n*L\n11#1:79\n13#1:80\n18#1:81\n20#1:82\n25#1:83\n27#1:84\n32#1:85\n34#1:86\n39#1:87\n41#1:88\n46#1:89\n48#1:90\n53#1:91\n55#1:92\n60#1:93\n62#1:94\n67#1:95\n69#1:96\n74#1:97\n76#1:98\n*E\n")
public final class DialogBottomSheetVipViewsKt {
    /**
     * For example, getImageButton(activity) checks that activity is non-null, casts it to
     * ViewFinder2 and calls findImageButton. That helper asks the same finder for R.id.ˑⁱ typed as
     * ImageButton, and the Fragment overload below ends in the identical call.
     */
    public static final ImageButton getImageButton(@NonNull Activity activity) {
        // A null receiver throws here at once, with "<this>" as the parameter name in the message,
        // so it never reaches the cast.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast is checked only at run time: the activity must implement ViewFinder2, or this
        // line throws ClassCastException.
        return findImageButton((ViewFinder2) activity);
    }

    /**
     * This is the Fragment counterpart of getCountIndicatorView(Activity) further down; both end
     * in findCountIndicatorView, so changing the id there changes both.
     */
    public static final CountIndicatorView getCountIndicatorView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findCountIndicatorView((ViewFinder2) fragment);
    }

    /**
     * Follows the same path as the Activity overload above, with the fragment acting as the
     * ViewFinder2.
     */
    public static final ImageButton getImageButton(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findImageButton((ViewFinder2) fragment);
    }

    /**
     * Private, so callers go through the null-checked getters. The finder is passed both as
     * receiver and as first argument of findViewByIdCached, and the class argument fixes the
     * returned type to ImageButton.
     */
    private static final ImageButton findImageButton(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.ˑⁱ, ImageButton.class);
    }

    private static final CountIndicatorView findCountIndicatorView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.WO, CountIndicatorView.class);
    }

    public static final LinearLayout getLinearLayout1(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findLinearLayout1((ViewFinder2) activity);
    }

    public static final LinearLayout getLinearLayout1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findLinearLayout1((ViewFinder2) fragment);
    }

    /**
     * Shared by both getLinearLayout1 overloads; getLinearLayout2 reads a different id, R.id.Lt,
     * even though it returns the same type.
     */
    private static final LinearLayout findLinearLayout1(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.יᴵ, LinearLayout.class);
    }

    public static final AppButton getAppButton(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findAppButton((ViewFinder2) activity);
    }

    public static final AppButton getAppButton(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findAppButton((ViewFinder2) fragment);
    }

    private static final AppButton findAppButton(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.ᐧˎ, AppButton.class);
    }

    public static final ImageView getImageView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findImageView((ViewFinder2) activity);
    }

    public static final ImageView getImageView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findImageView((ViewFinder2) fragment);
    }

    private static final ImageView findImageView(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Wc, ImageView.class);
    }

    public static final LinearLayout getLinearLayout2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findLinearLayout2((ViewFinder2) activity);
    }

    public static final LinearLayout getLinearLayout2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findLinearLayout2((ViewFinder2) fragment);
    }

    private static final LinearLayout findLinearLayout2(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.Lt, LinearLayout.class);
    }

    public static final TextView getTextView1(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findTextView1((ViewFinder2) activity);
    }

    public static final TextView getTextView1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findTextView1((ViewFinder2) fragment);
    }

    /**
     * Sits among the TextView helpers but is reached only from the getViewPager2 overloads at the
     * end of the class.
     */
    private static final ViewPager2 findViewPager2(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.yO, ViewPager2.class);
    }

    private static final TextView findTextView1(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.yM, TextView.class);
    }

    /**
     * The Activity overload of getCountIndicatorView; its Fragment twin appears earlier, and both
     * share findCountIndicatorView with R.id.WO.
     */
    public static final CountIndicatorView getCountIndicatorView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findCountIndicatorView((ViewFinder2) activity);
    }

    /**
     * getTextView1, 2 and 3 differ only by id (yM, zM, AM); the numeric suffix tells the getters
     * apart and says nothing about their order in the layout.
     */
    public static final TextView getTextView2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findTextView2((ViewFinder2) activity);
    }

    public static final TextView getTextView2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findTextView2((ViewFinder2) fragment);
    }

    private static final TextView findTextView2(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.zM, TextView.class);
    }

    public static final TextView getTextView3(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findTextView3((ViewFinder2) activity);
    }

    public static final TextView getTextView3(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findTextView3((ViewFinder2) fragment);
    }

    private static final TextView findTextView3(ViewFinder2 finder) {
        return finder.findViewByIdCached(finder, R.id.AM, TextView.class);
    }

    /**
     * Like every getter here, this one null-checks, casts and delegates, returning what
     * findViewPager2 obtains for R.id.yO.
     */
    public static final ViewPager2 getViewPager2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findViewPager2((ViewFinder2) activity);
    }

    public static final ViewPager2 getViewPager2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findViewPager2((ViewFinder2) fragment);
    }
}
