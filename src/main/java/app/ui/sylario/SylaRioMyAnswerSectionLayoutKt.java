/*
 * Looks up the views of one screen section by resource id from an Activity or Fragment. The ten
 * views are question, answer, score, time, feedback and note text, a separator, an answer
 * container and two selectable text views. Each view has three overloads: the Activity and
 * Fragment ones cast the receiver to OooO0OO, and the private one already takes an OooO0OO. All
 * three end in the same findViewByIdCached call with the container, the id and the expected view
 * class. These methods hold no state of their own, so every call repeats the lookup on the given
 * container.
 */
package app.ui.sylario;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import u10b7.OooO0OO;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only static lookups, with no instances or fields. Every public method needs a receiver
 * whose runtime class also implements OooO0OO; otherwise the cast throws ClassCastException before
 * any lookup happens.
 */
public final class SylaRioMyAnswerSectionLayoutKt {

    /**
     * Casts the activity to OooO0OO and passes that same object twice, once as the receiver of
     * findViewByIdCached and once as its first argument. R.id.questionText and TextView.class name
     * the view and the type expected back.
     */
    public static final TextView getQuestionText(@NotNull Activity $this$questionText) {
        OooO0OO container = (OooO0OO) $this$questionText;
        return container.findViewByIdCached(container, R.id.questionText, TextView.class);
    }

    /**
     * Same lookup as the Activity overload, but here the Fragment subclass is what must implement
     * OooO0OO. A Fragment that does not will fail on the cast, whatever the state of its views.
     */
    public static final TextView getQuestionText(@NotNull Fragment $this$questionText) {
        OooO0OO container = (OooO0OO) $this$questionText;
        return container.findViewByIdCached(container, R.id.questionText, TextView.class);
    }

    /**
     * Skips the cast because the parameter is already typed as OooO0OO, and reaches the same id
     * and class as the two public overloads above.
     */
    private static final TextView getQuestionText(OooO0OO $this$questionText) {
        return $this$questionText.findViewByIdCached($this$questionText, R.id.questionText, TextView.class);
    }

    /**
     * Finds R.id.answerText as a TextView through the same cast-then-lookup path as the question
     * text. answerText and answerSelectableText are separate ids, so each has its own getters.
     */
    public static final TextView getAnswerText(@NotNull Activity $this$answerText) {
        OooO0OO container = (OooO0OO) $this$answerText;
        return container.findViewByIdCached(container, R.id.answerText, TextView.class);
    }

    public static final TextView getAnswerText(@NotNull Fragment $this$answerText) {
        OooO0OO container = (OooO0OO) $this$answerText;
        return container.findViewByIdCached(container, R.id.answerText, TextView.class);
    }

    private static final TextView getAnswerText(OooO0OO $this$answerText) {
        return $this$answerText.findViewByIdCached($this$answerText, R.id.answerText, TextView.class);
    }

    /**
     * Returns the view under R.id.scoreText. The class argument passed here is the only view type
     * this code states for that id, so the layout and this call must agree on it.
     */
    public static final TextView getScoreText(@NotNull Activity $this$scoreText) {
        OooO0OO container = (OooO0OO) $this$scoreText;
        return container.findViewByIdCached(container, R.id.scoreText, TextView.class);
    }

    public static final TextView getScoreText(@NotNull Fragment $this$scoreText) {
        OooO0OO container = (OooO0OO) $this$scoreText;
        return container.findViewByIdCached(container, R.id.scoreText, TextView.class);
    }

    private static final TextView getScoreText(OooO0OO $this$scoreText) {
        return $this$scoreText.findViewByIdCached($this$scoreText, R.id.scoreText, TextView.class);
    }

    /**
     * The separator is requested as a plain View, so any widget type under R.id.separatorView
     * matches the requested class. Callers get only View methods unless they cast further.
     */
    public static final View getSeparatorView(@NotNull Activity $this$separatorView) {
        OooO0OO container = (OooO0OO) $this$separatorView;
        return container.findViewByIdCached(container, R.id.separatorView, View.class);
    }

    public static final View getSeparatorView(@NotNull Fragment $this$separatorView) {
        OooO0OO container = (OooO0OO) $this$separatorView;
        return container.findViewByIdCached(container, R.id.separatorView, View.class);
    }

    private static final View getSeparatorView(OooO0OO $this$separatorView) {
        return $this$separatorView.findViewByIdCached($this$separatorView, R.id.separatorView, View.class);
    }

    /**
     * Asks for R.id.answerContainer as a LinearLayout, the only group type among this section's
     * lookups. Callers can therefore add or remove child views on the result directly.
     */
    public static final LinearLayout getAnswerContainer(@NotNull Activity $this$answerContainer) {
        OooO0OO container = (OooO0OO) $this$answerContainer;
        return container.findViewByIdCached(container, R.id.answerContainer, LinearLayout.class);
    }

