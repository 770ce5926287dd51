/*
 * Describes a fragment as a Binder interface, so code on either side of an IBinder can query and
 * drive one fragment through the same calls, each of which may throw RemoteException. On the
 * receiving side, Stub.ˈᵢ takes a transaction code with request and reply Parcels, reads any
 * arguments, calls the matching method and writes its result. On the calling side, Stub.fromBinder
 * turns an IBinder into a FragmentWrapper: the local object when the binder has one, and a
 * RemoteFragmentWrapper otherwise. Views, resources and activities travel as ObjectWrapper, and
 * related fragments travel as FragmentWrapper.
 */
package dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import u53c.OooO0O0;
import u53c.OooO0OO;
import androidx.annotation.NonNull;
import annotation.Nullable2;

/**
 * The order of methods here does not follow the transaction codes, and the mapping exists only in
 * Stub.ˈᵢ. For example, getActivity is 0x02, getId is 0x04 and isDetached is 0x0e.
 */
public interface FragmentWrapper extends android.os.IInterface {

    void startActivity(@NonNull Intent intent) throws RemoteException;

    void setRetainInstance(boolean vis) throws RemoteException;

    void registerForContextMenu(@NonNull ObjectWrapper view) throws RemoteException;

    boolean isVisible() throws RemoteException;

    void unregisterForContextMenu(@NonNull ObjectWrapper view) throws RemoteException;

    boolean isInLayout() throws RemoteException;

    @NonNull ObjectWrapper getView() throws RemoteException;

    void setHasOptionsMenu(boolean vis) throws RemoteException;

    void startActivityForResult(@NonNull Intent intent, int requestCode)
            throws RemoteException;

    @Nullable2 FragmentWrapper getTargetFragment() throws RemoteException;

    boolean isHidden() throws RemoteException;

    int getId() throws RemoteException;

    boolean isAdded() throws RemoteException;

    void setUserVisibleHint(boolean vis) throws RemoteException;

    @NonNull ObjectWrapper getResources() throws RemoteException;

    @Nullable2 FragmentWrapper getParentFragment() throws RemoteException;

    boolean getUserVisibleHint() throws RemoteException;

    boolean getRetainInstance() throws RemoteException;

    @Nullable2 String getTag() throws RemoteException;

    int getTargetRequestCode() throws RemoteException;

    @Nullable2 Bundle getArguments() throws RemoteException;

    boolean isRemoving() throws RemoteException;

    @NonNull ObjectWrapper getActivity() throws RemoteException;

    boolean isResumed() throws RemoteException;

    void setMenuVisibility(boolean vis) throws RemoteException;

    boolean isDetached() throws RemoteException;

    /**
     * Subclasses such as SupportFragmentWrapper supply the FragmentWrapper methods, while the Stub
     * adds only code dispatch and binder lookup.
     */
    abstract class Stub extends OooO0O0 implements FragmentWrapper {

        public Stub() {
            // The same descriptor string appears in fromBinder's lookup and in
            // RemoteFragmentWrapper's constructor, so keep all three identical.
            super("com.google.android.gms.dynamic.IFragmentWrapper");
        }

