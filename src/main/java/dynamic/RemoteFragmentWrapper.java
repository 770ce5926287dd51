/*
 * Represents, on the calling side, a FragmentWrapper that lives behind an IBinder.
 * FragmentWrapper.Stub.fromBinder creates one whenever the binder has no local FragmentWrapper of
 * its own. The class passes the binder and the FragmentWrapper descriptor to its superclass
 * OooO00o and adds no fields of its own.
 */
package dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import u53c.OooO00o;

public final class RemoteFragmentWrapper extends OooO00o implements FragmentWrapper {
    /**
     * The constructor is package-private, so only code in package dynamic, such as
     * Stub.fromBinder, can create instances.
     */
    RemoteFragmentWrapper(IBinder remote) {
        // This descriptor must match the string used by FragmentWrapper.Stub and by its fromBinder
        // lookup.
        super(remote, "com.google.android.gms.dynamic.IFragmentWrapper");
    }

    @Override
    public final int getId() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isHidden() throws RemoteException {
        throw null;
    }

    @Override
    public final dynamic.FragmentWrapper getTargetFragment() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isInLayout() throws RemoteException {
        throw null;
    }

    @Override
    public final void unregisterForContextMenu(dynamic.ObjectWrapper view) throws RemoteException {
        throw null;
    }

    @Override
    public final Bundle getArguments() throws RemoteException {
        throw null;
    }

    @Override
    public final String getTag() throws RemoteException {
        throw null;
    }

    @Override
    public final int getTargetRequestCode() throws RemoteException {
        throw null;
    }

    @Override
    public final void setHasOptionsMenu(boolean val) throws RemoteException {
        throw null;
    }

    @Override
    public final void setMenuVisibility(boolean val) throws RemoteException {
        throw null;
    }

    @Override
    public final void setRetainInstance(boolean val) throws RemoteException {
        throw null;
    }

    @Override
    public final void startActivity(Intent i) throws RemoteException {
        throw null;
    }

    @Override
    public final void startActivityForResult(Intent intent, int val) throws RemoteException {
        throw null;
    }

    @Override
    public final void registerForContextMenu(ObjectWrapper view) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isAdded() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isDetached() throws RemoteException {
        throw null;
    }

    @Override
    public final FragmentWrapper getParentFragment() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean getRetainInstance() throws RemoteException {
        throw null;
    }

    @Override
    public final void setUserVisibleHint(boolean val) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean getUserVisibleHint() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isRemoving() throws RemoteException {
        throw null;
    }

    @Override
    public final ObjectWrapper getResources() throws RemoteException {
        throw null;
    }

    @Override
    public final ObjectWrapper getView() throws RemoteException {
        throw null;
    }

    @Override
    public final ObjectWrapper getActivity() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isResumed() throws RemoteException {
        throw null;
    }
}
