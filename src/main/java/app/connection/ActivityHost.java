/*
 * Wraps an Activity as an untyped target and gives typed access to it. The Activity constructor
 * rejects null through Preconditions, and the ContextWrapper constructor always throws
 * UnsupportedOperationException, so every instance that exists holds an Activity.
 */
package app.connection;

import android.app.Activity;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import keep.KeepAnnotation;

import com.google.android.gms.common.internal.Preconditions;

@KeepAnnotation
public class ActivityHost {

    private final Object target;

    public ActivityHost(@NonNull Activity activity) {
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.target = activity;
    }

    @KeepAnnotation
    public ActivityHost(@NonNull ContextWrapper contextWrapper) {
        throw new UnsupportedOperationException();
    }

    @NonNull
    public final Activity getActivity() {

        return (Activity) this.target;
    }

    @NonNull
    public final FragmentActivity getFragment() {

        // Unchecked cast: if the held Activity is not a FragmentActivity this throws
        // ClassCastException, so test isFragment first.
        return (FragmentActivity) this.target;
    }


    public final boolean isActivity() {
        return this.target instanceof Activity;
    }

    public final boolean isFragment() {
        return this.target instanceof FragmentActivity;
    }
}
