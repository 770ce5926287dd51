/*
 * Exposes one static lookup that returns the list AdRepository.list() yields.
 */
package app.compat;

import java.util.List;

import data.AdRepository;

public final class AdHelper {
  public static List loadAds(NativeAd adContent) {
    return AdRepository.list();
  }
}
