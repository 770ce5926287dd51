/*
 * Resolves the 34 child views of one screen by resource id, giving each view an Activity getter, a
 * Fragment getter and a private helper that all use the same id and view class. The public getters
 * reject a null receiver through the Kotlin null check, cast the receiver to ViewFinder2, and call
 * findViewByIdCached on it while also passing it as the first argument. The private helpers start
 * from a ViewFinder2 directly and skip both the check and the cast. No fields are kept here, so
 * any reuse of found views depends on the ViewFinder2 object. A receiver that does not implement
 * ViewFinder2 throws ClassCastException at the cast.
 */
package app.recite.stats2;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.ReciteStudyTotalSectionView;
import com.altatro.dict.ui.widget.ScrollWebView;

import viewfinder.ViewFinder2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

// Cached view lookups for the activity_recite_stats layout, reachable from an Activity or a Fragment.
@SourceDebugExtension("SMAP\nActivityReciteStats.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityReciteStats.kt\nkotlinx/android/synthetic/main/activity_recite_stats/ActivityReciteStatsKt\n*L\n1#1,246:1\n9#1:247\n9#1:248\n16#1:249\n16#1:250\n23#1:251\n23#1:252\n30#1:253\n30#1:254\n37#1:255\n37#1:256\n44#1:257\n44#1:258\n51#1:259\n51#1:260\n58#1:261\n58#1:262\n65#1:263\n65#1:264\n72#1:265\n72#1:266\n79#1:267\n79#1:268\n86#1:269\n86#1:270\n93#1:271\n93#1:272\n100#1:273\n100#1:274\n107#1:275\n107#1:276\n114#1:277\n114#1:278\n121#1:279\n121#1:280\n128#1:281\n128#1:282\n135#1:283\n135#1:284\n142#1:285\n142#1:286\n149#1:287\n149#1:288\n156#1:289\n156#1:290\n163#1:291\n163#1:292\n170#1:293\n170#1:294\n177#1:295\n177#1:296\n184#1:297\n184#1:298\n191#1:299\n191#1:300\n198#1:301\n198#1:302\n205#1:303\n205#1:304\n212#1:305\n212#1:306\n219#1:307\n219#1:308\n226#1:309\n226#1:310\n233#1:311\n233#1:312\n240#1:313\n240#1:314\n*S KotlinDebug\n*F\n+ 1 ActivityReciteStats.kt\nkotlinx/android/synthetic/main/activity_recite_stats/ActivityReciteStatsKt\n*L\n11#1:247\n13#1:248\n18#1:249\n20#1:250\n25#1:251\n27#1:252\n32#1:253\n34#1:254\n39#1:255\n41#1:256\n46#1:257\n48#1:258\n53#1:259\n55#1:260\n60#1:261\n62#1:262\n67#1:263\n69#1:264\n74#1:265\n76#1:266\n81#1:267\n83#1:268\n88#1:269\n90#1:270\n95#1:271\n97#1:272\n102#1:273\n104#1:274\n109#1:275\n111#1:276\n116#1:277\n118#1:278\n123#1:279\n125#1:280\n130#1:281\n132#1:282\n137#1:283\n139#1:284\n144#1:285\n146#1:286\n151#1:287\n153#1:288\n158#1:289\n160#1:290\n165#1:291\n167#1:292\n172#1:293\n174#1:294\n179#1:295\n181#1:296\n186#1:297\n188#1:298\n193#1:299\n195#1:300\n200#1:301\n202#1:302\n207#1:303\n209#1:304\n214#1:305\n216#1:306\n221#1:307\n223#1:308\n228#1:309\n230#1:310\n235#1:311\n237#1:312\n242#1:313\n244#1:314\n*E\n")
public final class ActivityReciteStatsKt {
   // Passing an Activity that is not a ViewFinder2 still compiles but throws ClassCastException at
   // the cast below. The id ـˊ and TextView.class must stay identical to those in
   // getTextView1FromFragment and findTextView1, so that all three routes reach the same view.
   public static final TextView getTextView1FromActivity(@NotNull Activity $this$textView1) {
      // Runs before the cast, so a null receiver throws here rather than at the cast. The label
      // "<this>" is the parameter name that the Kotlin runtime puts in its exception message.
      Intrinsics.checkNotNullParameter($this$textView1, "<this>");
      // The cast changes only the static type: viewBinder is the very same object as the Activity,
      // so the lookup below is made on the Activity itself.
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView1;
      // The finder appears twice, as the object the call runs on and as its first argument. The
      // class literal names the type requested and matches the declared return type, so changing
      // one means changing the other.
      return viewBinder.findViewByIdCached(viewBinder, R.id.ـˊ, TextView.class);
   }

