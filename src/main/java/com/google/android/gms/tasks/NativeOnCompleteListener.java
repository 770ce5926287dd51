package com.google.android.gms.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import androidx.annotation.Keep;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;


/**
 * An {@link OnCompleteListener} that forwards the outcome of a task to native code.
 */
@Keep
public class NativeOnCompleteListener implements OnCompleteListener<Object> {

  /** Native handle passed back with every completion. */
  private final long nativeHandle;

  /** Sends the outcome of a task to native code. */
  @Keep
  public native void nativeOnComplete(
      long nativeHandle,
      @Nullable Object result,
      boolean isSuccessful,
      boolean isCancelled,
      @Nullable String resultError);

  /**
   * Creates a new listener with the given native handle.
   */
  @Keep
  public NativeOnCompleteListener(long nativeHandle) {
    this.nativeHandle = nativeHandle;
  }

  /** Adds a new listener with the given native handle to {@code task}. */
  @Keep
  public static void addNativeListener(@NonNull Task<Object> task, long nativeHandle) {
    task.addOnCompleteListener(new NativeOnCompleteListener(nativeHandle));
  }

  /**
   * Forwards the task's result, or the message of its exception if it failed, to native code.
   */
  @Keep
  @Override
  public void onComplete(@NonNull Task<Object> task) {
    Object result = null;
    String error = null;

    // Only a successful task's result is read. A cancelled task leaves both result and error null,
    // so native code must tell the outcomes apart by the flags.
    if (task.isSuccessful()) {
      result = task.getResult();
    } else if (!task.isCanceled()) {
      Throwable throwable = task.getException();
      // A failure with no exception, or one whose message is null, still sends a null error.
      if (throwable != null) {
        error = throwable.getMessage();
      }
    }

    nativeOnComplete(
        nativeHandle, result, task.isSuccessful(), task.isCanceled(), error);
  }
}
