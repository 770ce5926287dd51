/*
 * Receives the outcome of a check-in request for BookCenterFragment and stores the force flag the
 * request was started with. Both static handlers clear the fragment's checkInRunning flag first,
 * so a new check-in can begin. Unless quiet is set they then show a toast, and on success they
 * also call the fragment's ˆʿ.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.dict.R;
import com.altatro.dict.model.CheckInResponse;
import com.altatro.utils.EuUtil;

class CheckInCallback implements ResultCallback<CheckInResponse>
{
    final BookCenterFragment fragment;
    final boolean force;

    static {
        NativeUtil.classes3Ini0(574);
    }

    CheckInCallback(final BookCenterFragment fragment, final boolean force) {
        this.fragment = fragment;
        this.force = force;
    }

    public static void handleResult(final CheckInCallback callback, final boolean quiet) {
        callback.fragment.checkInRunning = false;
        if (!quiet) {
            EuUtil.showToast(callback.fragment.getActivity(), callback.fragment.getString(R.string.check_in_result));
            callback.fragment.ˆʿ();
        }
    }

    public static void handleFailure(final CheckInCallback callback, final boolean quiet, final Exception ex) {
        callback.fragment.checkInRunning = false;
        // The error toast appends the exception message, or nothing when ex is null.
        if (!quiet) {
            EuUtil.showToast(callback.fragment.getActivity(),
                    callback.fragment.getString(R.string.check_in_error) + ((ex != null) ? ex.getMessage() : ""));
        }
    }

    @Override
    public native void onFailure(final int errCode, final Exception ex);

    @Override
    public native void onResult(final CheckInResponse checkInResponse);
}