        /**
         * Codes 0x02 to 0x1b map one to one onto the interface methods. Getters run their method
         * first and call writeNoException only after it returns, so an exception from the method
         * leaves reply untouched.
         */
        @Override
        protected final boolean ˈᵢ(int code, @NonNull Parcel data,
                @NonNull Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Any code outside 0x02 to 0x1b, including 0x01, returns false having read nothing
                // from data and written nothing to reply.
                default:
                    return false;
                case 0x02:
                    ObjectWrapper activity = getActivity();
                    // The writeNoException header always precedes the value, so the reader must
                    // consume the header before reading the result. Every case below keeps this
                    // header-then-value order.
                    reply.writeNoException();
                    OooO0OO.ʾ(reply, activity);
                    return true;
                case 0x03:
                    Bundle args = getArguments();
                    reply.writeNoException();
                    OooO0OO.ʽ(reply, args);
                    return true;
                case 0x04:
                    int id = getId();
                    reply.writeNoException();
                    reply.writeInt(id);
                    return true;
                case 0x05:
                    FragmentWrapper parent = getParentFragment();
                    reply.writeNoException();
                    OooO0OO.ʾ(reply, parent);
                    return true;
                case 0x06:
                    ObjectWrapper wrapper = getResources();
                    reply.writeNoException();
                    OooO0OO.ʾ(reply, wrapper);
                    return true;
                case 0x07:
                    boolean retains = getRetainInstance();
                    reply.writeNoException();
                    // Booleans go out as an int, 1 for true and 0 for false. The same encoding is
                    // used for every boolean getter: 0x07, 0x0b and 0x0d to 0x13.
                    reply.writeInt(retains ? 0x01 : 0x00);
                    return true;
                case 0x08:
                    String tag = getTag();
                    reply.writeNoException();
                    // writeString accepts null, so a fragment with no tag is sent as a null string
                    // rather than failing.
                    reply.writeString(tag);
                    return true;
                case 0x09:
                    FragmentWrapper target = getTargetFragment();
                    reply.writeNoException();
                    OooO0OO.ʾ(reply, target);
                    return true;
                case 0x0a:
                    int targetRequestCode = getTargetRequestCode();
                    reply.writeNoException();
                    reply.writeInt(targetRequestCode);
                    return true;
                case 0x0b:
                    boolean userVisible = getUserVisibleHint();
                    reply.writeNoException();
                    reply.writeInt(userVisible ? 1 : 0);
                    return true;
                case 0x0c:
                    ObjectWrapper view = getView();
                    reply.writeNoException();
                    OooO0OO.ʾ(reply, view);
                    return true;
                case 0x0d:
                    boolean added = isAdded();
                    reply.writeNoException();
                    reply.writeInt(added ? 1 : 0);
                    return true;
                case 0x0e:
                    boolean detached = isDetached();
                    reply.writeNoException();
                    reply.writeInt(detached ? 1 : 0);
                    return true;
                case 0x0f:
                    boolean hidden = isHidden();
                    reply.writeNoException();
                    reply.writeInt(hidden ? 1 : 0);
                    return true;
                case 0x10:
                    boolean inLayout = isInLayout();
                    reply.writeNoException();
                    reply.writeInt(inLayout ? 1 : 0);
                    return true;
                case 0x11:
                    boolean removing = isRemoving();
                    reply.writeNoException();
                    reply.writeInt(removing ? 1 : 0);
                    return true;
                case 0x12:
                    boolean resumed = isResumed();
                    reply.writeNoException();
                    reply.writeInt(resumed ? 1 : 0);
                    return true;
                case 0x13:
                    boolean visible = isVisible();
                    reply.writeNoException();
                    reply.writeInt(visible ? 1 : 0);
                    return true;
                case 0x14:
                    // A null binder in data becomes a null wrapper, because fromBinder returns
                    // null for null, and that null is passed straight to registerForContextMenu.
                    // Code 0x1b does the same for unregisterForContextMenu.
                    IBinder registerBinder = data.readStrongBinder();
                    ObjectWrapper wrapper0 = ObjectWrapper.Stub.fromBinder(registerBinder);
                    OooO0OO.ʼ(data);
                    registerForContextMenu(wrapper0);
                    reply.writeNoException();
                    return true;
                case 0x15:
                    // Arguments are read from data before the method runs, in the exact order the
                    // caller wrote them. The same holds for codes 0x16 to 0x18.
                    boolean flag = OooO0OO.ʿ(data);
                    OooO0OO.ʼ(data);
                    setHasOptionsMenu(flag);
                    reply.writeNoException();
                    return true;
                case 0x16:
                    boolean flag0 = OooO0OO.ʿ(data);
                    OooO0OO.ʼ(data);
                    setMenuVisibility(flag0);
                    reply.writeNoException();
                    return true;
                case 0x17:
                    boolean flag1 = OooO0OO.ʿ(data);
                    OooO0OO.ʼ(data);
                    setRetainInstance(flag1);
                    reply.writeNoException();
                    return true;
                case 0x18:
                    boolean flag2 = OooO0OO.ʿ(data);
                    OooO0OO.ʼ(data);
                    setUserVisibleHint(flag2);
                    reply.writeNoException();
                    return true;
                case 0x19:
                    Intent intent = (Intent) OooO0OO.ʻ(data, Intent.CREATOR);
                    OooO0OO.ʼ(data);
                    startActivity(intent);
                    reply.writeNoException();
                    return true;
                case 0x1a:
                    Intent intent0 = (Intent) OooO0OO.ʻ(data, Intent.CREATOR);
                    // The Intent is read before the request code, so a caller must write them in
                    // that order; swapping them would misparse both values.
                    int requestCode = data.readInt();
                    OooO0OO.ʼ(data);
                    startActivityForResult(intent0, requestCode);
                    reply.writeNoException();
                    return true;
                case 0x1b:
                    IBinder unregisterBinder = data.readStrongBinder();
                    ObjectWrapper wrapper1 = ObjectWrapper.Stub.fromBinder(unregisterBinder);
                    OooO0OO.ʼ(data);
                    unregisterForContextMenu(wrapper1);
                    reply.writeNoException();
                    return true;
            }
        }

        /**
         * A null binder gives null. Otherwise, queryLocalInterface returns an interface only when
         * the binder is an object in this process attached under the descriptor. If that object is
         * a FragmentWrapper, it is returned as is, so calls stay direct.
         */
        @NonNull
        public static FragmentWrapper fromBinder(@NonNull IBinder binder) {
            IBinder b = binder;
            if (b == null) {
                return null;
            } else {
                String descriptor = "com.google.android.gms.dynamic.IFragmentWrapper";
                IInterface i = b.queryLocalInterface(descriptor);
                // The instanceof test also sends a local object of another type, registered under
                // this descriptor, to the proxy branch rather than into a failing cast.
                if (i instanceof FragmentWrapper) {
                    return (FragmentWrapper) i;
                } else {
                    // Each call builds a new proxy, so callers never share an instance.
                    return new RemoteFragmentWrapper(b);
                }
            }
        }
    }

}
