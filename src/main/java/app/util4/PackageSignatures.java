/*
 * Looks up a package's signing certificates through the package manager wrapper and hashes them
 * with a MessageDigest obtained from getMessageDigest. getSignatureSha1 returns null when the
 * digest cannot be created or when the package does not have exactly one signature.
 */
package app.util4;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.annotations4.InternalApi;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import keep.KeepAnnotation;

import annotation.Nullable2;

import com.google.android.gms.common.wrappers.Wrappers;

import androidx.annotation.NonNull;

/**
 * Accessors to digests of the signatures of an android package.
 */
@InternalApi
@KeepAnnotation
public class PackageSignatures {
  private static volatile int cachedIndex = -1;

  @Deprecated
  @Nullable2
  @KeepAnnotation
  public static byte[] getSignatureSha1(@NonNull Context context, @NonNull String packageName)
      throws PackageManager.NameNotFoundException {
    // If the package name is unknown, NameNotFoundException propagates out of this method rather
    // than becoming null.
    PackageInfo accountableFootprintProto =
        Wrappers.packageManager(context).getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
    // Packages with zero signatures or with several signatures both yield null, so only a
    // single-signer package gets a hash.
    if (accountableFootprintProto.signatures != null && accountableFootprintProto.signatures.length == 1) {
      MessageDigest atomicLong = getMessageDigest("SHA1");
      if (atomicLong != null) {
        return atomicLong.digest(accountableFootprintProto.signatures[0].toByteArray());
      }
    }
    return null;
  }

  @Nullable2
  public static MessageDigest getMessageDigest(@NonNull String algorithm) {
    // Tries up to twice to obtain the digest.
    for (int i = 0; i < 2; i++) {
      try {
        // NoSuchAlgorithmException is caught so that the second attempt still runs; after two
        // failed attempts the method returns null.
        MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
        if (messageDigest != null) {
          return messageDigest;
        }
      } catch (NoSuchAlgorithmException e) {
        // fall through
      }
    }
    return null;
  }
}