   // Same lookup as the Activity getter, but the cast is applied to the Fragment object itself.
   // The Fragment, not its host Activity, must implement ViewFinder2, or this throws
   // ClassCastException.
   public static final TextView getTextView1FromFragment(@NotNull Fragment $this$textView1) {
      Intrinsics.checkNotNullParameter($this$textView1, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView1;
      return viewBinder.findViewByIdCached(viewBinder, R.id.ـˊ, TextView.class);
   }

   // Takes an already cast ViewFinder2, so it has no null check or cast of its own. A null
   // argument fails with NullPointerException on the method call instead of with the Kotlin
   // receiver check.
   private static final TextView findTextView1(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.ـˊ, TextView.class);
   }

   // Guideline 2 uses id N7 in all three of its methods. The other guidelines use O7, I7 and M7,
   // so a copied getter for a new guideline needs its own id, or it silently returns an existing
   // guideline.
   public static final Guideline getGuideline2FromActivity(@NotNull Activity $this$guideline2) {
      Intrinsics.checkNotNullParameter($this$guideline2, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$guideline2;
      return viewBinder.findViewByIdCached(viewBinder, R.id.N7, Guideline.class);
   }

   // Like every Fragment getter in this class, this never consults the host Activity. The result
   // for N7 is whatever the Fragment's own ViewFinder2 yields.
   public static final Guideline getGuideline2FromFragment(@NotNull Fragment $this$guideline2) {
      Intrinsics.checkNotNullParameter($this$guideline2, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$guideline2;
      return viewBinder.findViewByIdCached(viewBinder, R.id.N7, Guideline.class);
   }

   private static final Guideline findGuideline2(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.N7, Guideline.class);
   }

   // Requests the androidx.appcompat Toolbar named in the imports, not android.widget.Toolbar.
   // Switching that import changes the class passed to the finder, and with it the declared return
   // type of all three toolbar methods.
   public static final Toolbar getToolbar3FromActivity(@NotNull Activity $this$toolbar3) {
      Intrinsics.checkNotNullParameter($this$toolbar3, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$toolbar3;
      return viewBinder.findViewByIdCached(viewBinder, R.id.PE, Toolbar.class);
   }

   public static final Toolbar getToolbar3FromFragment(@NotNull Fragment $this$toolbar3) {
      Intrinsics.checkNotNullParameter($this$toolbar3, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$toolbar3;
      return viewBinder.findViewByIdCached(viewBinder, R.id.PE, Toolbar.class);
   }

   private static final Toolbar findToolbar3(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.PE, Toolbar.class);
   }

   // Sections 4 to 7 all request ReciteStudyTotalSectionView and differ only by id: oF, pF, rF and
   // uF. If two ids are swapped, the code still compiles and returns the right class but the wrong
   // section, because the type cannot tell them apart.
   public static final ReciteStudyTotalSectionView getStudyTotalSection4FromActivity(@NotNull Activity $this$studyTotalSection4) {
      Intrinsics.checkNotNullParameter($this$studyTotalSection4, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$studyTotalSection4;
      return viewBinder.findViewByIdCached(viewBinder, R.id.oF, ReciteStudyTotalSectionView.class);
   }

   public static final ReciteStudyTotalSectionView getStudyTotalSection4FromFragment(@NotNull Fragment $this$studyTotalSection4) {
      Intrinsics.checkNotNullParameter($this$studyTotalSection4, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$studyTotalSection4;
      return viewBinder.findViewByIdCached(viewBinder, R.id.oF, ReciteStudyTotalSectionView.class);
   }

   private static final ReciteStudyTotalSectionView findStudyTotalSection4(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.oF, ReciteStudyTotalSectionView.class);
   }

   // Section 5 uses pF, which differs from section 4's oF by a single letter. Mixing them up is
   // not caught by the compiler or by the class argument.
   public static final ReciteStudyTotalSectionView getStudyTotalSection5FromActivity(@NotNull Activity $this$studyTotalSection5) {
      Intrinsics.checkNotNullParameter($this$studyTotalSection5, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$studyTotalSection5;
      return viewBinder.findViewByIdCached(viewBinder, R.id.pF, ReciteStudyTotalSectionView.class);
   }

   public static final ReciteStudyTotalSectionView getStudyTotalSection5FromFragment(@NotNull Fragment $this$studyTotalSection5) {
      Intrinsics.checkNotNullParameter($this$studyTotalSection5, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$studyTotalSection5;
      return viewBinder.findViewByIdCached(viewBinder, R.id.pF, ReciteStudyTotalSectionView.class);
   }

   private static final ReciteStudyTotalSectionView findStudyTotalSection5(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.pF, ReciteStudyTotalSectionView.class);
   }

   // Section 6 uses rF and section 7 uses uF. The ids do not follow a letter sequence, so read
   // each id from its own getter rather than inferring it from the neighbouring ones.
   public static final ReciteStudyTotalSectionView getStudyTotalSection6FromActivity(@NotNull Activity $this$studyTotalSection6) {
      Intrinsics.checkNotNullParameter($this$studyTotalSection6, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$studyTotalSection6;
      return viewBinder.findViewByIdCached(viewBinder, R.id.rF, ReciteStudyTotalSectionView.class);
   }

   public static final ReciteStudyTotalSectionView getStudyTotalSection6FromFragment(@NotNull Fragment $this$studyTotalSection6) {
      Intrinsics.checkNotNullParameter($this$studyTotalSection6, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$studyTotalSection6;
      return viewBinder.findViewByIdCached(viewBinder, R.id.rF, ReciteStudyTotalSectionView.class);
   }

   // Mirrors getStudyTotalSection6FromActivity without the null check and the cast. If rF is ever
   // changed, this helper and the Fragment getter need the same edit.
   private static final ReciteStudyTotalSectionView findStudyTotalSection6(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.rF, ReciteStudyTotalSectionView.class);
   }

   public static final ReciteStudyTotalSectionView getStudyTotalSection7FromActivity(@NotNull Activity $this$studyTotalSection7) {
      Intrinsics.checkNotNullParameter($this$studyTotalSection7, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$studyTotalSection7;
      return viewBinder.findViewByIdCached(viewBinder, R.id.uF, ReciteStudyTotalSectionView.class);
   }

   public static final ReciteStudyTotalSectionView getStudyTotalSection7FromFragment(@NotNull Fragment $this$studyTotalSection7) {
      Intrinsics.checkNotNullParameter($this$studyTotalSection7, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$studyTotalSection7;
      return viewBinder.findViewByIdCached(viewBinder, R.id.uF, ReciteStudyTotalSectionView.class);
   }

   private static final ReciteStudyTotalSectionView findStudyTotalSection7(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.uF, ReciteStudyTotalSectionView.class);
   }

   // Text views 1, 8 to 11 and 13 to 21 all request TextView.class, so only the id tells them
   // apart. For example, text view 8 uses MG and text view 9 uses eH, and both getters would still
   // compile if those ids were exchanged.
   public static final TextView getTextView8FromActivity(@NotNull Activity $this$textView8) {
      Intrinsics.checkNotNullParameter($this$textView8, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView8;
      return viewBinder.findViewByIdCached(viewBinder, R.id.MG, TextView.class);
   }

   public static final TextView getTextView8FromFragment(@NotNull Fragment $this$textView8) {
      Intrinsics.checkNotNullParameter($this$textView8, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView8;
      return viewBinder.findViewByIdCached(viewBinder, R.id.MG, TextView.class);
   }

   private static final TextView findTextView8(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.MG, TextView.class);
   }

   // The number in each method name counts declarations in this class and has no relation to the
   // id. Text view 9 uses eH and text view 10 uses BH, with no shared pattern.
   public static final TextView getTextView9FromActivity(@NotNull Activity $this$textView9) {
      Intrinsics.checkNotNullParameter($this$textView9, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView9;
      return viewBinder.findViewByIdCached(viewBinder, R.id.eH, TextView.class);
   }

   public static final TextView getTextView9FromFragment(@NotNull Fragment $this$textView9) {
      Intrinsics.checkNotNullParameter($this$textView9, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView9;
      return viewBinder.findViewByIdCached(viewBinder, R.id.eH, TextView.class);
   }

   private static final TextView findTextView9(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.eH, TextView.class);
   }

   public static final TextView getTextView10FromActivity(@NotNull Activity $this$textView10) {
      Intrinsics.checkNotNullParameter($this$textView10, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView10;
      return viewBinder.findViewByIdCached(viewBinder, R.id.BH, TextView.class);
   }

   public static final TextView getTextView10FromFragment(@NotNull Fragment $this$textView10) {
      Intrinsics.checkNotNullParameter($this$textView10, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView10;
      return viewBinder.findViewByIdCached(viewBinder, R.id.BH, TextView.class);
   }

   private static final TextView findTextView10(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.BH, TextView.class);
   }

   public static final TextView getTextView11FromActivity(@NotNull Activity $this$textView11) {
      Intrinsics.checkNotNullParameter($this$textView11, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView11;
      return viewBinder.findViewByIdCached(viewBinder, R.id.SK, TextView.class);
   }

   public static final TextView getTextView11FromFragment(@NotNull Fragment $this$textView11) {
      Intrinsics.checkNotNullParameter($this$textView11, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView11;
      return viewBinder.findViewByIdCached(viewBinder, R.id.SK, TextView.class);
   }

   // Private counterpart of the two text view 11 getters, keyed on SK. It must be edited together
   // with them, because nothing checks that the three ids agree.
   private static final TextView findTextView11(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.SK, TextView.class);
   }

   // Guideline 12 (O7) is one of four Guideline lookups, with guidelines 2, 31 and 34. Each of the
   // four has its own id, and all three methods of a guideline repeat that id.
   public static final Guideline getGuideline12FromActivity(@NotNull Activity $this$guideline12) {
      Intrinsics.checkNotNullParameter($this$guideline12, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$guideline12;
      return viewBinder.findViewByIdCached(viewBinder, R.id.O7, Guideline.class);
   }

   public static final Guideline getGuideline12FromFragment(@NotNull Fragment $this$guideline12) {
      Intrinsics.checkNotNullParameter($this$guideline12, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$guideline12;
      return viewBinder.findViewByIdCached(viewBinder, R.id.O7, Guideline.class);
   }

   private static final Guideline findGuideline12(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.O7, Guideline.class);
   }

   // Text views 13 to 20 use the run FL, GL, HL, IL, JL, KL, LL, ML, and text view 21 breaks the
   // run with SL. Each of these ids appears in exactly three methods: one Activity getter, one
   // Fragment getter and one private helper.
   public static final TextView getTextView13FromActivity(@NotNull Activity $this$textView13) {
      Intrinsics.checkNotNullParameter($this$textView13, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView13;
      return viewBinder.findViewByIdCached(viewBinder, R.id.FL, TextView.class);
   }

   public static final TextView getTextView13FromFragment(@NotNull Fragment $this$textView13) {
      Intrinsics.checkNotNullParameter($this$textView13, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView13;
      return viewBinder.findViewByIdCached(viewBinder, R.id.FL, TextView.class);
   }

   private static final TextView findTextView13(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.FL, TextView.class);
   }

   public static final TextView getTextView14FromActivity(@NotNull Activity $this$textView14) {
      Intrinsics.checkNotNullParameter($this$textView14, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView14;
      return viewBinder.findViewByIdCached(viewBinder, R.id.GL, TextView.class);
   }

   public static final TextView getTextView14FromFragment(@NotNull Fragment $this$textView14) {
      Intrinsics.checkNotNullParameter($this$textView14, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView14;
      return viewBinder.findViewByIdCached(viewBinder, R.id.GL, TextView.class);
   }

   private static final TextView findTextView14(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.GL, TextView.class);
   }

   public static final TextView getTextView15FromActivity(@NotNull Activity $this$textView15) {
      Intrinsics.checkNotNullParameter($this$textView15, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView15;
      return viewBinder.findViewByIdCached(viewBinder, R.id.HL, TextView.class);
   }

   public static final TextView getTextView15FromFragment(@NotNull Fragment $this$textView15) {
      Intrinsics.checkNotNullParameter($this$textView15, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView15;
      return viewBinder.findViewByIdCached(viewBinder, R.id.HL, TextView.class);
   }

   // Keyed on HL like both text view 15 getters above. As with the other helpers, it assumes the
   // caller already holds a non-null ViewFinder2.
   private static final TextView findTextView15(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.HL, TextView.class);
   }

   public static final TextView getTextView16FromActivity(@NotNull Activity $this$textView16) {
      Intrinsics.checkNotNullParameter($this$textView16, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView16;
      return viewBinder.findViewByIdCached(viewBinder, R.id.IL, TextView.class);
   }

   public static final TextView getTextView16FromFragment(@NotNull Fragment $this$textView16) {
      Intrinsics.checkNotNullParameter($this$textView16, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView16;
      return viewBinder.findViewByIdCached(viewBinder, R.id.IL, TextView.class);
   }

   private static final TextView findTextView16(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.IL, TextView.class);
   }

   // Text view 17 (JL) follows the same pattern as its neighbours: the receiver check, then the
   // cast, then the cached lookup. Only the id separates it from text views 16 and 18.
   public static final TextView getTextView17FromActivity(@NotNull Activity $this$textView17) {
      Intrinsics.checkNotNullParameter($this$textView17, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView17;
      return viewBinder.findViewByIdCached(viewBinder, R.id.JL, TextView.class);
   }

   public static final TextView getTextView17FromFragment(@NotNull Fragment $this$textView17) {
      Intrinsics.checkNotNullParameter($this$textView17, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView17;
      return viewBinder.findViewByIdCached(viewBinder, R.id.JL, TextView.class);
   }

   private static final TextView findTextView17(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.JL, TextView.class);
   }

   public static final TextView getTextView18FromActivity(@NotNull Activity $this$textView18) {
      Intrinsics.checkNotNullParameter($this$textView18, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView18;
      return viewBinder.findViewByIdCached(viewBinder, R.id.KL, TextView.class);
   }

   public static final TextView getTextView18FromFragment(@NotNull Fragment $this$textView18) {
      Intrinsics.checkNotNullParameter($this$textView18, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView18;
      return viewBinder.findViewByIdCached(viewBinder, R.id.KL, TextView.class);
   }

   private static final TextView findTextView18(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.KL, TextView.class);
   }

   public static final TextView getTextView19FromActivity(@NotNull Activity $this$textView19) {
      Intrinsics.checkNotNullParameter($this$textView19, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView19;
      return viewBinder.findViewByIdCached(viewBinder, R.id.LL, TextView.class);
   }

   public static final TextView getTextView19FromFragment(@NotNull Fragment $this$textView19) {
      Intrinsics.checkNotNullParameter($this$textView19, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView19;
      return viewBinder.findViewByIdCached(viewBinder, R.id.LL, TextView.class);
   }

   private static final TextView findTextView19(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.LL, TextView.class);
   }

   public static final TextView getTextView20FromActivity(@NotNull Activity $this$textView20) {
      Intrinsics.checkNotNullParameter($this$textView20, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView20;
      return viewBinder.findViewByIdCached(viewBinder, R.id.ML, TextView.class);
   }

   public static final TextView getTextView20FromFragment(@NotNull Fragment $this$textView20) {
      Intrinsics.checkNotNullParameter($this$textView20, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView20;
      return viewBinder.findViewByIdCached(viewBinder, R.id.ML, TextView.class);
   }

   private static final TextView findTextView20(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.ML, TextView.class);
   }

   // Text view 21 is the last TextView lookup. Its id SL shares its second letter with the FL to
   // ML run but does not continue it, so it should be checked by name when edited.
   public static final TextView getTextView21FromActivity(@NotNull Activity $this$textView21) {
      Intrinsics.checkNotNullParameter($this$textView21, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView21;
      return viewBinder.findViewByIdCached(viewBinder, R.id.SL, TextView.class);
   }

   public static final TextView getTextView21FromFragment(@NotNull Fragment $this$textView21) {
      Intrinsics.checkNotNullParameter($this$textView21, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$textView21;
      return viewBinder.findViewByIdCached(viewBinder, R.id.SL, TextView.class);
   }

   private static final TextView findTextView21(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.SL, TextView.class);
   }

   // This is the only ImageView lookup in the class. It returns android.widget.ImageView under id
   // ᴵʻ, and the Fragment getter and findImageView22 below use the same id and class.
   public static final ImageView getImageView22FromActivity(@NotNull Activity $this$imageView22) {
      Intrinsics.checkNotNullParameter($this$imageView22, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$imageView22;
      return viewBinder.findViewByIdCached(viewBinder, R.id.ᴵʻ, ImageView.class);
   }

   public static final ImageView getImageView22FromFragment(@NotNull Fragment $this$imageView22) {
      Intrinsics.checkNotNullParameter($this$imageView22, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$imageView22;
      return viewBinder.findViewByIdCached(viewBinder, R.id.ᴵʻ, ImageView.class);
   }

   private static final ImageView findImageView22(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.ᴵʻ, ImageView.class);
   }

   // From this view on, the three methods of a number are no longer adjacent: findLinearLayout23
   // is declared after the first ScrollWebView getters. A change to id mg therefore has to be
   // located in all three places by name.
   public static final LinearLayout getLinearLayout23FromActivity(@NotNull Activity $this$linearLayout23) {
      Intrinsics.checkNotNullParameter($this$linearLayout23, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$linearLayout23;
      return viewBinder.findViewByIdCached(viewBinder, R.id.mg, LinearLayout.class);
   }

   public static final LinearLayout getLinearLayout23FromFragment(@NotNull Fragment $this$linearLayout23) {
      Intrinsics.checkNotNullParameter($this$linearLayout23, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$linearLayout23;
      return viewBinder.findViewByIdCached(viewBinder, R.id.mg, LinearLayout.class);
   }

   // ScrollWebView 24, 25, 26, 28 and 32 all request ScrollWebView.class. Their ids ﹳˈ, jA, l0, m0
   // and y5 are the only thing keeping the five apart.
   public static final ScrollWebView getScrollWebView24FromActivity(@NotNull Activity $this$scrollWebView24) {
      Intrinsics.checkNotNullParameter($this$scrollWebView24, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$scrollWebView24;
      return viewBinder.findViewByIdCached(viewBinder, R.id.ﹳˈ, ScrollWebView.class);
   }

   // Declared before getScrollWebView24FromFragment, so the Activity getters for 24 and 25 sit
   // together. The Fragment getter for 25 comes later, after findScrollWebView25 and the Activity
   // getter for 26.
   public static final ScrollWebView getScrollWebView25FromActivity(@NotNull Activity $this$scrollWebView25) {
      Intrinsics.checkNotNullParameter($this$scrollWebView25, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$scrollWebView25;
      return viewBinder.findViewByIdCached(viewBinder, R.id.jA, ScrollWebView.class);
   }

   public static final ScrollWebView getScrollWebView24FromFragment(@NotNull Fragment $this$scrollWebView24) {
      Intrinsics.checkNotNullParameter($this$scrollWebView24, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$scrollWebView24;
      return viewBinder.findViewByIdCached(viewBinder, R.id.ﹳˈ, ScrollWebView.class);
   }

   // Private partner of the two LinearLayout23 getters declared higher up. All three use id mg,
   // which differs only in case from MG, the id used by text view 8.
   private static final LinearLayout findLinearLayout23(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.mg, LinearLayout.class);
   }

   private static final ScrollWebView findScrollWebView24(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.ﹳˈ, ScrollWebView.class);
   }

   private static final ScrollWebView findScrollWebView25(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.jA, ScrollWebView.class);
   }

   // ScrollWebView 26 uses l0 and ScrollWebView 28 uses m0. The first character of l0 is a
   // lowercase letter, easy to misread as the digit one when editing.
   public static final ScrollWebView getScrollWebView26FromActivity(@NotNull Activity $this$scrollWebView26) {
      Intrinsics.checkNotNullParameter($this$scrollWebView26, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$scrollWebView26;
      return viewBinder.findViewByIdCached(viewBinder, R.id.l0, ScrollWebView.class);
   }

   public static final ScrollWebView getScrollWebView25FromFragment(@NotNull Fragment $this$scrollWebView25) {
      Intrinsics.checkNotNullParameter($this$scrollWebView25, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$scrollWebView25;
      return viewBinder.findViewByIdCached(viewBinder, R.id.jA, ScrollWebView.class);
   }

   public static final ScrollWebView getScrollWebView26FromFragment(@NotNull Fragment $this$scrollWebView26) {
      Intrinsics.checkNotNullParameter($this$scrollWebView26, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$scrollWebView26;
      return viewBinder.findViewByIdCached(viewBinder, R.id.l0, ScrollWebView.class);
   }

   // Requests plain android.view.View, so callers get no subtype and must cast if they need one.
   // Views 27, 29, 30 and 33 are looked up this way, with ids CE, EE, G2 and GE.
   public static final android.view.View getView27FromFragment(@NotNull Fragment $this$view27) {
      Intrinsics.checkNotNullParameter($this$view27, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$view27;
      return viewBinder.findViewByIdCached(viewBinder, R.id.CE, android.view.View.class);
   }

   private static final ScrollWebView findScrollWebView26(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.l0, ScrollWebView.class);
   }

   // This Activity getter for view 27 is declared after its Fragment getter. Declaration order has
   // no effect on behaviour, since every method here is static and keeps no state between calls.
   public static final android.view.View getView27FromActivity(@NotNull Activity $this$view27) {
      Intrinsics.checkNotNullParameter($this$view27, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$view27;
      return viewBinder.findViewByIdCached(viewBinder, R.id.CE, android.view.View.class);
   }

   public static final ScrollWebView getScrollWebView28FromActivity(@NotNull Activity $this$scrollWebView28) {
      Intrinsics.checkNotNullParameter($this$scrollWebView28, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$scrollWebView28;
      return viewBinder.findViewByIdCached(viewBinder, R.id.m0, ScrollWebView.class);
   }

   // Helper for view 27, keyed on CE like both getters. Because the class argument is View, it
   // returns the view without narrowing its type.
   private static final android.view.View findView27(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.CE, android.view.View.class);
   }

   public static final ScrollWebView getScrollWebView28FromFragment(@NotNull Fragment $this$scrollWebView28) {
      Intrinsics.checkNotNullParameter($this$scrollWebView28, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$scrollWebView28;
      return viewBinder.findViewByIdCached(viewBinder, R.id.m0, ScrollWebView.class);
   }

   // Fragment getter for view 29, id EE. Its Activity getter appears further down, after
   // findView29, so search by name rather than by position when changing EE.
   public static final android.view.View getView29FromFragment(@NotNull Fragment $this$view29) {
      Intrinsics.checkNotNullParameter($this$view29, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$view29;
      return viewBinder.findViewByIdCached(viewBinder, R.id.EE, android.view.View.class);
   }

   // The number 32 follows 30 and 31 only in name, because guideline 31 is declared at the end of
   // the class. The id y5 here is shared with findScrollWebView32 and
   // getScrollWebView32FromFragment further down.
   public static final ScrollWebView getScrollWebView32FromActivity(@NotNull Activity $this$scrollWebView32) {
      Intrinsics.checkNotNullParameter($this$scrollWebView32, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$scrollWebView32;
      return viewBinder.findViewByIdCached(viewBinder, R.id.y5, ScrollWebView.class);
   }

   private static final ScrollWebView findScrollWebView28(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.m0, ScrollWebView.class);
   }

   // View 33 uses GE and view 30 uses G2. These differ only in the second character, a letter
   // versus a digit, so a typo between them still compiles and returns a View.
   public static final android.view.View getView33FromActivity(@NotNull Activity $this$view33) {
      Intrinsics.checkNotNullParameter($this$view33, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$view33;
      return viewBinder.findViewByIdCached(viewBinder, R.id.GE, android.view.View.class);
   }

   // Guideline 34 uses I7, the fourth guideline id beside N7, O7 and M7. Its Fragment getter and
   // its helper are declared several methods later.
   public static final Guideline getGuideline34FromActivity(@NotNull Activity $this$guideline34) {
      Intrinsics.checkNotNullParameter($this$guideline34, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$guideline34;
      return viewBinder.findViewByIdCached(viewBinder, R.id.I7, Guideline.class);
   }

   public static final android.view.View getView33FromFragment(@NotNull Fragment $this$view33) {
      Intrinsics.checkNotNullParameter($this$view33, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$view33;
      return viewBinder.findViewByIdCached(viewBinder, R.id.GE, android.view.View.class);
   }

   // Helper for view 29, matching the EE id of getView29FromFragment above and
   // getView29FromActivity just below.
   private static final android.view.View findView29(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.EE, android.view.View.class);
   }

   public static final android.view.View getView29FromActivity(@NotNull Activity $this$view29) {
      Intrinsics.checkNotNullParameter($this$view29, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$view29;
      return viewBinder.findViewByIdCached(viewBinder, R.id.EE, android.view.View.class);
   }

   private static final ScrollWebView findScrollWebView32(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.y5, ScrollWebView.class);
   }

   public static final ScrollWebView getScrollWebView32FromFragment(@NotNull Fragment $this$scrollWebView32) {
      Intrinsics.checkNotNullParameter($this$scrollWebView32, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$scrollWebView32;
      return viewBinder.findViewByIdCached(viewBinder, R.id.y5, ScrollWebView.class);
   }

   // Fragment getter for view 30 (G2), declared before its Activity getter. Like the other plain
   // View lookups, the result is typed only as View.
   public static final android.view.View getView30FromFragment(@NotNull Fragment $this$view30) {
      Intrinsics.checkNotNullParameter($this$view30, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$view30;
      return viewBinder.findViewByIdCached(viewBinder, R.id.G2, android.view.View.class);
   }

   public static final Guideline getGuideline34FromFragment(@NotNull Fragment $this$guideline34) {
      Intrinsics.checkNotNullParameter($this$guideline34, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$guideline34;
      return viewBinder.findViewByIdCached(viewBinder, R.id.I7, Guideline.class);
   }

   public static final android.view.View getView30FromActivity(@NotNull Activity $this$view30) {
      Intrinsics.checkNotNullParameter($this$view30, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$view30;
      return viewBinder.findViewByIdCached(viewBinder, R.id.G2, android.view.View.class);
   }

   private static final android.view.View findView30(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.G2, android.view.View.class);
   }

   private static final android.view.View findView33(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.GE, android.view.View.class);
   }

   // Helper for guideline 34, keyed on I7 like the Activity getter and the Fragment getter
   // declared above it.
   private static final Guideline findGuideline34(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.I7, Guideline.class);
   }

   // Guideline 31 is declared last even though its number comes before 32 to 34. Its id M7 is
   // shared only with getGuideline31FromFragment and findGuideline31.
   public static final Guideline getGuideline31FromActivity(@NotNull Activity $this$guideline31) {
      Intrinsics.checkNotNullParameter($this$guideline31, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$guideline31;
      return viewBinder.findViewByIdCached(viewBinder, R.id.M7, Guideline.class);
   }

   public static final Guideline getGuideline31FromFragment(@NotNull Fragment $this$guideline31) {
      Intrinsics.checkNotNullParameter($this$guideline31, "<this>");
      ViewFinder2 viewBinder = (ViewFinder2)$this$guideline31;
      return viewBinder.findViewByIdCached(viewBinder, R.id.M7, Guideline.class);
   }

   // Last of the private helpers, keyed on M7. Calling it with a null argument throws
   // NullPointerException on the findViewByIdCached call, since no receiver check comes first.
   private static final Guideline findGuideline31(ViewFinder2 viewBinder) {
      return viewBinder.findViewByIdCached(viewBinder, R.id.M7, Guideline.class);
   }
}
