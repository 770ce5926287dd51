package app.view.buttons;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.altatro.dict.R;

import u10b7.ViewFinder3;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Child-view getters over a root view. Each rejects a null root before the lookup and asks for one
 * id as one fixed class, so changing that view's type in the layout means changing the class here
 * too.
 */
public final class ButtonViewsKt {
    public static final ImageButton getBackButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.back_button, ImageButton.class);
    }

    public static final ImageButton getNextButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.next_button, ImageButton.class);
    }

    public static final TextView getTitleText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.title_text, TextView.class);
    }

    public static final TextView getSubtitleText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.subtitle_text, TextView.class);
    }

    public static final CardView getCardView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.findView(view, R.id.card_view, CardView.class);
    }
}
