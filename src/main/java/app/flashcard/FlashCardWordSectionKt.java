/*
 * Fetches the views of the flash card word section by resource id and returns each one as its
 * declared widget type. Every view has a getter in three overloads: one for an Activity, one for a
 * Fragment, and a private one for a CachedViewFinder. The Activity and Fragment overloads reject a
 * null receiver, cast it to CachedViewFinder, and pass it, the view's id and the expected class to
 * findViewByIdCached. The private overload skips the check and the cast. A host must therefore
 * implement CachedViewFinder, and the three overloads of one getter must keep the same id and
 * class.
 */
package app.flashcard;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.CardWordSectionView;
import com.altatro.dict.ui.widget.FlowLayout;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import synthetic.CachedViewFinder;

import nullness.NotNullParam;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugInfo;

/**
 * Cached view lookups for the flash card word section layout, each available
 * for an activity, a fragment and a plain view cache owner.
 */
@SourceDebugInfo("SMAP\nFlashCardWordSection.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FlashCardWordSection.kt\nkotlinx/android/synthetic/main/flash_card_word_section/FlashCardWordSectionKt\n*L\n1#1,246:1\n9#1:247\n9#1:248\n16#1:249\n16#1:250\n23#1:251\n23#1:252\n30#1:253\n30#1:254\n37#1:255\n37#1:256\n44#1:257\n44#1:258\n51#1:259\n51#1:260\n58#1:261\n58#1:262\n65#1:263\n65#1:264\n72#1:265\n72#1:266\n79#1:267\n79#1:268\n86#1:269\n86#1:270\n93#1:271\n93#1:272\n100#1:273\n100#1:274\n107#1:275\n107#1:276\n114#1:277\n114#1:278\n121#1:279\n121#1:280\n128#1:281\n128#1:282\n135#1:283\n135#1:284\n142#1:285\n142#1:286\n149#1:287\n149#1:288\n156#1:289\n156#1:290\n163#1:291\n163#1:292\n170#1:293\n170#1:294\n177#1:295\n177#1:296\n184#1:297\n184#1:298\n191#1:299\n191#1:300\n198#1:301\n198#1:302\n205#1:303\n205#1:304\n212#1:305\n212#1:306\n219#1:307\n219#1:308\n226#1:309\n226#1:310\n233#1:311\n233#1:312\n240#1:313\n240#1:314\n*S KotlinDebug\n*F\n+ 1 FlashCardWordSection.kt\nkotlinx/android/synthetic/main/flash_card_word_section/FlashCardWordSectionKt\n*L\n11#1:247\n13#1:248\n18#1:249\n20#1:250\n25#1:251\n27#1:252\n32#1:253\n34#1:254\n39#1:255\n41#1:256\n46#1:257\n48#1:258\n53#1:259\n55#1:260\n60#1:261\n62#1:262\n67#1:263\n69#1:264\n74#1:265\n76#1:266\n81#1:267\n83#1:268\n88#1:269\n90#1:270\n95#1:271\n97#1:272\n102#1:273\n104#1:274\n109#1:275\n111#1:276\n116#1:277\n118#1:278\n123#1:279\n125#1:280\n130#1:281\n132#1:282\n137#1:283\n139#1:284\n144#1:285\n146#1:286\n151#1:287\n153#1:288\n158#1:289\n160#1:290\n165#1:291\n167#1:292\n172#1:293\n174#1:294\n179#1:295\n181#1:296\n186#1:297\n188#1:298\n193#1:299\n195#1:300\n200#1:301\n202#1:302\n207#1:303\n209#1:304\n214#1:305\n216#1:306\n221#1:307\n223#1:308\n228#1:309\n230#1:310\n235#1:311\n237#1:312\n242#1:313\n244#1:314\n*E\n")
public final class FlashCardWordSectionKt {
    // ImageButton getter for an Activity host. Every public getter below follows the same three
    // steps: a null check, a cast to CachedViewFinder, and one lookup call whose class argument
    // equals the declared return type. For example, getCView(activity) checks activity, casts it,
    // and returns findViewByIdCached(activity, R.id.ᴵˉ, ImageButton.class).
    public static final ImageButton getCView(@NotNullParam Activity $this$CView) {
        // Rejects a null receiver before the cast. A missing host then fails here, with a message
        // naming "<this>", rather than deeper in the lookup.
        Intrinsics.checkNotNullParameter($this$CView, "<this>");
        // The cast is the only contract with the host. An Activity that does not implement
        // CachedViewFinder throws ClassCastException here and no view is returned.
        CachedViewFinder finder = (CachedViewFinder) $this$CView;
        // The finder is both the call target and the first argument. ImageButton.class has to
        // match the return type, because the lookup is asked for exactly that class.
        return finder.findViewByIdCached(finder, R.id.ᴵˉ, ImageButton.class);
    }

