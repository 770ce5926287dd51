package app.util4;

import keep.KeepAnnotation;

import u620.o000OO;

/** A generic interface to accept a pair of objects. */
@KeepAnnotation
public interface BiAction<T, U> {
  /** Accept a pair of object without returning anything. */
  @KeepAnnotation
  void accept(@o000OO T argOne, @o000OO U argTwo);
}
