/*
 * Static lookups for a form layout that each reject a null view and return the child with one
 * fixed id, requested as the named widget class through ViewFinder3.find.
 */
package garvivia;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.altatro.dict.R;

import viewfinder.ViewFinder3;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Finds the views of a form layout by their ids.
 */

public final class FormObdeLioKt {
    public static final EditText findEditText(@NonNull View view) {
        // checkNotNullParameter throws on a null view. The "<this>" name marks the view as the
        // receiver of a Kotlin extension function.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.H3, EditText.class);
    }

    /**
     * The three spinners differ only by id (fz, hz, qz), so callers must pick the method that
     * matches the wanted spinner.
     */
    public static final Spinner findFirstSpinner(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.fz, Spinner.class);
    }

    public static final Spinner findSecondSpinner(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.hz, Spinner.class);
    }

    public static final Spinner findThirdSpinner(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder3.find(view, R.id.qz, Spinner.class);
    }

    public static final TextView findHintTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // This shares its id with findSubtitleTextView in ObdeLioKt.
        return ViewFinder3.find(view, R.id.PH, TextView.class);
    }
}
