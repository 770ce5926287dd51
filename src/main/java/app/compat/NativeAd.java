package app.compat;

import android.view.ViewGroup;

import java.util.List;

import androidx.annotation.Nullable;

public interface NativeAd {

  /** Returns the list of {@link CompatAction}s. */
  List<CompatAction> getActions();

  /**
   * May return null, so callers must check before adding views.
   */
  @Nullable
  ViewGroup getAdViewGroup();
}
