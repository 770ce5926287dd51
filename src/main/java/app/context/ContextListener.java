package app.context;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Notified when a context becomes available.
 *
 * <br/> USE ContextRegistry#addListener(ContextListener)
 */
public interface ContextListener {

  /**
   * May be called from inside ContextRegistry.addListener when a context is already set.
   */
  void onContextAvailable(@NonNull Context context);

}
