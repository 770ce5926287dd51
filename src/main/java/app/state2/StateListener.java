/*
 * Listener called with a non-null state value of type StateT.
 */
package app.state2;

import androidx.annotation.NonNull;

public interface StateListener<StateT> {
    void onStateChanged(@NonNull StateT state);
}
