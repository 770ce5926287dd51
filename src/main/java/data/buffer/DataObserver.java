/*
 * Callback contract for data changes: range callbacks take a start and a count, moves take from
 * and to positions plus a count, and onDataChanged has no arguments. ObserverRegistry adds and
 * removes observers.
 */
package data.buffer;

import androidx.annotation.NonNull;

public interface DataObserver {


    void onDataRangeChanged(int positionStart, int itemCount);
    void onDataRangeInserted(int positionStart, int itemCount);
    void onDataRangeRemoved(int positionStart, int itemCount);
    void onDataRangeMoved(int fromPosition, int toPosition, int itemCount);
    void onDataChanged();


    interface ObserverRegistry {
        void register(@NonNull DataObserver observer);
        void unregister(@NonNull DataObserver observer);
    }
}
