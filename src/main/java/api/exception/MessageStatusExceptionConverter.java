package api.exception;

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
        if (status.getStatusCode() == 8) {
            return new MessageException(status.getStatusMessage());
        }

        return new SimpleMessageException(status.getStatusMessage());
    }
}
