/*
 * Looks up views of one layout by resource id for Activity and Fragment receivers. Each public
 * accessor checks that its receiver is non-null, casts it to OooO0OO and asks findViewByIdCached
 * for a fixed id and expected view class. Every receiver must therefore also be an OooO0OO
 * instance, or a ClassCastException follows. Each id comes in three overloads: one for Activity,
 * one for Fragment and a private one taking OooO0OO directly.
 */
package app.ui.studylist;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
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
 * Carries source-mapping data that debuggers use to relate these methods to Kotlin lines. It has
 * no effect at run time.
 */
@SourceDebugExtension("SMAP\nItemCaldeTor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemCaldeTor.kt\nkotlinx/android/synthetic/main/item_bottom_study_list/ItemCaldeTorKt\n*L\n1#1,64:1\n9#1:65\n9#1:66\n16#1:67\n16#1:68\n23#1:69\n23#1:70\n30#1:71\n30#1:72\n37#1:73\n37#1:74\n44#1:75\n44#1:76\n51#1:77\n51#1:78\n58#1:79\n58#1:80\n*S KotlinDebug\n*F\n+ 1 ItemCaldeTor.kt\nkotlinx/android/synthetic/main/item_bottom_study_list/ItemCaldeTorKt\n*L\n11#1:65\n13#1:66\n18#1:67\n20#1:68\n25#1:69\n27#1:70\n32#1:71\n34#1:72\n39#1:73\n41#1:74\n46#1:75\n48#1:76\n53#1:77\n55#1:78\n60#1:79\n62#1:80\n*E\n")
public final class StudyListViewsKt {
    /**
     * Gives the view under R.id.P2 as a plain View, so callers that need a subtype must cast it
     * themselves.
     */
    public static final View getItemView(@NotNull Activity $this$itemView) {
        // Fails fast on a null receiver, naming it as <this>, before the cast or lookup run.
        Intrinsics.checkNotNullParameter($this$itemView, "<this>");
        // An Activity that is not also an OooO0OO throws ClassCastException here.
        OooO0OO container = (OooO0OO) $this$itemView;
        // The container is passed both as the call's receiver and as its first argument.
        return container.findViewByIdCached(container, R.id.P2, View.class);
    }

    /**
     * Same lookup as the Activity overload, but for a Fragment receiver, with the same cast
     * requirement.
     */
    public static final View getItemView(@NotNull Fragment $this$itemView) {
        Intrinsics.checkNotNullParameter($this$itemView, "<this>");
        OooO0OO container = (OooO0OO) $this$itemView;
        return container.findViewByIdCached(container, R.id.P2, View.class);
    }

    /**
     * Private overload that takes an OooO0OO directly and so skips both the null check and the
     * cast.
     */
    private static final View getItemView(OooO0OO $this$itemView) {
        return $this$itemView.findViewByIdCached($this$itemView, R.id.P2, View.class);
    }

    /**
     * Requests R.id.Ye as a CheckBox; the class argument tells findViewByIdCached which type to
     * return.
     */
    public static final CheckBox getItemCheckBox(@NotNull Activity $this$itemCheckBox) {
        Intrinsics.checkNotNullParameter($this$itemCheckBox, "<this>");
        OooO0OO container = (OooO0OO) $this$itemCheckBox;
        return container.findViewByIdCached(container, R.id.Ye, CheckBox.class);
    }

    /**
     * Fragment form of the CheckBox lookup under R.id.Ye.
     */
    public static final CheckBox getItemCheckBox(@NotNull Fragment $this$itemCheckBox) {
        Intrinsics.checkNotNullParameter($this$itemCheckBox, "<this>");
        OooO0OO container = (OooO0OO) $this$itemCheckBox;
        return container.findViewByIdCached(container, R.id.Ye, CheckBox.class);
    }

    private static final CheckBox getItemCheckBox(OooO0OO $this$itemCheckBox) {
        return $this$itemCheckBox.findViewByIdCached($this$itemCheckBox, R.id.Ye, CheckBox.class);
    }

    /**
     * R.id.gf here and R.id.zo further down are both ImageView lookups, so only the id tells them
     * apart.
     */
    public static final ImageView getItemImage(@NotNull Activity $this$itemImage) {
        Intrinsics.checkNotNullParameter($this$itemImage, "<this>");
        OooO0OO container = (OooO0OO) $this$itemImage;
        return container.findViewByIdCached(container, R.id.gf, ImageView.class);
    }

    /**
     * Fragment form of the ImageView lookup under R.id.gf.
     */
    public static final ImageView getItemImage(@NotNull Fragment $this$itemImage) {
        Intrinsics.checkNotNullParameter($this$itemImage, "<this>");
        OooO0OO container = (OooO0OO) $this$itemImage;
        return container.findViewByIdCached(container, R.id.gf, ImageView.class);
    }

    private static final ImageView getItemImage(OooO0OO $this$itemImage) {
        return $this$itemImage.findViewByIdCached($this$itemImage, R.id.gf, ImageView.class);
    }

