package com.google.android.gms.common;

import keep.KeepAnnotation;
import com.google.errorprone.annotations.RestrictedInheritance;
import lists.ListFactory;
import markers.TypeMarker;

import java.util.HashMap;

@RestrictedInheritance(allowedOnPath = ".*javatests/com/google/android/gmscore/integ/client/common/robolectric/.*", explanation = "Sub classing of GMS Core's APIs are restricted to testing fakes.", link = "go/gmscore-restrictedinheritance")
@TypeMarker
@KeepAnnotation
public class OooO00o {
    // Configs for the Google Play services and Play Store packages.
    private static final OooOOOO ʻ;
    private static final OooOOOO ʼ;
    private static final HashMap ʽ;

    static {
        o00000 gmsBuilder = new o00000();
        gmsBuilder.ʾ("com.google.android.gms");
        gmsBuilder.ʻ(204200000L);
        // firstEntry and secondEntry are kept in locals because vendingBuilder below reuses them.
        o0ooOOo firstEntry = o0Oo0oo.ʾ;
        gmsBuilder.ʽ(ListFactory.listOf(firstEntry.ˈᵢ(), o0Oo0oo.ʼ.ˈᵢ()));
        o0ooOOo secondEntry = o0Oo0oo.ʽ;
        gmsBuilder.ʼ(ListFactory.listOf(secondEntry.ˈᵢ(), o0Oo0oo.ʻ.ˈᵢ()));
        ʻ = gmsBuilder.ʿ();
        o00000 vendingBuilder = new o00000();
        vendingBuilder.ʾ("com.android.vending");
        vendingBuilder.ʻ(82240000L);
        // vendingBuilder gets only the first entry of each list passed to gmsBuilder, through the
        // same calls.
        vendingBuilder.ʽ(ListFactory.singletonList(firstEntry.ˈᵢ()));
        vendingBuilder.ʼ(ListFactory.singletonList(secondEntry.ˈᵢ()));
        ʼ = vendingBuilder.ʿ();
        // Starts empty; this initializer adds nothing to it.
        ʽ = new HashMap();
    }
}
