/*
 * Gives Activity and Fragment callers typed access to five views through the same three-method
 * pattern. The public overloads reject a null receiver, cast it to OooO0OO and hand it to a
 * private helper. That helper calls findViewByIdCached with the container, an R.id value and the
 * wanted view class. A receiver that does not implement OooO0OO fails with ClassCastException.
 */
package app.ui.userlistitem;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import u10b7.OooO0OO;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Kotlin SMAP debug data maps these methods to lines of UserListFragmentItem.kt for debuggers and
 * stack traces.
 */
@SourceDebugExtension("SMAP\nUserListFragmentItem.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserListFragmentItem.kt\nkotlinx/android/synthetic/main/user_list_fragment_item/UserListFragmentItemKt\n*L\n1#1,43:1\n9#1:44\n9#1:45\n16#1:46\n16#1:47\n23#1:48\n23#1:49\n30#1:50\n30#1:51\n37#1:52\n37#1:53\n*S KotlinDebug\n*F\n+ 1 UserListFragmentItem.kt\nkotlinx/android/synthetic/main/user_list_fragment_item/UserListFragmentItemKt\n*L\n11#1:44\n13#1:45\n18#1:46\n20#1:47\n25#1:48\n27#1:49\n32#1:50\n34#1:51\n39#1:52\n41#1:53\n*E\n")
public final class UserListFragmentItemKt {
    /**
     * ImageView.class is passed so the generic lookup yields an ImageView; getActionImage uses the
     * same class with a different id, R.id.ow.
     */
    private static final ImageView getAvatarImage(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.T7, ImageView.class);
    }

    public static final ImageView getAvatarImage(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getAvatarImage((OooO0OO) activity);
    }

    public static final ImageView getAvatarImage(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getAvatarImage((OooO0OO) fragment);
    }

    /**
     * getNameText and getDetailText both request TextView.class and differ only by id (R.id.U7
     * versus R.id.pw).
     */
    private static final TextView getNameText(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.U7, TextView.class);
    }

    public static final TextView getNameText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getNameText((OooO0OO) activity);
    }

    public static final TextView getNameText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getNameText((OooO0OO) fragment);
    }

    /**
     * The only LinearLayout lookup, by R.id.hw; its result is returned as-is, with no null check
     * here.
     */
    private static final LinearLayout getItemContainer(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.hw, LinearLayout.class);
    }

    public static final LinearLayout getItemContainer(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getItemContainer((OooO0OO) activity);
    }

    public static final LinearLayout getItemContainer(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getItemContainer((OooO0OO) fragment);
    }

    private static final ImageView getActionImage(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.ow, ImageView.class);
    }

    public static final ImageView getActionImage(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getActionImage((OooO0OO) activity);
    }

    public static final ImageView getActionImage(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getActionImage((OooO0OO) fragment);
    }

    private static final TextView getDetailText(OooO0OO container) {
        return container.findViewByIdCached(container, R.id.pw, TextView.class);
    }

    /**
     * The null check runs before the cast because casting null succeeds in Java; without it the
     * failure would move into the helper's findViewByIdCached call.
     */
    public static final TextView getDetailText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getDetailText((OooO0OO) activity);
    }

    /**
     * A Fragment passes the null check whatever its type, so one that does not implement OooO0OO
     * throws ClassCastException here.
     */
    public static final TextView getDetailText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getDetailText((OooO0OO) fragment);
    }
}
