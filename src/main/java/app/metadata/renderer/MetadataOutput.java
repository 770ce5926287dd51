package app.metadata.renderer;

import app.compat.o00O00;

import ucdd.o00O00o0;

/**
 * A receiver for metadata output.
 */
@o00O00o0
public interface MetadataOutput {

  /**
   * Invoked each time there is a metadata output.
   *
   * @param metadata The metadata to consume.
   */
  void consume(o00O00 metadata);

}