    public static final LinearLayout getAnswerContainer(@NotNull Fragment $this$answerContainer) {
        OooO0OO container = (OooO0OO) $this$answerContainer;
        return container.findViewByIdCached(container, R.id.answerContainer, LinearLayout.class);
    }

    private static final LinearLayout getAnswerContainer(OooO0OO $this$answerContainer) {
        return $this$answerContainer.findViewByIdCached($this$answerContainer, R.id.answerContainer, LinearLayout.class);
    }

    /**
     * Fetches the timer text from R.id.timeText. Each overload repeats the id instead of sharing a
     * constant, so changing the id means changing all three.
     */
    public static final TextView getTimeText(@NotNull Activity $this$timeText) {
        OooO0OO container = (OooO0OO) $this$timeText;
        return container.findViewByIdCached(container, R.id.timeText, TextView.class);
    }

    public static final TextView getTimeText(@NotNull Fragment $this$timeText) {
        OooO0OO container = (OooO0OO) $this$timeText;
        return container.findViewByIdCached(container, R.id.timeText, TextView.class);
    }

    private static final TextView getTimeText(OooO0OO $this$timeText) {
        return $this$timeText.findViewByIdCached($this$timeText, R.id.timeText, TextView.class);
    }

    public static final TextView getFeedbackText(@NotNull Activity $this$feedbackText) {
        OooO0OO container = (OooO0OO) $this$feedbackText;
        return container.findViewByIdCached(container, R.id.feedbackText, TextView.class);
    }

    public static final TextView getFeedbackText(@NotNull Fragment $this$feedbackText) {
        OooO0OO container = (OooO0OO) $this$feedbackText;
        return container.findViewByIdCached(container, R.id.feedbackText, TextView.class);
    }

    private static final TextView getFeedbackText(OooO0OO $this$feedbackText) {
        return $this$feedbackText.findViewByIdCached($this$feedbackText, R.id.feedbackText, TextView.class);
    }
    
    /**
     * Uses the fully qualified android.app.Activity name, which is the same class as the imported
     * Activity, so this overload behaves like the others. Its result is typed as
     * SelectableActionMenuTextView rather than TextView.
     */
    public static final SelectableActionMenuTextView getSelectableText(@NotNull android.app.Activity $this$selectableText) {
        OooO0OO container = (OooO0OO) $this$selectableText;
        return container.findViewByIdCached(container, R.id.selectableText, SelectableActionMenuTextView.class);
    }
    
    public static final SelectableActionMenuTextView getSelectableText(@NotNull androidx.fragment.app.Fragment $this$selectableText) {
        OooO0OO container = (OooO0OO) $this$selectableText;
        return container.findViewByIdCached(container, R.id.selectableText, SelectableActionMenuTextView.class);
    }

    private static final SelectableActionMenuTextView getSelectableText(OooO0OO $this$selectableText) {
        return $this$selectableText.findViewByIdCached($this$selectableText, R.id.selectableText, SelectableActionMenuTextView.class);
    }

    /**
     * This second SelectableActionMenuTextView lookup, under R.id.answerSelectableText, is
     * independent of getSelectableText. The same section can expose both views at once.
     */
    public static final SelectableActionMenuTextView getAnswerSelectableText(@NotNull Activity $this$answerSelectableText) {
        OooO0OO container = (OooO0OO) $this$answerSelectableText;
        return container.findViewByIdCached(container, R.id.answerSelectableText, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView getAnswerSelectableText(@NotNull Fragment $this$answerSelectableText) {
        OooO0OO container = (OooO0OO) $this$answerSelectableText;
        return container.findViewByIdCached(container, R.id.answerSelectableText, SelectableActionMenuTextView.class);
    }

    private static final SelectableActionMenuTextView getAnswerSelectableText(OooO0OO $this$answerSelectableText) {
        return $this$answerSelectableText.findViewByIdCached($this$answerSelectableText, R.id.answerSelectableText, SelectableActionMenuTextView.class);
    }

    /**
     * Last of the ten views. Like the rest, it keeps no reference between calls and runs
     * findViewByIdCached again on each access.
     */
    public static final TextView getNoteText(@NotNull Activity $this$noteText) {
        OooO0OO container = (OooO0OO) $this$noteText;
        return container.findViewByIdCached(container, R.id.noteText, TextView.class);
    }

    public static final TextView getNoteText(@NotNull Fragment $this$noteText) {
        OooO0OO container = (OooO0OO) $this$noteText;
        return container.findViewByIdCached(container, R.id.noteText, TextView.class);
    }

    private static final TextView getNoteText(OooO0OO $this$noteText) {
        return $this$noteText.findViewByIdCached($this$noteText, R.id.noteText, TextView.class);
    }
}
