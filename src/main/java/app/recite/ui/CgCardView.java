package app.recite.ui;

import android.app.Activity;

import com.altatro.dict.DictNavigator;

/**
 * The cards of a recite book made from a dictionary (a CG book): the word's explanation opens in the dictionary.
 */
public class CgCardView extends ReciteCardController {
    public CgCardView(Activity activity) {
        super(activity);
    }

    public void openExplanation() {
        if (getCardDbIndex() != null) {
            DictNavigator.openIndexInActivity(activity, getCardDbIndex());
        }
    }
}
