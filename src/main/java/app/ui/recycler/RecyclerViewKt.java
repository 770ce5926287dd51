/*
 * Looks up the RecyclerView with id R.id.pu under a given View, calling the static
 * ViewFinder3.findViewById after Kotlin's null check on the receiver.
 */
package app.ui.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import viewfinder.ViewFinder3;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewKt {
    public static final RecyclerView findRecyclerView(@NonNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ViewFinder3.findViewById(receiver, R.id.pu, RecyclerView.class);
    }
}
