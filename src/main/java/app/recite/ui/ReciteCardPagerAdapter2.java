/*
 * Feeds a ViewPager with an endless run of recite card pages by reporting a huge count and mapping
 * each page position modulo the card count. Pages are inflated only when the single view kept from
 * destroyItem is not available. Each bind fetches the full card from NativeRecite, builds a
 * display item for it and wires the reveal, next and mark buttons. Reveal state lives in a
 * per-card array, so it survives page recycling. Light mode fixes all colors to gray and black for
 * the adapter's lifetime.
 */
package app.recite.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;
import com.altatro.dict.CustomizeManager;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteCard;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.strings.StringDecryptorHolder;
import app.strings.WordLookup;

import androidx.core.content.ContextCompat;

/**
 * ViewPager adapter that cycles endlessly through recite cards,
 * reusing the last removed page view when possible.
 */
public class ReciteCardPagerAdapter2 extends PagerAdapter {

    private List<ReciteCard> cards;
    /**
     * The page view most recently removed in destroyItem; instantiateItem reuses it only once it
     * has no parent.
     */
    private View cachedView;
    private Activity activity;
    private ViewPager pager;
    /**
     * Reveal flags per card index, sized once from the list given to the constructor; every page
     * showing the same card shares one flag.
     */
    private boolean[] revealed;
    private boolean cgDatabase;
    private int cardCount;
    private int tintColor;
    private int accentColor;
    private boolean lightMode;

    public ReciteCardPagerAdapter2(Activity activity, List<ReciteCard> cards,
                                   ViewPager pager, boolean lightMode) {
        this.activity = activity;
        this.cards = cards;
        this.pager = pager;
        this.lightMode = lightMode;
        this.cardCount = cards.size();
        this.revealed = new boolean[cardCount];
        this.cgDatabase = NativeRecite.getInstance().getDbInfo().isCgDb();
        // Light mode uses fixed gray and black; otherwise the tint comes from the theme and the
        // accent from a color resource.
        this.tintColor = lightMode
                ? Color.GRAY
                : EuUtil.getDefaultTintColor(activity);
        this.accentColor = lightMode
                ? Color.BLACK
                : ContextCompat.getColor(activity, R.color.card_accent);
    }

    static class CardViewHolder {
        private final View container;
        private final TextView nextButton;
        private final TextView markButton;
        private final TextView exampleText;
        private final TextView revealButton;
        private final CardView cardView;
        private final TextView speakButton;
        private final TextView optionOneText;
        private final TextView optionTwoText;

        CardViewHolder(View item) {
            this.container = item.findViewById(R.id.card_detail);
            this.nextButton = item.findViewById(R.id.next_button);
            this.markButton = item.findViewById(R.id.mark_button);
            this.exampleText = item.findViewById(R.id.example_text);
            this.revealButton = item.findViewById(R.id.reveal_button);
            this.cardView = item.findViewById(R.id.card_view);
            this.speakButton = item.findViewById(R.id.word);
            this.optionOneText = item.findViewById(R.id.option_one);
            this.optionTwoText = item.findViewById(R.id.option_two);
        }
    }

