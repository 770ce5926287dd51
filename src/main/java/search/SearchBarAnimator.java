/*
 * Shows and hides a search CardView with a circular reveal centred near its top-right corner,
 * swapping the toolbar menu and navigation icon and moving the soft keyboard to match.
 * toggleSearchBar picks its branch from the card's current visibility and records the outcome in a
 * boolean that isSearchBarVisible reports. showSearchBar makes the card visible and enabled with
 * no animation and without touching that flag. All offsets are converted with dpToPx.
 */
package search;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.altatro.dict.R;

import app.strings.StringDecryptorHolder;

public class SearchBarAnimator {

    /**
     * Written only by toggleSearchBar: false after hiding, true after showing.
     */
    private boolean searchVisible = false;

    /**
     * Scales by densityDpi over the 160 dpi baseline. At 480 dpi the factor is 3, so 56 dp becomes
     * 168 px.
     */
    public static float dpToPx(float dp, Context context) {
        return dp * (((float) context.getResources().getDisplayMetrics().densityDpi) / 160.0f);
    }

    public void toggleSearchBar(final Context context, final CardView cardView, Toolbar toolbar, View view, ListView listView, final EditText editText, View view2, int i) {
        Animation loadAnimation = AnimationUtils.loadAnimation(context.getApplicationContext(), 17432576);
        AnimationUtils.loadAnimation(context.getApplicationContext(), 17432577);
        // 0 is View.VISIBLE, so a visible card is collapsed and any other visibility opens it.
        if (cardView.getVisibility() == 0) {
            // The centre sits 56 dp in from the right edge and 23 dp down. For a 1080×144 px card
            // at 480 dpi that is (912, 69), with a start radius of hypot(1080, 144) ≈ 1089.6
            // shrinking to 0.
            int width = cardView.getWidth() - ((int) dpToPx(56.0f, context));
            int dpToPx = (int) dpToPx(23.0f, context);
            Animator animatorCreateCircularReveal = ViewAnimationUtils.createCircularReveal(cardView, width, dpToPx, (float) Math.hypot((double) cardView.getWidth(), (double) cardView.getHeight()), 0.0f);
            animatorCreateCircularReveal.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // The card is hidden only when the animation ends, so the shrinking circle
                    // stays on screen for its 300 ms; the keyboard is dismissed at the same
                    // moment.
                    cardView.setVisibility(View.GONE);
                    ((InputMethodManager) context.getSystemService(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))).hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }

                @Override
                public void onAnimationStart(Animator animator) {
                }
            });
            animatorCreateCircularReveal.setDuration(300L);
            animatorCreateCircularReveal.start();
            // These steps run right after start, not at its end. The field empties, which fires
            // any text listener with "", the navigation icon returns, and menu i replaces the
            // cleared items.
            editText.setText("");
            toolbar.setNavigationIcon(R.drawable.ʽʿ);
            toolbar.getMenu().clear();
            toolbar.inflateMenu(i);
            cardView.setEnabled(false);
            this.searchVisible = false;
            return;
        }
        // Opening clears the menu and icon and focuses the input before the reveal, so the field
        // is ready when the keyboard appears.
        toolbar.getMenu().clear();
        toolbar.setNavigationIcon(null);
        editText.requestFocus();
        this.searchVisible = true;
        int width2 = cardView.getWidth() - ((int) dpToPx(56.0f, context));
        int dpToPx2 = (int) dpToPx(23.0f, context);
        // Same centre as the closing branch, but the radius grows from 0 to the card's diagonal.
        Animator animatorCreateCircularReveal2 = ViewAnimationUtils.createCircularReveal(cardView, width2, dpToPx2, 0.0f, (float) Math.hypot((double) cardView.getWidth(), (double) cardView.getHeight()));
        animatorCreateCircularReveal2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                ((InputMethodManager) context.getSystemService(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))).toggleSoftInput(2, 1);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        // The card is made VISIBLE first so that the reveal animates a shown view.
        cardView.setVisibility(View.VISIBLE);
        if (cardView.getVisibility() == View.VISIBLE) {
            animatorCreateCircularReveal2.setDuration(300L);
            animatorCreateCircularReveal2.start();
            cardView.setEnabled(true);
        }
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    public boolean isSearchBarVisible() {
        return this.searchVisible;
    }

    /**
     * Unlike toggleSearchBar, this neither animates nor changes the toolbar or searchVisible. It
     * only shows and enables the card and toggles the keyboard with SHOW_FORCED.
     */
    public void showSearchBar(Context context, CardView cardView, Toolbar toolbar, View view, ListView listView, EditText editText, View view2, int i) {

        cardView.setVisibility(View.VISIBLE);
        cardView.setEnabled(true);
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));

        int imm_mode = InputMethodManager.SHOW_FORCED;
        int imm_flag = 1;
        imm.toggleSoftInput(imm_mode, imm_flag);
    }
}