    // Fragment form of the same lookup, with the same id and class as the Activity form. Any
    // change to either value must be copied to all three getCView overloads, or the overloads will
    // disagree about which view they return.
    public static final ImageButton getCView(@NotNullParam Fragment $this$CView) {
        Intrinsics.checkNotNullParameter($this$CView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$CView;
        return finder.findViewByIdCached(finder, R.id.ᴵˉ, ImageButton.class);
    }

    // Finder form, for callers that already hold a CachedViewFinder. It has no null check and no
    // cast; it makes only the lookup, with the id and class shared by the public overloads.
    private static final ImageButton getCView(CachedViewFinder $this$CView) {
        return $this$CView.findViewByIdCached($this$CView, R.id.ᴵˉ, ImageButton.class);
    }

    // LinearLayout getter under R.id.Un. Each getter group in this class uses its own id, so no
    // two groups ask the lookup for the same id.
    public static final LinearLayout getFL_snt(@NotNullParam Activity $this$FL_snt) {
        Intrinsics.checkNotNullParameter($this$FL_snt, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$FL_snt;
        return finder.findViewByIdCached(finder, R.id.Un, LinearLayout.class);
    }

    // The Fragment overload needs the Fragment itself to implement CachedViewFinder, just as the
    // Activity overload needs the Activity to. The Fragment's host Activity is not consulted.
    public static final LinearLayout getFL_snt(@NotNullParam Fragment $this$FL_snt) {
        Intrinsics.checkNotNullParameter($this$FL_snt, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$FL_snt;
        return finder.findViewByIdCached(finder, R.id.Un, LinearLayout.class);
    }

    // Keeps R.id.Un and LinearLayout.class in step with the two public getFL_snt overloads.
    private static final LinearLayout getFL_snt(CachedViewFinder $this$FL_snt) {
        return $this$FL_snt.findViewByIdCached($this$FL_snt, R.id.Un, LinearLayout.class);
    }

    // LinearLayout getter under R.id.Pp. It returns the same type as getFL_snt but uses a
    // different id, so the class argument alone does not identify the view.
    public static final LinearLayout getFL_dict(@NotNullParam Activity $this$FL_dict) {
        Intrinsics.checkNotNullParameter($this$FL_dict, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$FL_dict;
        return finder.findViewByIdCached(finder, R.id.Pp, LinearLayout.class);
    }

    // Same null check, cast and lookup as the Activity form, with R.id.Pp and LinearLayout.class.
    public static final LinearLayout getFL_dict(@NotNullParam Fragment $this$FL_dict) {
        Intrinsics.checkNotNullParameter($this$FL_dict, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$FL_dict;
        return finder.findViewByIdCached(finder, R.id.Pp, LinearLayout.class);
    }

    private static final LinearLayout getFL_dict(CachedViewFinder $this$FL_dict) {
        return $this$FL_dict.findViewByIdCached($this$FL_dict, R.id.Pp, LinearLayout.class);
    }

    // Returns an ImageView, not an ImageButton, for R.id.Py. The class argument and the return
    // type have to change together if the layout's widget type changes.
    public static final ImageView getTitle(@NotNullParam Activity $this$Title) {
        Intrinsics.checkNotNullParameter($this$Title, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$Title;
        return finder.findViewByIdCached(finder, R.id.Py, ImageView.class);
    }

    // Fragment overload of getTitle; it passes the Fragment, cast to CachedViewFinder, as both
    // target and receiver argument.
    public static final ImageView getTitle(@NotNullParam Fragment $this$Title) {
        Intrinsics.checkNotNullParameter($this$Title, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$Title;
        return finder.findViewByIdCached(finder, R.id.Py, ImageView.class);
    }

    private static final ImageView getTitle(CachedViewFinder $this$Title) {
        return $this$Title.findViewByIdCached($this$Title, R.id.Py, ImageView.class);
    }

    // ImageView getter under R.id.Ry. It has the same shape as getTitle and is told apart from it
    // only by the id.
    public static final ImageView getTitleH(@NotNullParam Activity $this$TitleH) {
        Intrinsics.checkNotNullParameter($this$TitleH, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$TitleH;
        return finder.findViewByIdCached(finder, R.id.Ry, ImageView.class);
    }

    // A null Fragment is rejected before the cast, so the cast never runs on null.
    public static final ImageView getTitleH(@NotNullParam Fragment $this$TitleH) {
        Intrinsics.checkNotNullParameter($this$TitleH, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$TitleH;
        return finder.findViewByIdCached(finder, R.id.Ry, ImageView.class);
    }

    private static final ImageView getTitleH(CachedViewFinder $this$TitleH) {
        return $this$TitleH.findViewByIdCached($this$TitleH, R.id.Ry, ImageView.class);
    }

    // TextView getter under R.id.tG. Callers get a TextView-typed reference without casting it
    // themselves, because the class argument already fixes the type.
    public static final TextView getZdicWord(@NotNullParam Activity $this$ZdicWord) {
        Intrinsics.checkNotNullParameter($this$ZdicWord, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$ZdicWord;
        return finder.findViewByIdCached(finder, R.id.tG, TextView.class);
    }

    // Fragment form; keep R.id.tG and TextView.class identical to the Activity form.
    public static final TextView getZdicWord(@NotNullParam Fragment $this$ZdicWord) {
        Intrinsics.checkNotNullParameter($this$ZdicWord, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$ZdicWord;
        return finder.findViewByIdCached(finder, R.id.tG, TextView.class);
    }

    private static final TextView getZdicWord(CachedViewFinder $this$ZdicWord) {
        return $this$ZdicWord.findViewByIdCached($this$ZdicWord, R.id.tG, TextView.class);
    }

    // TextView getter under R.id.PJ, called through the same check, cast and lookup sequence as
    // every other public getter.
    public static final TextView getSociatySearch(@NotNullParam Activity $this$SociatySearch) {
        Intrinsics.checkNotNullParameter($this$SociatySearch, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$SociatySearch;
        return finder.findViewByIdCached(finder, R.id.PJ, TextView.class);
    }

    // The Fragment overload differs from the Activity overload only in its parameter type; the
    // body is identical.
    public static final TextView getSociatySearch(@NotNullParam Fragment $this$SociatySearch) {
        Intrinsics.checkNotNullParameter($this$SociatySearch, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$SociatySearch;
        return finder.findViewByIdCached(finder, R.id.PJ, TextView.class);
    }

    private static final TextView getSociatySearch(CachedViewFinder $this$SociatySearch) {
        return $this$SociatySearch.findViewByIdCached($this$SociatySearch, R.id.PJ, TextView.class);
    }

    // TextView getter under R.id.QJ. getFCWordBack below uses the neighbouring id R.id.RJ, and the
    // two must not be swapped when either is edited.
    public static final TextView getFCWordFront(@NotNullParam Activity $this$FCWordFront) {
        Intrinsics.checkNotNullParameter($this$FCWordFront, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$FCWordFront;
        return finder.findViewByIdCached(finder, R.id.QJ, TextView.class);
    }

    // Fragment form of getFCWordFront, with R.id.QJ and TextView.class.
    public static final TextView getFCWordFront(@NotNullParam Fragment $this$FCWordFront) {
        Intrinsics.checkNotNullParameter($this$FCWordFront, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$FCWordFront;
        return finder.findViewByIdCached(finder, R.id.QJ, TextView.class);
    }

    private static final TextView getFCWordFront(CachedViewFinder $this$FCWordFront) {
        return $this$FCWordFront.findViewByIdCached($this$FCWordFront, R.id.QJ, TextView.class);
    }

    // TextView getter under R.id.RJ, distinct from the R.id.QJ used by getFCWordFront.
    public static final TextView getFCWordBack(@NotNullParam Activity $this$FCWordBack) {
        Intrinsics.checkNotNullParameter($this$FCWordBack, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$FCWordBack;
        return finder.findViewByIdCached(finder, R.id.RJ, TextView.class);
    }

    // Keeps R.id.RJ aligned with the Activity overload above.
    public static final TextView getFCWordBack(@NotNullParam Fragment $this$FCWordBack) {
        Intrinsics.checkNotNullParameter($this$FCWordBack, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$FCWordBack;
        return finder.findViewByIdCached(finder, R.id.RJ, TextView.class);
    }

    private static final TextView getFCWordBack(CachedViewFinder $this$FCWordBack) {
        return $this$FCWordBack.findViewByIdCached($this$FCWordBack, R.id.RJ, TextView.class);
    }

    // TextView getter under R.id.DM. The Activity must implement CachedViewFinder, or the cast
    // throws before any lookup.
    public static final TextView getTV_dict(@NotNullParam Activity $this$TV_dict) {
        Intrinsics.checkNotNullParameter($this$TV_dict, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$TV_dict;
        return finder.findViewByIdCached(finder, R.id.DM, TextView.class);
    }

    // Fragment form of getTV_dict; the Fragment must implement CachedViewFinder for the cast to
    // succeed.
    public static final TextView getTV_dict(@NotNullParam Fragment $this$TV_dict) {
        Intrinsics.checkNotNullParameter($this$TV_dict, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$TV_dict;
        return finder.findViewByIdCached(finder, R.id.DM, TextView.class);
    }

    private static final TextView getTV_dict(CachedViewFinder $this$TV_dict) {
        return $this$TV_dict.findViewByIdCached($this$TV_dict, R.id.DM, TextView.class);
    }

    // TextView getter under R.id.JM, following the same three steps as the other public getters.
    public static final TextView getTV_pron(@NotNullParam Activity $this$TV_pron) {
        Intrinsics.checkNotNullParameter($this$TV_pron, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$TV_pron;
        return finder.findViewByIdCached(finder, R.id.JM, TextView.class);
    }

    // The null check runs first, so a null Fragment never reaches the cast.
    public static final TextView getTV_pron(@NotNullParam Fragment $this$TV_pron) {
        Intrinsics.checkNotNullParameter($this$TV_pron, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$TV_pron;
        return finder.findViewByIdCached(finder, R.id.JM, TextView.class);
    }

    private static final TextView getTV_pron(CachedViewFinder $this$TV_pron) {
        return $this$TV_pron.findViewByIdCached($this$TV_pron, R.id.JM, TextView.class);
    }

    // LinearLayout getter under R.id.Vn, one of several LinearLayout getters that differ only by
    // id.
    public static final LinearLayout getFL_pron(@NotNullParam Activity $this$FL_pron) {
        Intrinsics.checkNotNullParameter($this$FL_pron, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$FL_pron;
        return finder.findViewByIdCached(finder, R.id.Vn, LinearLayout.class);
    }

    // Fragment overload of getFL_pron with the same id and class.
    public static final LinearLayout getFL_pron(@NotNullParam Fragment $this$FL_pron) {
        Intrinsics.checkNotNullParameter($this$FL_pron, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$FL_pron;
        return finder.findViewByIdCached(finder, R.id.Vn, LinearLayout.class);
    }

    private static final LinearLayout getFL_pron(CachedViewFinder $this$FL_pron) {
        return $this$FL_pron.findViewByIdCached($this$FL_pron, R.id.Vn, LinearLayout.class);
    }

    // TextView getter under R.id.KM. Its return type and class argument must stay the same if the
    // widget changes.
    public static final TextView getTV_snt(@NotNullParam Activity $this$TV_snt) {
        Intrinsics.checkNotNullParameter($this$TV_snt, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$TV_snt;
        return finder.findViewByIdCached(finder, R.id.KM, TextView.class);
    }

    // Fragment form; same check, cast and lookup as above.
    public static final TextView getTV_snt(@NotNullParam Fragment $this$TV_snt) {
        Intrinsics.checkNotNullParameter($this$TV_snt, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$TV_snt;
        return finder.findViewByIdCached(finder, R.id.KM, TextView.class);
    }

    private static final TextView getTV_snt(CachedViewFinder $this$TV_snt) {
        return $this$TV_snt.findViewByIdCached($this$TV_snt, R.id.KM, TextView.class);
    }

    // TextView getter under R.id.UM.
    public static final TextView getTV_rel(@NotNullParam Activity $this$TV_rel) {
        Intrinsics.checkNotNullParameter($this$TV_rel, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$TV_rel;
        return finder.findViewByIdCached(finder, R.id.UM, TextView.class);
    }

    // The Fragment overload mirrors the Activity overload of getTV_rel exactly.
    public static final TextView getTV_rel(@NotNullParam Fragment $this$TV_rel) {
        Intrinsics.checkNotNullParameter($this$TV_rel, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$TV_rel;
        return finder.findViewByIdCached(finder, R.id.UM, TextView.class);
    }

    private static final TextView getTV_rel(CachedViewFinder $this$TV_rel) {
        return $this$TV_rel.findViewByIdCached($this$TV_rel, R.id.UM, TextView.class);
    }

    // LinearLayout getter under R.id.nQ.
    public static final LinearLayout getFL_rel(@NotNullParam Activity $this$FL_rel) {
        Intrinsics.checkNotNullParameter($this$FL_rel, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$FL_rel;
        return finder.findViewByIdCached(finder, R.id.nQ, LinearLayout.class);
    }

    // Fragment form of getFL_rel, keeping R.id.nQ and LinearLayout.class.
    public static final LinearLayout getFL_rel(@NotNullParam Fragment $this$FL_rel) {
        Intrinsics.checkNotNullParameter($this$FL_rel, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$FL_rel;
        return finder.findViewByIdCached(finder, R.id.nQ, LinearLayout.class);
    }

    private static final LinearLayout getFL_rel(CachedViewFinder $this$FL_rel) {
        return $this$FL_rel.findViewByIdCached($this$FL_rel, R.id.nQ, LinearLayout.class);
    }

    // Returns the project widget SelectableActionMenuTextView for R.id.qQ. Passing its class,
    // rather than TextView.class, is what makes the result carry that type.
    public static final SelectableActionMenuTextView getContentText(@NotNullParam Activity $this$ContentText) {
        Intrinsics.checkNotNullParameter($this$ContentText, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$ContentText;
        return finder.findViewByIdCached(finder, R.id.qQ, SelectableActionMenuTextView.class);
    }

    // Fragment overload; the class argument must remain SelectableActionMenuTextView.class to
    // match the return type.
    public static final SelectableActionMenuTextView getContentText(@NotNullParam Fragment $this$ContentText) {
        Intrinsics.checkNotNullParameter($this$ContentText, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$ContentText;
        return finder.findViewByIdCached(finder, R.id.qQ, SelectableActionMenuTextView.class);
    }

    // Finder form of getContentText, with the same id and class as its public overloads.
    private static final SelectableActionMenuTextView getContentText(CachedViewFinder $this$ContentText) {
        return $this$ContentText.findViewByIdCached($this$ContentText, R.id.qQ, SelectableActionMenuTextView.class);
    }

    // Returns the project FlowLayout widget for R.id.QQ, passing FlowLayout.class so the result
    // has that type.
    public static final FlowLayout getFLowLayout(@NotNullParam Activity $this$FLowLayout) {
        Intrinsics.checkNotNullParameter($this$FLowLayout, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$FLowLayout;
        return finder.findViewByIdCached(finder, R.id.QQ, FlowLayout.class);
    }

    // Fragment form of getFLowLayout; same id and FlowLayout.class.
    public static final FlowLayout getFLowLayout(@NotNullParam Fragment $this$FLowLayout) {
        Intrinsics.checkNotNullParameter($this$FLowLayout, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$FLowLayout;
        return finder.findViewByIdCached(finder, R.id.QQ, FlowLayout.class);
    }

    private static final FlowLayout getFLowLayout(CachedViewFinder $this$FLowLayout) {
        return $this$FLowLayout.findViewByIdCached($this$FLowLayout, R.id.QQ, FlowLayout.class);
    }

    // TextView getter under R.id.YQ.
    public static final TextView getTV_trans(@NotNullParam Activity $this$TV_trans) {
        Intrinsics.checkNotNullParameter($this$TV_trans, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$TV_trans;
        return finder.findViewByIdCached(finder, R.id.YQ, TextView.class);
    }

    // The cast to CachedViewFinder is applied to the Fragment itself.
    public static final TextView getTV_trans(@NotNullParam Fragment $this$TV_trans) {
        Intrinsics.checkNotNullParameter($this$TV_trans, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$TV_trans;
        return finder.findViewByIdCached(finder, R.id.YQ, TextView.class);
    }

    private static final TextView getTV_trans(CachedViewFinder $this$TV_trans) {
        return $this$TV_trans.findViewByIdCached($this$TV_trans, R.id.YQ, TextView.class);
    }

    // TextView getter under R.id.ZQ.
    public static final TextView getTV_desc(@NotNullParam Activity $this$TV_desc) {
        Intrinsics.checkNotNullParameter($this$TV_desc, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$TV_desc;
        return finder.findViewByIdCached(finder, R.id.ZQ, TextView.class);
    }

    // Fragment overload of getTV_desc with R.id.ZQ and TextView.class.
    public static final TextView getTV_desc(@NotNullParam Fragment $this$TV_desc) {
        Intrinsics.checkNotNullParameter($this$TV_desc, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$TV_desc;
        return finder.findViewByIdCached(finder, R.id.ZQ, TextView.class);
    }

    private static final TextView getTV_desc(CachedViewFinder $this$TV_desc) {
        return $this$TV_desc.findViewByIdCached($this$TV_desc, R.id.ZQ, TextView.class);
    }

    // Second FlowLayout getter, under R.id.aR. It shares its class with getFLowLayout, and only
    // the id separates the two.
    public static final FlowLayout getFlowLayout_dict(@NotNullParam Activity $this$FlowLayout_dict) {
        Intrinsics.checkNotNullParameter($this$FlowLayout_dict, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$FlowLayout_dict;
        return finder.findViewByIdCached(finder, R.id.aR, FlowLayout.class);
    }

    // Fragment form of getFlowLayout_dict; same id and class.
    public static final FlowLayout getFlowLayout_dict(@NotNullParam Fragment $this$FlowLayout_dict) {
        Intrinsics.checkNotNullParameter($this$FlowLayout_dict, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$FlowLayout_dict;
        return finder.findViewByIdCached(finder, R.id.aR, FlowLayout.class);
    }

    private static final FlowLayout getFlowLayout_dict(CachedViewFinder $this$FlowLayout_dict) {
        return $this$FlowLayout_dict.findViewByIdCached($this$FlowLayout_dict, R.id.aR, FlowLayout.class);
    }

    // SelectableActionMenuTextView getter under R.id.gR, a different id from the R.id.qQ used by
    // getContentText.
    public static final SelectableActionMenuTextView getWordBackText(@NotNullParam Activity $this$WordBackText) {
        Intrinsics.checkNotNullParameter($this$WordBackText, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$WordBackText;
        return finder.findViewByIdCached(finder, R.id.gR, SelectableActionMenuTextView.class);
    }

    // Fragment form; keep R.id.gR and SelectableActionMenuTextView.class together.
    public static final SelectableActionMenuTextView getWordBackText(@NotNullParam Fragment $this$WordBackText) {
        Intrinsics.checkNotNullParameter($this$WordBackText, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$WordBackText;
        return finder.findViewByIdCached(finder, R.id.gR, SelectableActionMenuTextView.class);
    }

    private static final SelectableActionMenuTextView getWordBackText(CachedViewFinder $this$WordBackText) {
        return $this$WordBackText.findViewByIdCached($this$WordBackText, R.id.gR, SelectableActionMenuTextView.class);
    }

    // Returns the project view CardWordSectionView for R.id.v6. The class argument must stay
    // CardWordSectionView.class to match the declared return type.
    public static final CardWordSectionView getWordBackRefList(@NotNullParam Activity $this$wordBackRefList) {
        Intrinsics.checkNotNullParameter($this$wordBackRefList, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$wordBackRefList;
        return finder.findViewByIdCached(finder, R.id.v6, CardWordSectionView.class);
    }

    // Fragment overload of getWordBackRefList; same null check, cast and lookup.
    public static final CardWordSectionView getWordBackRefList(@NotNullParam Fragment $this$wordBackRefList) {
        Intrinsics.checkNotNullParameter($this$wordBackRefList, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$wordBackRefList;
        return finder.findViewByIdCached(finder, R.id.v6, CardWordSectionView.class);
    }

    // Finder form with the same id and class, taken without a null check or cast.
    private static final CardWordSectionView getWordBackRefList(CachedViewFinder $this$wordBackRefList) {
        return $this$wordBackRefList.findViewByIdCached($this$wordBackRefList, R.id.v6, CardWordSectionView.class);
    }

    // LinearLayout getter under R.id.Wn.
    public static final LinearLayout getFL_trans(@NotNullParam Activity $this$FL_trans) {
        Intrinsics.checkNotNullParameter($this$FL_trans, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$FL_trans;
        return finder.findViewByIdCached(finder, R.id.Wn, LinearLayout.class);
    }

    // Fragment form of getFL_trans with R.id.Wn.
    public static final LinearLayout getFL_trans(@NotNullParam Fragment $this$FL_trans) {
        Intrinsics.checkNotNullParameter($this$FL_trans, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$FL_trans;
        return finder.findViewByIdCached(finder, R.id.Wn, LinearLayout.class);
    }

    private static final LinearLayout getFL_trans(CachedViewFinder $this$FL_trans) {
        return $this$FL_trans.findViewByIdCached($this$FL_trans, R.id.Wn, LinearLayout.class);
    }

    // ImageView getter under R.id.lc. The lookup is asked for ImageView.class, so the result is
    // typed as a plain ImageView.
    public static final ImageView getFCExpandBtn(@NotNullParam Activity $this$FCExpandBtn) {
        Intrinsics.checkNotNullParameter($this$FCExpandBtn, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$FCExpandBtn;
        return finder.findViewByIdCached(finder, R.id.lc, ImageView.class);
    }

    // Fragment overload of getFCExpandBtn; same id and class.
    public static final ImageView getFCExpandBtn(@NotNullParam Fragment $this$FCExpandBtn) {
        Intrinsics.checkNotNullParameter($this$FCExpandBtn, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$FCExpandBtn;
        return finder.findViewByIdCached(finder, R.id.lc, ImageView.class);
    }

    private static final ImageView getFCExpandBtn(CachedViewFinder $this$FCExpandBtn) {
        return $this$FCExpandBtn.findViewByIdCached($this$FCExpandBtn, R.id.lc, ImageView.class);
    }

    // TextView getter under R.id.Mp.
    public static final TextView getTV_about(@NotNullParam Activity $this$TV_about) {
        Intrinsics.checkNotNullParameter($this$TV_about, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$TV_about;
        return finder.findViewByIdCached(finder, R.id.Mp, TextView.class);
    }

    // The Fragment form repeats the Activity form's id and class.
    public static final TextView getTV_about(@NotNullParam Fragment $this$TV_about) {
        Intrinsics.checkNotNullParameter($this$TV_about, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$TV_about;
        return finder.findViewByIdCached(finder, R.id.Mp, TextView.class);
    }

    private static final TextView getTV_about(CachedViewFinder $this$TV_about) {
        return $this$TV_about.findViewByIdCached($this$TV_about, R.id.Mp, TextView.class);
    }

    // Returns a LinearLayout, not a TextView, for R.id.Lp; the class argument matches that return
    // type.
    public static final LinearLayout getFCWordCounter(@NotNullParam Activity $this$FCWordCounter) {
        Intrinsics.checkNotNullParameter($this$FCWordCounter, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$FCWordCounter;
        return finder.findViewByIdCached(finder, R.id.Lp, LinearLayout.class);
    }

    // Fragment form of getFCWordCounter, with R.id.Lp and LinearLayout.class.
    public static final LinearLayout getFCWordCounter(@NotNullParam Fragment $this$FCWordCounter) {
        Intrinsics.checkNotNullParameter($this$FCWordCounter, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$FCWordCounter;
        return finder.findViewByIdCached(finder, R.id.Lp, LinearLayout.class);
    }

    private static final LinearLayout getFCWordCounter(CachedViewFinder $this$FCWordCounter) {
        return $this$FCWordCounter.findViewByIdCached($this$FCWordCounter, R.id.Lp, LinearLayout.class);
    }

    // Returns a LinearLayout for R.id.Np. Callers must treat the result as a LinearLayout,
    // whatever the getter's name suggests.
    public static final LinearLayout getTv_note(@NotNullParam Activity $this$tv_note) {
        Intrinsics.checkNotNullParameter($this$tv_note, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$tv_note;
        return finder.findViewByIdCached(finder, R.id.Np, LinearLayout.class);
    }

    // Fragment overload; the id and class match the Activity form.
    public static final LinearLayout getTv_note(@NotNullParam Fragment $this$tv_note) {
        Intrinsics.checkNotNullParameter($this$tv_note, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$tv_note;
        return finder.findViewByIdCached(finder, R.id.Np, LinearLayout.class);
    }

    private static final LinearLayout getTv_note(CachedViewFinder $this$tv_note) {
        return $this$tv_note.findViewByIdCached($this$tv_note, R.id.Np, LinearLayout.class);
    }

    // Returns a LinearLayout for R.id.Op, not a FlowLayout. The class argument is
    // LinearLayout.class, consistent with the return type.
    public static final LinearLayout getFlowLayout_about(@NotNullParam Activity $this$FlowLayout_about) {
        Intrinsics.checkNotNullParameter($this$FlowLayout_about, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$FlowLayout_about;
        return finder.findViewByIdCached(finder, R.id.Op, LinearLayout.class);
    }

    // Fragment form of getFlowLayout_about with the same id and class.
    public static final LinearLayout getFlowLayout_about(@NotNullParam Fragment $this$FlowLayout_about) {
        Intrinsics.checkNotNullParameter($this$FlowLayout_about, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$FlowLayout_about;
        return finder.findViewByIdCached(finder, R.id.Op, LinearLayout.class);
    }

    private static final LinearLayout getFlowLayout_about(CachedViewFinder $this$FlowLayout_about) {
        return $this$FlowLayout_about.findViewByIdCached($this$FlowLayout_about, R.id.Op, LinearLayout.class);
    }

    // ImageView getter under R.id.Zc. It is one of several ImageView getters that differ only by
    // id.
    public static final ImageView getIV_trans(@NotNullParam Activity $this$IV_trans) {
        Intrinsics.checkNotNullParameter($this$IV_trans, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$IV_trans;
        return finder.findViewByIdCached(finder, R.id.Zc, ImageView.class);
    }

    // Fragment overload of getIV_trans.
    public static final ImageView getIV_trans(@NotNullParam Fragment $this$IV_trans) {
        Intrinsics.checkNotNullParameter($this$IV_trans, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$IV_trans;
        return finder.findViewByIdCached(finder, R.id.Zc, ImageView.class);
    }

    private static final ImageView getIV_trans(CachedViewFinder $this$IV_trans) {
        return $this$IV_trans.findViewByIdCached($this$IV_trans, R.id.Zc, ImageView.class);
    }

    // ImageView getter under R.id.cd, following the same check, cast and lookup.
    public static final ImageView getShadow(@NotNullParam Activity $this$Shadow) {
        Intrinsics.checkNotNullParameter($this$Shadow, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$Shadow;
        return finder.findViewByIdCached(finder, R.id.cd, ImageView.class);
    }

    // Fragment form; the Fragment must implement CachedViewFinder.
    public static final ImageView getShadow(@NotNullParam Fragment $this$Shadow) {
        Intrinsics.checkNotNullParameter($this$Shadow, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$Shadow;
        return finder.findViewByIdCached(finder, R.id.cd, ImageView.class);
    }

    private static final ImageView getShadow(CachedViewFinder $this$Shadow) {
        return $this$Shadow.findViewByIdCached($this$Shadow, R.id.cd, ImageView.class);
    }

    // ImageView getter under R.id.xc.
    public static final ImageView getIV_pron(@NotNullParam Activity $this$IV_pron) {
        Intrinsics.checkNotNullParameter($this$IV_pron, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$IV_pron;
        return finder.findViewByIdCached(finder, R.id.xc, ImageView.class);
    }

    // Fragment form of getIV_pron with R.id.xc.
    public static final ImageView getIV_pron(@NotNullParam Fragment $this$IV_pron) {
        Intrinsics.checkNotNullParameter($this$IV_pron, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$IV_pron;
        return finder.findViewByIdCached(finder, R.id.xc, ImageView.class);
    }

    private static final ImageView getIV_pron(CachedViewFinder $this$IV_pron) {
        return $this$IV_pron.findViewByIdCached($this$IV_pron, R.id.xc, ImageView.class);
    }

    // ImageView getter under R.id.yc.
    public static final ImageView getIV_about(@NotNullParam Activity $this$IV_about) {
        Intrinsics.checkNotNullParameter($this$IV_about, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$IV_about;
        return finder.findViewByIdCached(finder, R.id.yc, ImageView.class);
    }

    // Fragment overload of getIV_about; same id and class.
    public static final ImageView getIV_about(@NotNullParam Fragment $this$IV_about) {
        Intrinsics.checkNotNullParameter($this$IV_about, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$IV_about;
        return finder.findViewByIdCached(finder, R.id.yc, ImageView.class);
    }

    private static final ImageView getIV_about(CachedViewFinder $this$IV_about) {
        return $this$IV_about.findViewByIdCached($this$IV_about, R.id.yc, ImageView.class);
    }

    // ImageView getter under R.id.wc.
    public static final ImageView getIV_dict(@NotNullParam Activity $this$IV_dict) {
        Intrinsics.checkNotNullParameter($this$IV_dict, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$IV_dict;
        return finder.findViewByIdCached(finder, R.id.wc, ImageView.class);
    }

    // Fragment form of getIV_dict with R.id.wc and ImageView.class.
    public static final ImageView getIV_dict(@NotNullParam Fragment $this$IV_dict) {
        Intrinsics.checkNotNullParameter($this$IV_dict, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$IV_dict;
        return finder.findViewByIdCached(finder, R.id.wc, ImageView.class);
    }

    private static final ImageView getIV_dict(CachedViewFinder $this$IV_dict) {
        return $this$IV_dict.findViewByIdCached($this$IV_dict, R.id.wc, ImageView.class);
    }

    // ImageView getter under R.id.zc, the last group. Like every group, its three overloads must
    // agree on id and class.
    public static final ImageView getIV_rel(@NotNullParam Activity $this$IV_rel) {
        Intrinsics.checkNotNullParameter($this$IV_rel, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$IV_rel;
        return finder.findViewByIdCached(finder, R.id.zc, ImageView.class);
    }

    // Fragment overload of getIV_rel; the null check comes before the cast.
    public static final ImageView getIV_rel(@NotNullParam Fragment $this$IV_rel) {
        Intrinsics.checkNotNullParameter($this$IV_rel, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$IV_rel;
        return finder.findViewByIdCached(finder, R.id.zc, ImageView.class);
    }

    // Finder form of getIV_rel: only the lookup, with R.id.zc and ImageView.class.
    private static final ImageView getIV_rel(CachedViewFinder $this$IV_rel) {
        return $this$IV_rel.findViewByIdCached($this$IV_rel, R.id.zc, ImageView.class);
    }
}
