/*
 * Exposes an androidx Fragment through FragmentWrapper.Stub so that Stub.ˈᵢ can answer binder
 * transactions about it. Each method forwards to the single wrapped fragment. Fragment-typed
 * results are wrapped again by wrap, and views, resources and activities are wrapped with
 * LocalObjectWrapper.wrap. Incoming view wrappers are turned back with LocalObjectWrapper.unwrap.
 * No state is held beyond the fragment, so every answer reflects the fragment at the moment of the
 * call.
 */
package dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.Preconditions;
import keep.KeepAnnotation;
import androidx.annotation.NonNull;
import annotation.Nullable2;

@KeepAnnotation
public final class SupportFragmentWrapper extends FragmentWrapper.Stub {

    /**
     * Set once by the private constructor and never null, because wrap is the only caller of that
     * constructor and it rejects null.
     */
    private final Fragment fragment;

    private SupportFragmentWrapper(Fragment fragment) {
        this.fragment = fragment;
    }

    @KeepAnnotation
    @Nullable2
    public static SupportFragmentWrapper wrap(@Nullable2 Fragment fragment) {
        if (fragment != null) {
            return new SupportFragmentWrapper(fragment);
        } else {
            return null;
        }
    }

    @Override
    public final int getId() {
        return fragment.getId();
    }

    @Override
    public final boolean isHidden() {
        return fragment.isHidden();
    }

    @Nullable2
    @Override
    public final FragmentWrapper getTargetFragment() {
        return wrap(fragment.getTargetFragment());
    }

    @Override
    public final boolean isInLayout() {
        return fragment.isInLayout();
    }

    @Override
    public final void unregisterForContextMenu(@NonNull ObjectWrapper obj) {
        // The unwrapped object is cast to View, so a wrapper around anything else throws
        // ClassCastException. checkNotNull then throws NullPointerException on a null result,
        // before the fragment is touched.
        View wrapView = (View) LocalObjectWrapper.unwrap(obj);
        Preconditions.checkNotNull(wrapView);
        fragment.unregisterForContextMenu(wrapView);
    }

    @Nullable2
    @Override
    public final Bundle getArguments() {
        return fragment.getArguments();
    }

    @Nullable2
    @Override
    public final String getTag() {
        return fragment.getTag();
    }

    @Override
    public final int getTargetRequestCode() {
        return fragment.getTargetRequestCode();
    }

    @Override
    public final void setHasOptionsMenu(boolean val) {
        fragment.setHasOptionsMenu(val);
    }

    @Override
    public final void setMenuVisibility(boolean val) {
        fragment.setMenuVisibility(val);
    }

    @Override
    public final void setRetainInstance(boolean val) {
        fragment.setRetainInstance(val);
    }

    @Override
    public final void startActivity(@NonNull Intent i) {
        fragment.startActivity(i);
    }

    @Override
    public final void startActivityForResult(@NonNull Intent i, int val) {
        fragment.startActivityForResult(i, val);
    }

    @Override
    public final void registerForContextMenu(@NonNull ObjectWrapper obj) {
        // Uses the same unwrap, cast and null check as unregisterForContextMenu, with the same
        // failures.
        View wrapView = (View) LocalObjectWrapper.unwrap(obj);
        Preconditions.checkNotNull(wrapView);
        fragment.registerForContextMenu(wrapView);
    }

    @Override
    public final boolean isAdded() {
        return fragment.isAdded();
    }

    @Override
    public final boolean isDetached() {
        return fragment.isDetached();
    }

    @Nullable2
    @Override
    public final FragmentWrapper getParentFragment() {
        return wrap(fragment.getParentFragment());
    }

    @Override
    public final boolean getRetainInstance() {
        return fragment.getRetainInstance();
    }

    @Override
    public final void setUserVisibleHint(boolean val) {
        fragment.setUserVisibleHint(val);
    }

    @Override
    public final boolean isVisible() {
        return fragment.isVisible();
    }

    @Override
    public final boolean getUserVisibleHint() {
        return fragment.getUserVisibleHint();
    }

    @Override
    public final boolean isRemoving() {
        return fragment.isRemoving();
    }

    @NonNull
    @Override
    public final ObjectWrapper getResources() {
        // Wrapped with LocalObjectWrapper.wrap so the value can be returned as an ObjectWrapper,
        // which Stub.ˈᵢ writes into the reply for code 0x06.
        return LocalObjectWrapper.wrap(fragment.getResources());
    }

    @NonNull
    @Override
    public final ObjectWrapper getView() {
        // Wrapped the same way as getResources; Stub.ˈᵢ returns it for code 0x0c.
        return LocalObjectWrapper.wrap(fragment.getView());
    }

    @NonNull
    @Override
    public final ObjectWrapper getActivity() {
        // Wrapped the same way as getResources; Stub.ˈᵢ returns it for code 0x02.
        return LocalObjectWrapper.wrap(fragment.getActivity());
    }

    @Override
    public final boolean isResumed() {
        return fragment.isResumed();
    }

}
