package com.google.android.libraries.vision.visionkit.pipeline.alt;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

import com.google.android.libraries.vision.visionkit.pipeline.zbbx;
import com.google.android.libraries.vision.visionkit.pipeline.zbcz;

/** Backend that does no work: every call returns a fixed value or an empty result. */
final class StubPipelineBackend implements zba {

  /**
   * The config is ignored; this backend keeps no state.
   */
  public StubPipelineBackend(zbbx pipelineConfig) {}

  @Override
  public long initialize(
      byte[] glConfig,
      long graphContainerRawPointer,
      long graphConfigDataRawPointer,
      long graphSetupHooksRawPointer,
      long graphInitializeHooksRawPointer,
      long graphTeardownHooksRawPointer) {
    // Every initialize method returns the same value, 1, and no method here reads the pointers
    // later passed back.
    return 1;
  }

  @Override
  public long initializeFrameManager() {
    return 1;
  }

  @Override
  public long initializeResultsCallback() {
    return 1;
  }

  @Override
  public long initializeIsolationCallback() {
    return 1;
  }

  @Override
  public long initializeFrameBufferReleaseCallback(long frameManagerRawPointer) {
    return 1;
  }

  /** Starts the pipeline */
  @Override
  public void start(long rawPipelinePointer) throws PipelineException {
  } // Note: no-op!

  /**
   * Returns an empty result without processing the frame.
   */
  @Override
  public byte[] process(
      long rawPipelinePointer,
      long bufferRawPointer,
      long timestamp,
      byte[] flatBufferInput,
      int width,
      int height,
      int percentUpscale,
      int engineFlags) {
    // Serializes the default instance, so every frame yields the same empty result whatever its
    // size, timestamp or flags.
    return zbcz.zbc().zbl();
  }

  /**
   * Returns an empty result without processing the frame.
   */
  @Override
  public byte[] processYuvFrame(
      long rawPipelinePointer,
      long timestamp,
      ByteBuffer yBuffer,
      ByteBuffer uvBuffer,
      ByteBuffer planarBuffer,
      int width,
      int height,
      int yRowStride,
      int uvRowStride,
      int uvPixelStride,
      int engineFlags) {
    return zbcz.zbc().zbl();
  }

  /**
   * Returns an empty result without processing the bitmap.
   *
   * @return an empty result
   */
  @Override
  public byte[] processBitmap(
      long rawPipelinePointer,
      long timestamp,
      Bitmap bitmap,
      int width,
      int height,
      int percentUpscale,
      int engineFlags) {
    return zbcz.zbc().zbl();
  }

  @Override
  public void zba() {} // Note: no-op!

  /**
   * Returns at once, since no frame is ever queued.
   */
  @Override
  public void waitUntilIdle(long rawPipelinePointer) throws PipelineException {}

  /**
   * Reports a successful stop even if start was never called.
   */
  @Override
  public boolean stop(long rawPipelinePointer) {
    return true;
  }

  /**
   * Releases nothing, because this class allocated none of these pointers.
   */
  @Override
  public void close(
      long rawPipelinePointer,
      long managerRawPointer,
      long resultsCallbackRawPointer,
      long isolationCallbackRawPointer,
      long bufferReleaseCallbackRawPointer) {}
}
