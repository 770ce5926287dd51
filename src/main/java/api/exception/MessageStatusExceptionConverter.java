/*
 * Turns a Play services Status into an exception. The status message is used, or the status code's
 * name from CommonStatusCodes when the message is null or empty.
 */
package api.exception;

import android.text.TextUtils;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import androidx.annotation.NonNull;

import keep.KeepAnnotation;
import app.connection.StatusExceptionConverter;

/**
 * Converts a {@link Status} into a {@link MessageException} for status code 8,
 * otherwise into a {@link SimpleMessageException}.
 */
@KeepAnnotation
public class MessageStatusExceptionConverter implements StatusExceptionConverter {
    @NonNull
    @Override
    public final Exception toException(@NonNull Status status) {
        String message = status.getStatusMessage();
        // The fallback matters because both exception constructors throw on an empty message. A
        // status with no text would otherwise fail during conversion.
        if (TextUtils.isEmpty(message)) {
            message = CommonStatusCodes.getStatusCodeString(status.getStatusCode());
        }
        // SimpleMessageException extends MessageException, so a catch of MessageException sees
        // both. Only the exact type separates code 8 from the rest.
        if (status.getStatusCode() == 8) {
            return new MessageException(message);
        }

        return new SimpleMessageException(message);
    }
}