    private void bindCard(CardViewHolder holder, final int position) {
        // lightMode never changes after construction, so recycled views never need these colors
        // undone.
        if (lightMode) {
            holder.markButton.setTextColor(Color.BLACK);
            holder.nextButton.setTextColor(Color.BLACK);
            holder.exampleText.setTextColor(Color.BLACK);
            holder.speakButton.setTextColor(Color.BLACK);
            holder.revealButton.setTextColor(Color.BLACK);
            holder.optionOneText.setTextColor(Color.BLACK);
            holder.optionTwoText.setTextColor(Color.BLACK);
            Drawable drawable = activity.getResources().getDrawable(R.drawable.light_button_background);
            holder.nextButton.setBackground(drawable);
            holder.markButton.setBackground(drawable);
            EuUtil.setCompoundDrawableTint(holder.optionOneText, Color.BLACK, 0);
            EuUtil.setCompoundDrawableTint(holder.optionTwoText, Color.BLACK, 0);
        } else {
            EuUtil.setCompoundDrawableTint(holder.optionOneText, tintColor, 0);
            EuUtil.setCompoundDrawableTint(holder.optionTwoText, tintColor, 0);
        }

        ReciteCard basicCard = cards.get(position);
        // Only the id is taken from the list entry; the full card is fetched again on every bind.
        ReciteCard card = NativeRecite.getInstance().getReciteCardById(basicCard.id);
        boolean debugMode = WordLookup.isDebugMode;
        final ReciteCardItemBase item;
        if (debugMode) {
            item = new ReciteLanguageTextItem(activity, card, false, 0, tintColor, accentColor);
        } else {
            item = new ReciteCardItemBase(activity, card, cgDatabase, 0, tintColor, accentColor);
        }
        item.bindSpeak(holder.speakButton);
        // Black is applied again after bindSpeak has run, so it is the last text color set on the
        // speak button in light mode.
        if (lightMode) {
            holder.speakButton.setTextColor(Color.BLACK);
        }
        holder.speakButton.setOnClickListener(v -> item.speak(holder.speakButton));
        item.bindExample(holder.exampleText);

        int optionResId1 = debugMode ? R.string.first_option_label : R.string.option_label;
        item.bindFirstLabel(holder.optionOneText, optionResId1, true);

        int optionResId2 = debugMode ? R.string.second_option_label : R.string.option_label;
        item.bindSecondLabel(holder.optionTwoText, optionResId2, true);

        // position is already reduced modulo cardCount, so the flag read and written here belongs
        // to the card, not to the page.
        if (revealed[position]) {
            holder.cardView.setCardElevation(EuUtil.dp2px(activity, 2.0));
            holder.container.setVisibility(View.VISIBLE);
            holder.revealButton.setOnClickListener(null);
        } else {
            holder.revealButton.setEnabled(true);
            holder.cardView.setCardElevation(0);
            // INVISIBLE rather than GONE keeps the container measured, so getMeasuredHeight
            // supplies the start offset of the slide-in animation.
            holder.container.setVisibility(View.INVISIBLE);
            holder.revealButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.revealButton.setEnabled(false);
                    holder.container.setVisibility(View.VISIBLE);
                    holder.cardView.setCardElevation(EuUtil.dp2px(activity, 2.0));
                    revealed[position] = true;
                    // Animates the property named by the decrypt call from minus the container
                    // height to 0 over 300 ms, slowing toward the end.
                    ObjectAnimator translateY = ObjectAnimator.ofFloat(
                            holder.container,
                            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                            new float[]{-holder.container.getMeasuredHeight(), 0f}
                    );
                    translateY.setDuration(300);
                    translateY.setInterpolator(new DecelerateInterpolator());
                    translateY.start();
                }
            });
        }

        holder.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentItem = pager.getCurrentItem();
                // The jump back only happens when the next page reaches getCount; from
                // Integer.MAX_VALUE - 1, current + 1 equals the count, so the pager returns to
                // page 0 without animation.
                pager.setCurrentItem(currentItem + 1, true);
                if (currentItem + 1 >= getCount()) {
                    pager.setCurrentItem(0, false);
                }
            }
        });

        // A card already rated above 0 gets a disabled, faded mark button with no listener.
        if (CustomizeManager.getStudyRatingByIndex(card.getDBIndex()).rating > 0) {
            holder.markButton.setOnClickListener(null);
            holder.markButton.setEnabled(false);
            holder.markButton.setAlpha(0.4f);
        } else {
            // Enabled state and full opacity are reset here because a reused view may still show
            // the faded state of a previously bound card.
            holder.markButton.setEnabled(true);
            holder.markButton.setAlpha(1f);
            holder.markButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomizeManager.addToStudyList(card.getDBIndex(), 1);
                    EuUtil.showToast(activity, R.string.added_to_study);
                    // The button is disabled at once, without waiting for a rebind.
                    v.setEnabled(false);
                    v.setAlpha(0.4f);
                }
            });
        }
    }

    /**
     * With no cards the count is 0, so instantiateItem never computes position % 0.
     */
    @Override
    public int getCount() {
        // Creates the illusion of an infinite number of pages
        // for infinite scrolling.
        return cardCount == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // Only one removed view is kept; each later destroyItem replaces it.
        cachedView = view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View item;
        CardViewHolder holder;
        // A cached view that still has a parent has already been reused and added, so a new page
        // is inflated instead.
        if (cachedView == null || cachedView.getParent() != null) {
            item = LayoutInflater.from(activity).inflate(R.layout.recite_card_page, null);
            holder = new CardViewHolder(item);
            item.setTag(holder);
        } else {
            item = cachedView;
            holder = (CardViewHolder) item.getTag();
        }
        // Maps the endless page position onto a card: with 5 cards, page 12 shows card 2.
        bindCard(holder, position % cardCount);
        container.addView(item);
        return item;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is its own view, as returned by instantiateItem.
        return view == object;
    }

    /**
     * position indexes cards directly, not modulo, so it must lie in 0 to cardCount - 1. Returns
     * CardInfo.EMPTY when debug mode or isLocaleMatch3 is set; otherwise it builds a fresh item
     * from the full card.
     */
    public ReciteCardItemBase.CardInfo buildCardInfo(int position) {
        if (!WordLookup.isDebugMode && !WordLookup.isLocaleMatch3) {
            ReciteCard basicCard = cards.get(position);
            ReciteCard card = NativeRecite.getInstance().getReciteCardById(basicCard.id);
            ReciteCardItemBase item = new ReciteCardItemBase(
                    activity, card, cgDatabase, 0, tintColor, accentColor);
            return item.build();
        }
        return ReciteCardItemBase.CardInfo.EMPTY;
    }
}
