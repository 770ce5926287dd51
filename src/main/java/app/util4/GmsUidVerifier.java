/*
 * Decides whether a uid belongs to Google Play services, checked in two stages. isPackageUid first
 * confirms through UidVerifier that the uid maps to the services package name. Only then are the
 * installed package's signatures fetched and passed to GoogleSignatureVerifier, so a uid whose
 * package only matches by name is still rejected. Any failure along the way, including a package
 * that is not installed, yields false.
 */
package app.util4;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;

import keep.KeepAnnotation;

import com.google.android.gms.common.util.UidVerifier;

@KeepAnnotation
public final class GmsUidVerifier {

    private GmsUidVerifier() {
    }

    @KeepAnnotation
    public static boolean isGooglePlayServicesUid(@NonNull Context context, int uid) {
        // A uid that does not map to the package name returns early, so the signature lookup never
        // runs.
        if (!isPackageUid(context, uid, "com.google.android.gms")) {
            return false;
        } else {
            PackageManager manager = context.getPackageManager();

            PackageInfo info;
            try {
                // GET_SIGNATURES fills in the signature data that the verifier on the return line
                // inspects.
                info = manager.getPackageInfo("com.google.android.gms", PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                Log.isLoggable("UidVerifier", 3);

                return false;
            }

            return com.google.android.gms.common.GoogleSignatureVerifier.getInstance(context).isGooglePublicSignedPackage(info);
        }
    }

    @TargetApi(19)
    @KeepAnnotation
    public static boolean isPackageUid(@NonNull Context context, int uid, @NonNull String packageName) {
        return UidVerifier.uidHasPackageName(context, uid, packageName);
    }
}
