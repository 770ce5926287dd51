package app.util4;

import keep.KeepAnnotation;

import androidx.annotation.NonNull;

/** A generic interface to accept a pair of objects. */
@KeepAnnotation
public interface BiAction<T, U> {
  /** Accept a pair of object without returning anything. */
  @KeepAnnotation
  void accept(@NonNull T argOne, @NonNull U argTwo);
}
