/*
 * Shows a bottom-sheet offer for a paid plan. It has a looping carousel of feature cards with a
 * page indicator and a cross-fading backdrop, a buy button, license links and a promo line.
 * onCreate inflates the themed layout and sizes the window, then builds the card list with
 * initCardInfoList and runs setCardViewPager, setPurchaseBtn, setLicenseBtn and setPromo in that
 * order. getLocalVIPInfo parses the plan data once from JSON in MainApplication2.prefs, and
 * getVipInfo shares it; the result may be null. isTingApp and isEnLanguage choose which strings,
 * icons, cards and backdrops appear, and both purchase paths start PurchaseWebActivity for result
 * with request code 1237, then dismiss the dialog.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.altatro.activity.PrivacyActivity;
import com.altatro.dict.DictApi2;
import com.altatro.dict.R;
import com.altatro.dict.activity.pref.PurchaseWebActivity;
import com.altatro.dict.NativeBridge;
import com.altatro.dict.ui.widget.dialog.DictBaseBottomDialog;
import com.altatro.recite.widget.CountIndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import app.strings.WordLookup;
import decoder.o0000O;

import kotlin.jvm.internal.Ref;

import com.altatro.utils.EuUtil;

import kotlin.jvm.functions.Function0;

import app.core.EnvironmentUtil;
import app.bootstrap.MainApplication2;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.core.content.res.ResourcesCompat;

import adapter.VipPlanItem;
import adapter.VipPagerAdapter;

public class VIPBottomDialog extends DictBaseBottomDialog {
    /**
     * Host activity: it supplies resources and strings. It, or its parent activity, starts
     * PurchaseWebActivity, so purchase results come back there.
     */
    private final Activity mContext;
    /**
     * Backdrop behind the carousel, looked up in setCardViewPager. It stays null until onCreate
     * has run, and playBgAnim sets its image only when it is non-null.
     */
    private ImageView ivCardBg;

    private final String TAG = getClass().getSimpleName();

    /**
     * Index of the card to show first, counted in the filtered card list. setCardViewPager falls
     * back to 0 when it is negative or not below the list size.
     */
    private final int imgIndex;

    /**
     * Titles indexed by the card number i used in initCardInfoList, not by carousel position.
     * Indexes 0 to 3 are always read, and 4 to 7 only when the app is neither the Ting variant nor
     * English, so the array needs eight entries in that case.
     */
    private final String[] VIP_CARD_TITLES;

    /**
     * Intros, indexed like VIP_CARD_TITLES. Entry 6 is used as a String.format pattern and given
     * two arguments in initCardInfoList.
     */
    private final String[] VIP_CARD_INTROS;

    /**
     * Suffix that setPurchaseBtn appends after the plan's purchase button text.
     */
    private final String VIP_BUY;

    /**
     * Kotlin lazy runs getLocalVIPInfo only on the first getVipInfo call, so the preference is
     * read and parsed once per dialog. A null from a failed parse is kept as well, and later calls
     * do not retry.
     */
    private final Lazy<VIPDialogInfo> vipInfoLazy = LazyKt.lazy(new Function0<VIPDialogInfo>() {
        @Override
        public VIPDialogInfo invoke() {
            return getLocalVIPInfo();
        }
    });
    
    /**
     * Top margins in dp for the buy button. setPurchaseBtn uses the smaller one when
     * WordLookup.useMinButtonMargin is set or in the Ting variant, and the larger one otherwise.
     */
    private final double BTN_MARGIN_TOP_MIN = 372.0;
    private final double BTN_MARGIN_TOP_MAX = 422.0;

    /**
     * @param context 上下文对象
     */
    public VIPBottomDialog(final Activity context , final int imgIndex) {
        // The card arrays are resolved once here, per variant, so later lookups are plain array
        // reads.
        super(context);
        mContext = context;
        this.imgIndex = imgIndex;
        VIP_CARD_TITLES = isTingApp() ?
                mContext.getResources().getStringArray(R.array.ʻˈ) : mContext.getResources().getStringArray(R.array.ʻʿ);
        VIP_CARD_INTROS = isTingApp() ?
                mContext.getResources().getStringArray(R.array.ʻˆ) : mContext.getResources().getStringArray(R.array.ʻʾ);
        VIP_BUY = mContext.getResources().getString(R.string.cE);
    }

    /**
     * Maps a card number (0 to 7, as in initCardInfoList) to its card background drawable. Numbers
     * 0 to 3 map differently in the two variants, 4 to 7 are shared, and any other number gets the
     * drawable of card 0.
     */
    private int getCardBg(int index){
        boolean isTingApp = isTingApp();

        switch (index){
            case 0: return isTingApp ? R.drawable.ˊᵔ : R.drawable.ˊᐧ;
            case 1: return isTingApp ? R.drawable.ˊᐧ : R.drawable.ˊᵎ;
            case 2: return isTingApp ? R.drawable.ˊᵢ : R.drawable.ˊᵔ;
            case 3: return isTingApp ? R.drawable.ˊﹳ : R.drawable.ˊᵢ;
            case 4: return R.drawable.ˊⁱ;
            case 5: return R.drawable.ˊﹳ;
            case 6: return R.drawable.ˊﹶ;
            case 7: return R.drawable.ˊﾞ;
            default: return isTingApp ? R.drawable.ˊᵔ : R.drawable.ˊᐧ;
        }
    }

    /**
     * Same scheme as getCardBg but for the card icon: 0 to 3 depend on the variant, 4 to 7 are
     * shared, and unknown numbers fall back to card 0's icon.
     */
    private int getCardIcon(int index){
        boolean isTingApp = isTingApp();
        switch (index){
            case 0: return  isTingApp ? R.drawable.Mn : R.drawable.Ln;
            case 1: return  isTingApp ? R.drawable.On : R.drawable.Nn;
            case 2: return  isTingApp ? R.drawable.Qn : R.drawable.Pn;
            case 3: return  isTingApp ? R.drawable.Sn : R.drawable.Rn;
            case 4: return R.drawable.Tn;
            case 5: return R.drawable.Un;
            case 6: return R.drawable.Vn;
            case 7: return R.drawable.Wn;
            default: return isTingApp ? R.drawable.Mn : R.drawable.Ln;
        }
    }

    /**
     * Backdrop for a carousel position in the non-Ting variant, with night mode choosing the set.
     * Positions index the filtered list, so the eight cases cover the eight cards shown for
     * non-English. English shows four cards and so reaches only cases 0 to 3. Out-of-range
     * positions get the first backdrop.
     */
    private int getEudicCardGradientBg(int index){
        if(EuUtil.isNightMode()){
            switch (index){
                case 0: return R.drawable.ˋʿ;
                case 1: return R.drawable.ˋˈ;
                case 2: return R.drawable.ˋˊ;
                case 3: return R.drawable.ˋˏ;
                case 4: return R.drawable.ˋי;
                case 5: return R.drawable.ˋٴ;
                case 6: return R.drawable.ˋᴵ;
                case 7: return R.drawable.ˋᵔ;
                default: return R.drawable.ˋʿ;
            }
        }else{
            switch (index){
                case 0: return R.drawable.ˋʾ;
                case 1: return R.drawable.ˋˆ;
                case 2: return R.drawable.ˋˉ;
                case 3: return R.drawable.ˋˎ;
                case 4: return R.drawable.ˋˑ;
                case 5: return R.drawable.ˋـ;
                case 6: return R.drawable.ˋᐧ;
                case 7: return R.drawable.ˋᵎ;
                default: return R.drawable.ˋʾ;
            }
        }
    }

    /**
     * Backdrop for a carousel position in the Ting variant. English shows four cards (numbers 0 to
     * 3) and non-English three (numbers 0, 2, 3), so the branches have four and three cases. The
     * drawables come from the same set getEudicCardGradientBg uses, in a different order, and
     * out-of-range positions get the first case's drawable.
     */
    private int getTingCardGradientBg(int index){
        if(isEnLanguage()){
            if(EuUtil.isNightMode()){
                switch (index){
                    case 0: return R.drawable.ˋˊ;
                    case 1: return R.drawable.ˋʿ;
                    case 2: return R.drawable.ˋˏ;
                    case 3: return R.drawable.ˋٴ;
                    default: return R.drawable.ˋˊ;
                }
            }else{
                switch (index){
                    case 0: return R.drawable.ˋˉ;
                    case 1: return R.drawable.ˋʾ;
                    case 2: return R.drawable.ˋˎ;
                    case 3: return R.drawable.ˋـ;
                    default: return R.drawable.ˋˉ;
                }
            }
        }else{
            if(EuUtil.isNightMode()){
                switch (index){
                    case 0: return R.drawable.ˋˊ;
                    case 1: return R.drawable.ˋˏ;
                    case 2: return R.drawable.ˋٴ;
                    default: return R.drawable.ˋˊ;
                }
            }else{
                switch (index){
                    case 0: return R.drawable.ˋˉ;
                    case 1: return R.drawable.ˋˎ;
                    case 2: return R.drawable.ˋـ;
                    default: return R.drawable.ˋˉ;
                }
            }
        }
    }

    /**
     * Builds the cards in display order by walking card numbers 0 to 7. Cards 0, 2 and 3 are
     * always added; card 1 only outside the Ting variant or when English; cards 4 to 7 only when
     * neither Ting nor English. Traced: Ting non-English gives 0, 2, 3 (three cards); Ting English
     * and non-Ting English give 0 to 3 (four); non-Ting non-English gives all eight. The list is
     * therefore never empty, which transformListAndAddThree needs.
     */
    private List<VipPlanItem> initCardInfoList(){
        List<VipPlanItem> vipCardList = new ArrayList<>();
        for(int i = 0; i < 8; i++){
            if(i < 4){
                if(i == 1){
                    if(!isTingApp() || (isTingApp() && isEnLanguage())){
                        vipCardList.add(new VipPlanItem(VIP_CARD_TITLES[i], VIP_CARD_INTROS[i], getCardIcon(i) , getCardBg(i)));
                    }
                } else{
                    vipCardList.add(new VipPlanItem(VIP_CARD_TITLES[i], VIP_CARD_INTROS[i], getCardIcon(i) , getCardBg(i)));
                }
            }else{
                if( !isTingApp() && !isEnLanguage()){
                    if(i == 6) {
                        // Card 6's intro is a format pattern, and both arguments are the same
                        // resource string R.string.ʼ.
                        String string_limit_note_count = VIP_CARD_INTROS[i];
                        String formatCardIntro = String.format(string_limit_note_count, mContext.getString(R.string.ʼ) , mContext.getString(R.string.ʼ));
                        vipCardList.add(new VipPlanItem(VIP_CARD_TITLES[i], formatCardIntro, getCardIcon(i), getCardBg(i)));
                    } else {
                        vipCardList.add(new VipPlanItem(VIP_CARD_TITLES[i], VIP_CARD_INTROS[i] , getCardIcon(i) , getCardBg(i)));
                    }
                }

            }

        }

        return vipCardList;
    }


    /**
     * True when the resource string R.string.ʻ equals the value returned by o0000O.ʻ.
     * Objects.equals gives false when exactly one side is null. The check is recomputed on every
     * call, including each backdrop lookup during paging.
     */
    private boolean isEnLanguage() {
        String mLang = mContext.getString(R.string.ʻ);
        String langKey = o0000O.ʻ(new byte[]{}, new byte[]{});
        return Objects.equals(langKey , mLang);
    }


    /**
     * Delegates to EnvironmentUtil.isVariantC on every call. The result is not cached, so each
     * branch in this dialog asks again.
     */
    private boolean isTingApp(){
        return EnvironmentUtil.isVariantC(mContext);
    }

    /**
     * Sets up the looping carousel. The adapter gets the padded list from
     * transformListAndAddThree, where real card r sits at adapter position r + 2, so the start
     * item is currPosition + 2. The indicator is sized with the real count, not the padded one.
     * Example: three cards and imgIndex 1 give a six-item adapter starting at position 3, with the
     * indicator on 1.
     */
    private void setCardViewPager(List<VipPlanItem> origTopVipCardList){
        int origListSize = origTopVipCardList.size();
        List<VipPlanItem> topVipCardList =  transformListAndAddThree(origTopVipCardList);
        int listSize = topVipCardList.size();

        ViewPager2 viewPager2 = findViewById(R.id.JJ);

        if(viewPager2 != null){
            // Keeps three pages on each side of the current page retained by ViewPager2.
            viewPager2.setOffscreenPageLimit(3);
        }

        if(viewPager2 != null){
            VipPagerAdapter vipViewPagerAdapter = new VipPagerAdapter(topVipCardList);
            viewPager2.setAdapter(vipViewPagerAdapter);
        }


        CountIndicatorView countIndicatorView = findViewById(R.id.eK);

        // Clamp: an imgIndex outside 0 to size - 1 starts on the first card.
        int currPosition = imgIndex >= 0 && imgIndex < origTopVipCardList.size() ? imgIndex : 0;

        int targetIndex = currPosition + 2;

        if(countIndicatorView != null) countIndicatorView.setNumberSelected(currPosition);
        if(countIndicatorView != null) countIndicatorView.setNumberOfItems(origListSize);
        // Indicator spacing is 10 dp, converted to pixels for this screen.
        if(countIndicatorView != null) countIndicatorView.setItemSpacing(EuUtil.dp2px(mContext , 10.0));


        // Jumps straight to the first real card at its padded position, without smooth scrolling.
        if(viewPager2 != null) viewPager2.setCurrentItem(targetIndex, false);


        // Both positions live in Ref.IntRef, a mutable holder, so the callback object receives
        // shared holders rather than copies of the ints. oldItem starts at the adapter position
        // and currUnrealPosition at the real card index.
        final Ref.IntRef oldItem = new Ref.IntRef();
        oldItem.element = targetIndex;

        // 保存当前 unRealPosition
        final Ref.IntRef currUnrealPosition = new Ref.IntRef();
        currUnrealPosition.element = currPosition;

        // The initial backdrop is picked by the real index from the variant's gradient table;
        // later changes go through playBgAnim.
        ivCardBg = findViewById(R.id.ua);
        if(isTingApp()){
            if(ivCardBg != null) ivCardBg.setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources() , getTingCardGradientBg(currPosition) ,null));

        } else{
            if(ivCardBg != null) ivCardBg.setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources() , getEudicCardGradientBg(currPosition), null));

        }


        // The page-change callback is given the indicator, the real and padded list sizes, both
        // position holders, this dialog and the pager.
        if(viewPager2 != null) viewPager2.registerOnPageChangeCallback(new VIPBottomDialog$setCardViewPager$1(countIndicatorView, origListSize, currUnrealPosition, this, oldItem, viewPager2, listSize));
    }

    /**
     * Both links open PrivacyActivity with a string from com.altatro.R, which is a different R
     * class from this module's, and both pass false as the last argument.
     */
    private void setLicenseBtn(){
        TextView eulaBtn = findViewById(R.id.TH);
        if(eulaBtn != null){
            eulaBtn.setOnClickListener(v -> PrivacyActivity.openPrivacyPage(
                    mContext.getString(com.altatro.R.string.MB),
                    mContext, false
            ));
        }

        TextView termBtn = findViewById(R.id.VH);
        if(termBtn != null){
            termBtn.setOnClickListener(v -> PrivacyActivity.openPrivacyPage(
                    mContext.getString(com.altatro.R.string.HB),
                    mContext, false
            ));
        }

    }

    /**
     * Sets up the promo line and the free-trial row (view Jr). If R.string.ʻ matches the value
     * from o0000O.ʻ, the row is removed (GONE). Otherwise the promo text comes from the plan info:
     * an empty promo hides the row but keeps its space (INVISIBLE), and a promo that wraps gets a
     * negative margin and another background. The Ting variant then removes the row regardless.
     */
    private void setPromo(){
        TextView promoTV = findViewById(R.id.UH);
        // && short-circuits, so equals runs only when the hashCode test passes; both must hold for
        // this branch.
        if(mContext.getString(R.string.ʻ).hashCode() == 3241 && mContext.getString(R.string.ʻ).equals(o0000O.ʻ(new byte[]{}, new byte[]{}))) {
            LinearLayout  freeTrial = findViewById(R.id.Jr);
            if(freeTrial != null) freeTrial.setVisibility(View.GONE);
        } else{
            VIPDialogInfo vipDialogInfo = getVipInfo();
            // Only a non-null, zero-length promo leads to INVISIBLE. Missing plan info or a null
            // promo leaves the row as the layout has it.
            if(vipDialogInfo != null && vipDialogInfo.getPromo() != null && vipDialogInfo.getPromo().length() == 0){
                LinearLayout  freeTrial = findViewById(R.id.Jr);
                if(freeTrial != null) freeTrial.setVisibility(View.INVISIBLE);
            }
            if(promoTV != null){
                // Without plan info the text is set to null, which a TextView shows as empty.
                promoTV.setText(this.getVipInfo() == null ? null : this.getVipInfo().getPromo());
            }
            if(promoTV != null){
                ViewTreeObserver viewTreeObserver = promoTV.getViewTreeObserver();
                if(viewTreeObserver != null){
                    // The line count is known only after layout, hence the global layout listener.
                    // The listener is never removed, so the check runs again on every layout pass.
                    // The cast below assumes promoTV sits in a LinearLayout.
                    viewTreeObserver.addOnGlobalLayoutListener(() -> {
                        if(promoTV.getLineCount() > 1){
                            ViewGroup.LayoutParams params = promoTV.getLayoutParams();
                            LinearLayout.LayoutParams freeTextLP = (LinearLayout.LayoutParams) params;

                            // -16 dp, converted to pixels, pulls the wrapped text to the left.
                            freeTextLP.leftMargin = EuUtil.dp2px(mContext ,-16.0);

                            promoTV.setLayoutParams(freeTextLP);
                            promoTV.setBackground(mContext.getDrawable(R.drawable.ˋʼ));
                        }
                    });
                }
            }
        }

        // In the Ting variant the free-trial row is removed, whatever the branch above did to it.
        if(isTingApp()){
            LinearLayout  freeTrial = findViewById(R.id.Jr);
            if(freeTrial != null) freeTrial.setVisibility(View.GONE);

        }
    }

    /**
     * Configures the buy button's label, top margin and click handling, plus the purchase-detail
     * row. When the plan has non-empty button info, the label becomes that info followed by
     * VIP_BUY; otherwise the layout's label stays.
     */
    private void setPurchaseBtn(){
        // 购买的文本样式设置
        VIPDialogInfo vipDialogInfo = getVipInfo();
        // This outer check already proves the info is non-null. getVipInfo returns the same cached
        // value each time, so purchaseButtonInfo below cannot be null.
        if ((vipDialogInfo == null ?  null : vipDialogInfo.getPurchaseButtonInfo()) != null){
            VIPDialogInfo vipDialogInfo2 = getVipInfo();
            CharSequence purchaseButtonInfo = vipDialogInfo2 == null ? null : vipDialogInfo2.getPurchaseButtonInfo();
            if (purchaseButtonInfo.length() > 0) {

                AppButton vipBuyTV = findViewById(R.id.יﹶ);
                if(vipBuyTV != null){
                    StringBuilder stringBuilder = new StringBuilder();
                    VIPDialogInfo vipDialogInfo3 = this.getVipInfo();
                    String vipBuyTVText = stringBuilder.append(vipDialogInfo3 == null ? null : vipDialogInfo3.getPurchaseButtonInfo()).append(this.VIP_BUY).toString();
                    vipBuyTV.setText(vipBuyTVText);
                }

            }
        }

        // The tips row is hidden here; the click listener set on the same view further down stays
        // attached.
        LinearLayout vipTipsLL = findViewById(R.id.ˏٴ);
        if(vipTipsLL != null) vipTipsLL.setVisibility(View.GONE);

        AppButton vipBuyAppButton =findViewById(R.id.יﹶ);
        if(vipBuyAppButton != null){
            ViewGroup.LayoutParams params = vipBuyAppButton.getLayoutParams();
            ConstraintLayout.LayoutParams vipBuyParms = (ConstraintLayout.LayoutParams) params;
            // dp2px turns the chosen dp value (372 or 422) into pixels. The cast requires the
            // button's parent to be a ConstraintLayout.
            vipBuyParms.topMargin = EuUtil.dp2px(mContext, WordLookup.useMinButtonMargin || isTingApp() ? BTN_MARGIN_TOP_MIN : BTN_MARGIN_TOP_MAX);
            vipBuyAppButton.setLayoutParams(vipBuyParms);
        }

        AppButton vipBuy = findViewById(R.id.יﹶ);
        if(vipBuy != null){
            vipBuy.setOnClickListener(v -> {
                // Without plan info there is no key to buy, so a short toast is shown and nothing
                // opens.
                if(getVipInfo() == null){
                    Toast.makeText(mContext, o0000O.ʻ(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                    return;
                }
                // When not logged in, it asks for a login first and continues to the purchase only
                // if the login reports success. A failed login leaves the dialog open and
                // unchanged.
                if(!NativeBridge.isLoggedIn()){
                    DictApi2.getInstance().requestLogin((success, s) -> {
                        if(success){
                            VIPDialogInfo vipDialogInfo4 = getVipInfo();
                            openDirectPurchase(vipDialogInfo4.getVipKey());
                        }
                    });
                }else{
                    VIPDialogInfo vipDialogInfo5 = getVipInfo();
                    openDirectPurchase(vipDialogInfo5.getVipKey());
                }
            });
        }

        // Opens the purchase page without a plan key.
        LinearLayout vipPurchareDetail = findViewById(R.id.ˏٴ);
        if(vipPurchareDetail != null){
            vipPurchareDetail.setOnClickListener(v -> {
                openPurchaseWithDetail();
            });
        }
    }

    /**
     * The window spans the full screen width and the parent height before expand() from the base
     * dialog runs.
     */
    private void setViewConfig(){
        Window window = this.getWindow();
        if(window != null){
            window.setLayout(EuUtil.getScreenWidth(mContext), ViewGroup.LayoutParams.MATCH_PARENT);
        }

        expand();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflater is cloned with a theme wrapper built from getAppThemeId, so the layout's
        // theme attributes resolve against that theme rather than the activity's.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(mContext, getAppThemeId());
        LayoutInflater localInflater = LayoutInflater.from(mContext).cloneInContext(contextThemeWrapper);
        View view = localInflater.inflate(R.layout.ˉᵢ, null, false);
        this.setContentView(view);

        // Runs after setContentView, so the window already has its content when it is sized.
        setViewConfig();

        ImageButton closeBtn = view.findViewById(R.id.ˎᵢ);
        // The close icon is tinted white in night mode.
        if(EuUtil.isNightMode() && closeBtn != null)closeBtn.setColorFilter(Color.WHITE);
        if(closeBtn != null) closeBtn.setOnClickListener( v -> {
            dismiss();
        });

        // Order matters here: setCardViewPager assigns ivCardBg, and the later steps read plan
        // info through getVipInfo, whose first call triggers the lazy parse.
        List<VipPlanItem> vipCardTingRange = initCardInfoList();
        setCardViewPager(vipCardTingRange);

        setPurchaseBtn();

        setLicenseBtn();

        setPromo();
    }

    public int getAppThemeId() {
        return EuUtil.getThemeResId();
    }

    @Override
    public void onScreenOrientationChanged() {
        this.expand();
    }

    /**
     * Reads the stored plan JSON and builds a VIPDialogInfo from four string fields.
     * JSONObject.getString throws when a key is absent, and the JSONObject constructor throws on
     * text that isn't a JSON object. So a missing preference, malformed JSON or any absent field
     * prints the stack trace and returns null.
     */
    public final VIPDialogInfo getLocalVIPInfo(){
        String localVIPInfo ;
        VIPDialogInfo vipDialogInfo = null;
        try{
            localVIPInfo = MainApplication2.prefs.getString(o0000O.ʻ(new byte[]{}, new byte[]{}) , "");
            JSONObject localjo = new JSONObject(localVIPInfo);

            String vipKey = localjo.getString(o0000O.ʻ(new byte[]{}, new byte[]{}));
            String vipPrice = localjo.getString(o0000O.ʻ(new byte[]{}, new byte[]{}));
            String promo = localjo.getString(o0000O.ʻ(new byte[]{}, new byte[]{}));
            String purchaseButtonInfo = localjo.getString(o0000O.ʻ(new byte[]{}, new byte[]{}));

            vipDialogInfo = new VIPDialogInfo( vipKey, vipPrice, promo, purchaseButtonInfo);
        }catch (Exception e){
            e.printStackTrace();
        }

        return vipDialogInfo;
    }

    /**
     * Pads the list for a looping pager. It returns n + 3 items, where position p holds original
     * item (p + n - 2) mod n: the last two items, then all items in order, then the first item
     * again. For A, B, C that gives B, C, A, B, C, A.
     */
    public List<VipPlanItem> transformListAndAddThree(List<VipPlanItem> originList){
        int listSize = originList.size();
        List<VipPlanItem> newList = new ArrayList<>();
        // i runs to n + 2 inclusive, giving n + 3 entries. Adding n before subtracting 2 keeps the
        // dividend non-negative for i = 0 and 1, and the modulo needs n > 0.
        for(int i = 0; i <= listSize + 2; i++){
            int originalIndex = (i + listSize - 2) % listSize;
            VipPlanItem vipCardInfo = originList.get(originalIndex);
            newList.add(vipCardInfo);
        }

        return newList;
    }

    /**
     * Cross-fades the backdrop from oldItem toward newItem over 500 ms. A jump larger than one is
     * clamped so that oldItem becomes newItem's neighbour on the side it came from: old 0 and new
     * 3 become old 2, and old 3 and new 0 become old 1. The drawable is then chosen by oldItem and
     * direction from the variant's table.
     */
    public final void playBgAnim(int oldItem, int newItem){
        if(newItem - oldItem>1){
            oldItem = newItem - 1;
        }

        if(oldItem - newItem > 1){
            oldItem = newItem + 1;
        }

        TransitionDrawable transDrawable;
        if(isTingApp()){
            transDrawable = getAnimTing(oldItem, newItem);
        }else{
            transDrawable = getAnim(oldItem, newItem);
        }


        if(ivCardBg != null){
            ivCardBg.setImageDrawable(transDrawable);
        }

        // With cross-fade on, the first layer fades out while the second fades in, instead of the
        // first staying opaque underneath.
        transDrawable.setCrossFadeEnabled(true);
        transDrawable.startTransition(500);
    }

    /**
     * Chooses the non-Ting transition drawable for a move away from oldItem. The switch is on
     * oldItem + 1, so case 1 is position 0. Positions 0 and 7 have one drawable each, while
     * positions 1 to 6 pick a forward drawable when newItem is larger and a backward one
     * otherwise. Each resource is cast to TransitionDrawable, so it must be defined as one, and
     * unknown positions reuse position 0's drawable.
     */
    public final TransitionDrawable getAnim(int oldItem, int newItem) {

        if(EuUtil.isNightMode()){
            switch (oldItem + 1) {
                case 1:
                    Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˎʽ, null);
                    TransitionDrawable transitionDrawable = (TransitionDrawable) drawable;
                    return transitionDrawable;

                case 2:
                    if(oldItem < newItem){
                        Drawable drawable1 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˎˏ, null);
                        TransitionDrawable transitionDrawable1 = (TransitionDrawable) drawable1;
                        return transitionDrawable1;
                    }else{
                        Drawable drawable1 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˎˊ, null);
                        TransitionDrawable transitionDrawable1 = (TransitionDrawable) drawable1;
                        return transitionDrawable1;
                    }
                case 3:
                    if(oldItem < newItem){
                        Drawable drawable1 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˎᴵ, null);
                        TransitionDrawable transitionDrawable1 = (TransitionDrawable) drawable1;
                        return transitionDrawable1;
                    }else{
                        Drawable drawable1 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˎٴ, null);
                        TransitionDrawable transitionDrawable1 = (TransitionDrawable) drawable1;
                        return transitionDrawable1;
                    }
                case 4:
                    if(oldItem < newItem){
                        Drawable drawable1 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˎﹶ, null);
                        TransitionDrawable transitionDrawable1 = (TransitionDrawable) drawable1;
                        return transitionDrawable1;
                    }else{
                        Drawable drawable1 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˎⁱ, null);
                        TransitionDrawable transitionDrawable1 = (TransitionDrawable) drawable1;
                        return transitionDrawable1;
                    }
                case 5:
                    if(oldItem < newItem){
                        Drawable drawable1 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˏʿ, null);
                        TransitionDrawable transitionDrawable1 = (TransitionDrawable) drawable1;
                        return transitionDrawable1;
                    }else{
                        Drawable drawable1 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˏʽ, null);
                        TransitionDrawable transitionDrawable1 = (TransitionDrawable) drawable1;
                        return transitionDrawable1;
                    }
                case 6:
                    if(oldItem < newItem){
                        Drawable drawable1 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˏˎ, null);
                        TransitionDrawable transitionDrawable1 = (TransitionDrawable) drawable1;
                        return transitionDrawable1;
                    }else{
                        Drawable drawable1 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˏˊ, null);
                        TransitionDrawable transitionDrawable1 = (TransitionDrawable) drawable1;
                        return transitionDrawable1;
                    }
                case 7:
                    if(oldItem < newItem){
                        Drawable drawable1 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˏٴ, null);
                        TransitionDrawable transitionDrawable1 = (TransitionDrawable) drawable1;
                        return transitionDrawable1;
                    }else{
                        Drawable drawable1 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˏי, null);
                        TransitionDrawable transitionDrawable1 = (TransitionDrawable) drawable1;
                        return transitionDrawable1;
                    }
                case 8:
                    Drawable drawable7 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˏᴵ, null);
                    TransitionDrawable transitionDrawable7 = (TransitionDrawable) drawable7;
                    return transitionDrawable7;
                default:
                    Drawable drawable4 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˎʽ, null);
                    TransitionDrawable transitionDrawable4 = (TransitionDrawable) drawable4;
                    return transitionDrawable4;
            }
        } else{
            switch (oldItem + 1) {
                case 1:
                    Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˎʼ, null);
                    TransitionDrawable transitionDrawable = (TransitionDrawable) drawable;
                    return transitionDrawable;

                case 2:
                    if(oldItem < newItem){
                        Drawable drawable1 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˎˋ, null);
                        TransitionDrawable transitionDrawable1 = (TransitionDrawable) drawable1;
                        return transitionDrawable1;
                    }else{
                        Drawable drawable1 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˎˉ, null);
                        TransitionDrawable transitionDrawable1 = (TransitionDrawable) drawable1;
                        return transitionDrawable1;
                    }
                case 3:
                    if(oldItem < newItem){
                        Drawable drawable1 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˎᐧ, null);
                        TransitionDrawable transitionDrawable1 = (TransitionDrawable) drawable1;
                        return transitionDrawable1;
                    }else{
                        Drawable drawable1 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˎـ, null);
                        TransitionDrawable transitionDrawable1 = (TransitionDrawable) drawable1;
                        return transitionDrawable1;
                    }
                case 4:
                    if(oldItem < newItem){
                        Drawable drawable1 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˎﹳ, null);
                        TransitionDrawable transitionDrawable1 = (TransitionDrawable) drawable1;
                        return transitionDrawable1;
                    }else{
                        Drawable drawable1 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˎᵢ, null);
                        TransitionDrawable transitionDrawable1 = (TransitionDrawable) drawable1;
                        return transitionDrawable1;
                    }
                case 5:
                    if(oldItem < newItem){
                        Drawable drawable1 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˏʾ, null);
                        TransitionDrawable transitionDrawable1 = (TransitionDrawable) drawable1;
                        return transitionDrawable1;
                    }else{
                        Drawable drawable1 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˏʼ, null);
                        TransitionDrawable transitionDrawable1 = (TransitionDrawable) drawable1;
                        return transitionDrawable1;
                    }
                case 6:
                    if(oldItem < newItem){
                        Drawable drawable1 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˏˋ, null);
                        TransitionDrawable transitionDrawable1 = (TransitionDrawable) drawable1;
                        return transitionDrawable1;
                    }else{
                        Drawable drawable1 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˏˉ, null);
                        TransitionDrawable transitionDrawable1 = (TransitionDrawable) drawable1;
                        return transitionDrawable1;
                    }
                case 7:
                    if(oldItem < newItem){
                        Drawable drawable1 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˏـ, null);
                        TransitionDrawable transitionDrawable1 = (TransitionDrawable) drawable1;
                        return transitionDrawable1;
                    }else{
                        Drawable drawable1 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˏˑ, null);
                        TransitionDrawable transitionDrawable1 = (TransitionDrawable) drawable1;
                        return transitionDrawable1;
                    }
                case 8:
                    Drawable drawable7 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˏᐧ, null);
                    TransitionDrawable transitionDrawable7 = (TransitionDrawable) drawable7;
                    return transitionDrawable7;
                default:
                    Drawable drawable4 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ˎʼ, null);
                    TransitionDrawable transitionDrawable4 = (TransitionDrawable) drawable4;
                    return transitionDrawable4;
            }
        }


    }

    /**
     * Ting version of getAnim, with the same oldItem + 1 switch and night mode choosing the set.
     * English has four positions, with a direction choice at positions 1 and 2; non-English has
     * three, with a choice only at position 1. Every case assigns transitionDrawable, so the
     * single return always has a value.
     */
    public final TransitionDrawable getAnimTing(int oldItem, int newItem) {
        TransitionDrawable transitionDrawable;
        if (isEnLanguage()) {
            if (EuUtil.isNightMode()) {
                switch (oldItem + 1) {
                    case 1: {
                        Drawable drawable = ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.ˎי, null);
                        transitionDrawable = (TransitionDrawable) drawable;
                        break;
                    }
                    case 2: {
                        if (oldItem < newItem) {
                            Drawable drawable = ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.ˎˈ, null);
                            transitionDrawable = (TransitionDrawable) drawable;
                            break;
                        } else {
                            Drawable drawable = ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.ˎʿ, null);
                            transitionDrawable = (TransitionDrawable) drawable;
                            break;
                        }
                    }
                    case 3: {
                        if (oldItem < newItem) {
                            Drawable drawable = ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.ˏʻ, null);
                            transitionDrawable = (TransitionDrawable) drawable;
                            break;
                        } else {
                            Drawable drawable = ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.ˎᵔ, null);
                            transitionDrawable = (TransitionDrawable) drawable;
                            break;
                        }
                    }
                    case 4: {
                        Drawable drawable = ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.ˏˈ, null);
                        transitionDrawable = (TransitionDrawable) drawable;
                        break;
                    }
                    default: {
                        Drawable drawable = ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.ˎי, null);
                        transitionDrawable = (TransitionDrawable) drawable;
                        break;
                    }
                }
            } else {
                switch (oldItem + 1) {
                    case 1: {
                        Drawable drawable = ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.ˎˑ, null);
                        transitionDrawable = (TransitionDrawable) drawable;
                        break;
                    }
                    case 2: {
                        if (oldItem < newItem) {
                            Drawable drawable = ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.ˎˆ, null);
                            transitionDrawable = (TransitionDrawable) drawable;
                            break;
                        } else {
                            Drawable drawable = ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.ˎʾ, null);
                            transitionDrawable = (TransitionDrawable) drawable;
                            break;
                        }
                    }
                    case 3: {
                        if (oldItem < newItem) {
                            Drawable drawable = ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.ˎﾞ, null);
                            transitionDrawable = (TransitionDrawable) drawable;
                            break;
                        } else {
                            Drawable drawable = ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.ˎᵎ, null);
                            transitionDrawable = (TransitionDrawable) drawable;
                            break;
                        }
                    }
                    case 4: {
                        Drawable drawable = ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.ˏˆ, null);
                        transitionDrawable = (TransitionDrawable) drawable;
                        break;
                    }
                    default: {
                        Drawable drawable = ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.ˎˑ, null);
                        transitionDrawable = (TransitionDrawable) drawable;
                        break;
                    }
                }
            }
        } else if (EuUtil.isNightMode()) {
            switch (oldItem + 1) {
                case 1: {
                    Drawable drawable = ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.ˎᴵ, null);
                    transitionDrawable = (TransitionDrawable) drawable;
                    break;
                }
                case 2: {
                    if (oldItem < newItem) {
                        Drawable drawable = ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.ˏʻ, null);
                        transitionDrawable = (TransitionDrawable) drawable;
                        break;
                    } else {
                        Drawable drawable = ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.ˎⁱ, null);
                        transitionDrawable = (TransitionDrawable) drawable;
                        break;
                    }
                }
                case 3: {
                    Drawable drawable = ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.ˏˈ, null);
                    transitionDrawable = (TransitionDrawable) drawable;
                    break;
                }
                default: {
                    Drawable drawable = ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.ˎᴵ, null);
                    transitionDrawable = (TransitionDrawable) drawable;
                    break;
                }
            }
        } else {
            switch (oldItem + 1) {
                case 1: {
                    Drawable drawable = ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.ˎᐧ, null);
                    transitionDrawable = (TransitionDrawable) drawable;
                    break;
                }
                case 2: {
                    if (oldItem < newItem) {
                        Drawable drawable = ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.ˎﾞ, null);
                        transitionDrawable = (TransitionDrawable) drawable;
                        break;
                    } else {
                        Drawable drawable = ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.ˎᵢ, null);
                        transitionDrawable = (TransitionDrawable) drawable;
                        break;
                    }
                }
                case 3: {
                    Drawable drawable = ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.ˏˆ, null);
                    transitionDrawable = (TransitionDrawable) drawable;
                    break;
                }
                default: {
                    Drawable drawable = ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.ˎᐧ, null);
                    transitionDrawable = (TransitionDrawable) drawable;
                    break;
                }
            }
        }
        return transitionDrawable;
    }


    /**
     * Opens the purchase page for one plan, with a boolean flag and the key as extras named by
     * o0000O.ʻ. If the activity is embedded in a parent, the parent starts the page, so the result
     * for request code 1237 goes there. The dialog is dismissed right after the launch.
     */
    public void openDirectPurchase( final String vipKey ) {
        Intent intent = new Intent( mContext, PurchaseWebActivity.class );
        intent.putExtra( o0000O.ʻ(new byte[]{}, new byte[]{}), true );
        intent.putExtra( o0000O.ʻ(new byte[]{}, new byte[]{}), vipKey );
        if ( mContext.getParent() != null ) {
            mContext.getParent().startActivityForResult( intent, 1237 );
        }
        else {
            mContext.startActivityForResult( intent, 1237 );
        }
        dismiss();
    }

    /**
     * Same launch as openDirectPurchase, but the intent carries neither extra.
     */
    public void openPurchaseWithDetail() {
        Intent intent = new Intent( mContext, PurchaseWebActivity.class );
        if ( mContext.getParent() != null ) {
            mContext.getParent().startActivityForResult( intent, 1237 );
        }
        else {
            mContext.startActivityForResult( intent, 1237 );
        }
        dismiss();
    }

    /**
     * Returns the lazily parsed plan info. It is null when the stored JSON could not be read.
     */
    public final VIPDialogInfo getVipInfo() {
        return (VIPDialogInfo) vipInfoLazy.getValue();
    }

    public final double getBTN_MARGIN_TOP_MIN() {
        return BTN_MARGIN_TOP_MIN;
    }

    public final double getBTN_MARGIN_TOP_MAX() {
        return BTN_MARGIN_TOP_MAX;
    }

    public final int getImgIndex() {
        return imgIndex;
    }

    public final Activity getMContext() {
        return mContext;
    }

    public final ImageView getIvCardBg() {
        return ivCardBg;
    }

    public final String getTAG() {
        return TAG;
    }

    /**
     * Returns the array itself, not a copy, so changing its elements changes the titles this
     * dialog uses.
     */
    public final String[] getVIP_CARD_TITLES() {
        return VIP_CARD_TITLES;
    }

    public final String[] getVIP_CARD_INTROS() {
        return VIP_CARD_INTROS;
    }

    public final String getVIP_BUY() {
        return VIP_BUY;
    }

    /**
     * Replacing the backdrop view sends later playBgAnim updates to the new view.
     */
    public final void setIvCardBg(ImageView imageView) {
        this.ivCardBg = imageView;
    }
}