    /**
     * Requests R.id.hf as a LinearLayout.
     */
    public static final LinearLayout getItemContainer(@NotNull Activity $this$itemContainer) {
        Intrinsics.checkNotNullParameter($this$itemContainer, "<this>");
        OooO0OO container = (OooO0OO) $this$itemContainer;
        return container.findViewByIdCached(container, R.id.hf, LinearLayout.class);
    }

    /**
     * Fragment form of the LinearLayout lookup under R.id.hf.
     */
    public static final LinearLayout getItemContainer(@NotNull Fragment $this$itemContainer) {
        Intrinsics.checkNotNullParameter($this$itemContainer, "<this>");
        OooO0OO container = (OooO0OO) $this$itemContainer;
        return container.findViewByIdCached(container, R.id.hf, LinearLayout.class);
    }

    private static final LinearLayout getItemContainer(OooO0OO $this$itemContainer) {
        return $this$itemContainer.findViewByIdCached($this$itemContainer, R.id.hf, LinearLayout.class);
    }

    /**
     * ImageView lookup under R.id.zo, separate from the one under R.id.gf.
     */
    public static final ImageView getItemIcon(@NotNull Activity $this$itemIcon) {
        Intrinsics.checkNotNullParameter($this$itemIcon, "<this>");
        OooO0OO container = (OooO0OO) $this$itemIcon;
        return container.findViewByIdCached(container, R.id.zo, ImageView.class);
    }

    /**
     * Fragment form of the ImageView lookup under R.id.zo.
     */
    public static final ImageView getItemIcon(@NotNull Fragment $this$itemIcon) {
        Intrinsics.checkNotNullParameter($this$itemIcon, "<this>");
        OooO0OO container = (OooO0OO) $this$itemIcon;
        return container.findViewByIdCached(container, R.id.zo, ImageView.class);
    }

    private static final ImageView getItemIcon(OooO0OO $this$itemIcon) {
        return $this$itemIcon.findViewByIdCached($this$itemIcon, R.id.zo, ImageView.class);
    }

    /**
     * R.id.RH, R.id.TH and R.id.VH are all TextView lookups; only the id separates the three
     * getters.
     */
    public static final TextView getItemTitle(@NotNull Activity $this$itemTitle) {
        Intrinsics.checkNotNullParameter($this$itemTitle, "<this>");
        OooO0OO container = (OooO0OO) $this$itemTitle;
        return container.findViewByIdCached(container, R.id.RH, TextView.class);
    }

    /**
     * Fragment form of the TextView lookup under R.id.RH.
     */
    public static final TextView getItemTitle(@NotNull Fragment $this$itemTitle) {
        Intrinsics.checkNotNullParameter($this$itemTitle, "<this>");
        OooO0OO container = (OooO0OO) $this$itemTitle;
        return container.findViewByIdCached(container, R.id.RH, TextView.class);
    }

    private static final TextView getItemTitle(OooO0OO $this$itemTitle) {
        return $this$itemTitle.findViewByIdCached($this$itemTitle, R.id.RH, TextView.class);
    }

    /**
     * TextView lookup under R.id.TH, with the same null check and cast as the others.
     */
    public static final TextView getItemSubtitle(@NotNull Activity $this$itemSubtitle) {
        Intrinsics.checkNotNullParameter($this$itemSubtitle, "<this>");
        OooO0OO container = (OooO0OO) $this$itemSubtitle;
        return container.findViewByIdCached(container, R.id.TH, TextView.class);
    }

    /**
     * Fragment form of the TextView lookup under R.id.TH.
     */
    public static final TextView getItemSubtitle(@NotNull Fragment $this$itemSubtitle) {
        Intrinsics.checkNotNullParameter($this$itemSubtitle, "<this>");
        OooO0OO container = (OooO0OO) $this$itemSubtitle;
        return container.findViewByIdCached(container, R.id.TH, TextView.class);
    }

    private static final TextView getItemSubtitle(OooO0OO $this$itemSubtitle) {
        return $this$itemSubtitle.findViewByIdCached($this$itemSubtitle, R.id.TH, TextView.class);
    }

    /**
     * TextView lookup under R.id.VH, the last id the class handles.
     */
    public static final TextView getItemCount(@NotNull Activity $this$itemCount) {
        Intrinsics.checkNotNullParameter($this$itemCount, "<this>");
        OooO0OO container = (OooO0OO) $this$itemCount;
        return container.findViewByIdCached(container, R.id.VH, TextView.class);
    }

    /**
     * Fragment form of the TextView lookup under R.id.VH.
     */
    public static final TextView getItemCount(@NotNull Fragment $this$itemCount) {
        Intrinsics.checkNotNullParameter($this$itemCount, "<this>");
        OooO0OO container = (OooO0OO) $this$itemCount;
        return container.findViewByIdCached(container, R.id.VH, TextView.class);
    }

    /**
     * Private OooO0OO form under R.id.VH, with neither a null check nor a cast.
     */
    private static final TextView getItemCount(OooO0OO $this$itemCount) {
        return $this$itemCount.findViewByIdCached($this$itemCount, R.id.VH, TextView.class);
    }
}
