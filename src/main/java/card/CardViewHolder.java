package card;

import android.view.View;
import android.view.ViewGroup;

import com.altatro.dict.ui.widget.WordInputView;

/**
 * The views of the recite card on top: its container, and the two fields a spelling card is answered in.
 */
public class CardViewHolder {
    public final View itemView;
    public ViewGroup cardContainer;
    public WordInputView primaryInput;
    public WordInputView secondaryInput;

    public CardViewHolder(View itemView) {
        this.itemView = itemView;
        if (itemView instanceof ViewGroup) {
            cardContainer = (ViewGroup) itemView;
        }
    }
}
