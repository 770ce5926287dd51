package app.metadata.renderer;

import com.google.android.exoplayer2.metadata.Metadata;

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
  void consume(Metadata metadata);

}
