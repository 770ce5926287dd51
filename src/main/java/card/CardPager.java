package card;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the recite screen's example cards, which its native code drives.
 */
public class CardPager extends ViewPager {
    public CardPager(Context context) {
        super(context);
    }

    public CardPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
