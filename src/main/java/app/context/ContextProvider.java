package app.context;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Provides a context once it is available and notifies listeners about it.
 */
public interface ContextProvider {

  /**
   * May return null, so callers check before using the result.
   */
  @Nullable
  Context peekAvailableContext();

  void removeOnContextAvailableListener(@NonNull ContextListener listener);

  void addOnContextAvailableListener(@NonNull ContextListener listener);
}
