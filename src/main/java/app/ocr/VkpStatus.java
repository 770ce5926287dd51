/*
 * Immutable value pairing an integer exception type with remote exception info. Both fields are
 * compared, hashed and printed.
 */
package app.ocr;

import app.proto.text.RemoteExceptionInfo;

final class VkpStatus extends VkpStatusBase {
  private final int exceptionType;
  private final RemoteExceptionInfo remoteException;

  VkpStatus(int exceptionType, RemoteExceptionInfo remoteException) {
    this.exceptionType = exceptionType;
    this.remoteException = remoteException;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any VkpStatusBase, comparing the exception type by value and the remote exception
    // with equals.
    if (o instanceof VkpStatusBase) {
      VkpStatusBase that = (VkpStatusBase) o;
      // remoteException is dereferenced here and in hashCode and toString, so a null value makes
      // each of them throw.
      return exceptionType == that.getExceptionType()
          && remoteException.equals(that.getRemoteException());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // For type 3, the XOR gives 1000003 ^ 3 = 1000000 before the next field is folded in.
    h$ ^= exceptionType;
    h$ *= 1000003;
    h$ ^= remoteException.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "VkpStatus{"
        + "exceptionType=" + exceptionType + ", "
        + "remoteException=" + remoteException.toString()
        + "}";
  }

  @Override
  public final int getExceptionType() {
    return exceptionType;
  }

  @Override
  public final RemoteExceptionInfo getRemoteException() {
    return remoteException;
  }

}
