/*
 * Reads package information through the package manager wrapper. An unknown package becomes null,
 * and a missing version entry becomes -1. getMetaDataVersion builds on getPackageInfoOrNull.
 */
package app.util4;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import keep.KeepAnnotation;

import annotation.Nullable2;

import com.google.android.gms.common.wrappers.Wrappers;

import androidx.annotation.NonNull;

/** Utils for Play Services. */
@KeepAnnotation
public class PlayServicesUtils {
  private PlayServicesUtils() {
    /* Utils can't be instantiated */
  }

  @KeepAnnotation
  public static boolean isDisabled() {
    // Returns false on every call without consulting any state.
    return false;
  }

  /** Returns the version stored in the package's meta-data, or -1 if there is none. */
  @KeepAnnotation
  public static int getMetaDataVersion(@NonNull Context context, @NonNull String packageName) {
    PackageInfo info = getPackageInfoOrNull(context, packageName);
    // Each link in the chain is checked because applicationInfo and its metaData Bundle can be
    // null. In that case -1 is returned, just as for an absent key.
    if (info != null && info.applicationInfo != null && info.applicationInfo.metaData != null) {
      return info.applicationInfo.metaData.getInt("com.google.android.gms.version", -1);
    }
    return -1;
  }

  @KeepAnnotation
  @Nullable2
  public static PackageInfo getPackageInfoOrNull(@NonNull Context context, @NonNull String packageName) {
    try {
      // GET_META_DATA is requested so that applicationInfo.metaData is populated for
      // getMetaDataVersion.
      return Wrappers.packageManager(context).getPackageInfo(packageName, PackageManager.GET_META_DATA);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }
}
