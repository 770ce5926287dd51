/*
 * Static helper that reports whether a named Dynamite module is installed locally, caching the
 * answer in an AtomicReference owned by the caller.
 */
package app.module;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.concurrent.atomic.AtomicReference;


import androidx.annotation.NonNull;

import keep.KeepAnnotation;

@KeepAnnotation
public final class ModuleLoader {
    @KeepAnnotation
    public static boolean isModuleLoaded(@NonNull AtomicReference<Boolean> atomicReference, @NonNull String str) {
        // Once a Boolean is cached it is returned, so one reference normally triggers one lookup.
        // Two threads racing here may both look up.
        if (atomicReference.get() != null) {
            return atomicReference.get().booleanValue();
        }
        // A local version above 0 counts as loaded; 0 or less counts as absent.
        boolean z = DynamiteModule.getLocalVersion(com.google.mlkit.common.sdkinternal.MlKitContext.getInstance().getApplicationContext(), str) > 0;
        atomicReference.set(Boolean.valueOf(z));
        return z;
    }

    private ModuleLoader() {
    }
}
