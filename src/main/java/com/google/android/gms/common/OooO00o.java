/*
 * Builds two fixed configurations once, at class load: one for "com.google.android.gms" and one
 * for "com.android.vending". Each is set up on a fresh zzz builder and finished with zze().
 */
package com.google.android.gms.common;

import keep.KeepAnnotation;
import com.google.errorprone.annotations.RestrictedInheritance;
import com.google.common.collect.ImmutableList;
import com.google.android.gms.common.internal.ShowFirstParty;

import java.util.HashMap;

@RestrictedInheritance(allowedOnPath = ".*javatests/com/google/android/gmscore/integ/client/common/robolectric/.*", explanation = "Sub classing of GMS Core's APIs are restricted to testing fakes.", link = "go/gmscore-restrictedinheritance")
@ShowFirstParty
@KeepAnnotation
public class OooO00o {
    // Configs for the Google Play services and Play Store packages.
    private static final zzab ʻ;
    private static final zzab ʼ;
    /**
     * Starts empty, and no code in this class adds entries to it.
     */
    private static final HashMap ʽ;

    static {
        zzz gmsBuilder = new zzz();
        gmsBuilder.zzd("com.google.android.gms");
        gmsBuilder.zza(204200000L);
        zzl firstEntry = zzn.zzd;
        // The Play services config gets two-element lists built from the zzd/zzb and zzc/zza
        // entries.
        gmsBuilder.zzc(ImmutableList.of(firstEntry.zzf(), zzn.zzb.zzf()));
        zzl secondEntry = zzn.zzc;
        gmsBuilder.zzb(ImmutableList.of(secondEntry.zzf(), zzn.zza.zzf()));
        ʻ = gmsBuilder.zze();
        zzz vendingBuilder = new zzz();
        vendingBuilder.zzd("com.android.vending");
        vendingBuilder.zza(82240000L);
        // The vending config reuses only the first entry of each pair set above, so each of its
        // lists holds one element.
        vendingBuilder.zzc(ImmutableList.of(firstEntry.zzf()));
        vendingBuilder.zzb(ImmutableList.of(secondEntry.zzf()));
        ʼ = vendingBuilder.zze();
        ʽ = new HashMap();
    }
}
