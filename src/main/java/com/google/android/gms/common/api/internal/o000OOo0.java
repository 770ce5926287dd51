/*
 * Interface for a client: a call that takes a timeout and TimeUnit and returns a ConnectionResult,
 * two methods that pass ApiMethodImpl requests, a per-Api ConnectionResult lookup that may give
 * null, a boolean call that takes an OnCompleteListener, and a method that writes to a
 * PrintWriter.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

import app.connection.OnCompleteListener;

public interface o000OOo0 {
    void ʽ();

    ConnectionResult ˎ(long j, TimeUnit timeUnit);

    void ʾ();

    BaseImplementation.ApiMethodImpl ˏ(@androidx.annotation.NonNull BaseImplementation.ApiMethodImpl request);

    BaseImplementation.ApiMethodImpl י(@androidx.annotation.NonNull BaseImplementation.ApiMethodImpl request);

    void ʿ();

    ConnectionResult ʼ();

    boolean ˋ();

    boolean ˑ();

    boolean ˆ(OnCompleteListener listener);

    @annotation.Nullable2
    ConnectionResult ˈ(@androidx.annotation.NonNull com.google.android.gms.common.api.Api apiInfo);

    void ˉ();

    void ˊ(String str, @annotation.Nullable2 FileDescriptor fileDescriptor, PrintWriter printWriter, @annotation.Nullable2 String[] strArr);
}
