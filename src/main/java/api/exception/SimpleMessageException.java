/*
 * MessageException subtype offering only the checked message constructor.
 */
package api.exception;

import androidx.annotation.NonNull;

public class SimpleMessageException extends MessageException {
  public SimpleMessageException(@NonNull String message) {
    super(message);
  }
}
