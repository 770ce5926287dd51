/*
 * Orders Feature objects by name and then by version, through one shared stateless instance.
 */
package app.moduleinstall;

import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.Comparator;

public final class FeatureComparator implements Comparator {
  private FeatureComparator() {}

  public static final FeatureComparator INSTANCE = new FeatureComparator();

  @Override
  public final int compare(Object o1, Object o2) {
    Feature f1 = (Feature) o1;
    Feature f2 = (Feature) o2;
    Parcelable.Creator<ApiFeatureRequest> creator = ApiFeatureRequest.CREATOR;
    // The name decides first: ("a", 9) sorts before ("b", 1) whatever the versions are.
    if (!f1.getName().equals(f2.getName())) {
      return f1.getName().compareTo(f2.getName());
    }
    long version1 = f1.getVersion();
    long version2 = f2.getVersion();
    // Comparing explicitly avoids the overflow that subtracting the longs and casting to int could
    // cause. For example, ("a", 3) against ("a", 5) gives -1.
    return version1 < version2 ? -1 : (version1 == version2 ? 0 : 1);
  }
}
