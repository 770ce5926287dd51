package app.util4;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import keep.KeepAnnotation;

import annotation.Nullable2;

import com.google.android.gms.common.wrappers.Wrappers;

import u620.o000OO;

/** Utils for Play Services. */
@KeepAnnotation
public class PlayServicesUtils {
  private PlayServicesUtils() {
    /* Utils can't be instantiated */
  }

  @KeepAnnotation
  public static boolean isDisabled() {
    return false;
  }

  /** Returns the version stored in the package's meta-data, or -1 if there is none. */
  @KeepAnnotation
  public static int getMetaDataVersion(@o000OO Context context, @o000OO String packageName) {
    // An unknown package and missing meta-data both give -1, as does a package whose stored value
    // is -1.
    PackageInfo info = getPackageInfoOrNull(context, packageName);
    if (info != null && info.applicationInfo != null && info.applicationInfo.metaData != null) {
      return info.applicationInfo.metaData.getInt("com.google.android.gms.version", -1);
    }
    return -1;
  }

  @KeepAnnotation
  @Nullable2
  public static PackageInfo getPackageInfoOrNull(@o000OO Context context, @o000OO String packageName) {
    try {
      return Wrappers.packageManager(context).getPackageInfo(packageName, PackageManager.GET_META_DATA);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }
}
