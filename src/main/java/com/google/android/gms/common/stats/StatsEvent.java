/*
 * Abstract parcelable event whose subclasses supply a time in milliseconds, an integer event type
 * and a details string. The final toString joins these into one tab-separated line. The nested
 * interface holds two event-type constants, 7 and 8.
 */
package com.google.android.gms.common.stats;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import sdk.Keep2;
import androidx.annotation.NonNull;

@Deprecated
@Keep2
public abstract class StatsEvent extends AbstractSafeParcelable implements ReflectedParcelable {
    @Keep2
    public interface EventTypes {
        @Keep2
        int EVENT_TYPE_SEVEN = 7;

        @Keep2
        int EVENT_TYPE_EIGHT = 8;
    }

    @NonNull
    public abstract String getDetails();

    public abstract int getEventType();

    public abstract long getTimeMillis();

    @Override
    @NonNull
    public final String toString() {
        long timeMillis = getTimeMillis();
        int eventType = getEventType();
        String details = getDetails();
        StringBuilder sb = new StringBuilder();
        sb.append(timeMillis);
        sb.append("\t");
        sb.append(eventType);
        sb.append("\t");
        // No tab follows -1, because WakeLockEvent's details already begin with one; time 1000 and
        // type 7 therefore give "1000\t7\t-1\t<name>...".
        sb.append(-1);
        sb.append(details);
        return sb.toString();
    }
}
