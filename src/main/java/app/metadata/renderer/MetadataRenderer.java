package app.metadata.renderer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media3.common.Format;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Assertions;

import app.compat.o00O00;

import ucdd.o00O00o0;
import com.google.android.exoplayer2.util.Util;

import ud55.o0O0oo00;
import ud55.oO0O0OoO;

import ub5d.OooO;

import uedf.o000O000;

@o00O00o0
public final class MetadataRenderer extends ud55.OooO0O0 implements Handler.Callback {

  private static final String TAG = "MetadataRenderer";

  private static final int MSG_METADATA = 1;

  private final MetadataOutput output;

  @Nullable
  private final Handler outputHandler;

  private final MetadataDecoderFactory decoderFactory;

  private final boolean ignoreTimestamps;

  private final u107b.OooO0O0 inputBuffer;

  @Nullable
  private u107b.OooO00o decoder;

  private boolean inputStreamEnded;

  private boolean outputStreamEnded;

  private long subsampleOffsetUs;

  private long streamOffsetUs;

  @Nullable
  private o00O00 pendingMetadata;

  /**
   * @param output      The output.
   * @param outputLooper The looper associated with the thread on which {@code output} should be
   *                     invoked. May be null if the output should be invoked on the calling
   *                     thread.
   */
  public MetadataRenderer(MetadataOutput output, @Nullable Looper outputLooper) {
    this(output, outputLooper, MetadataDecoderFactory.DEFAULT);
  }

  /**
   * @param output         The output.
   * @param outputLooper    The looper associated with the thread on which {@code output} should be
   *                        invoked. May be null if the output should be invoked on the calling
   *                        thread.
   * @param decoderFactory A decoder factory to use.
   */
  public MetadataRenderer(MetadataOutput output, @Nullable Looper outputLooper,
      MetadataDecoderFactory decoderFactory) {
    this(output, outputLooper, decoderFactory, false);
  }

  /**
   * @param output           The output.
   * @param outputLooper      The looper associated with the thread on which {@code output} should be
   *                          invoked. May be null if the output should be invoked on the calling
   *                          thread.
   * @param decoderFactory   A decoder factory to use.
   * @param ignoreTimestamps If true, metadata is dispatched as soon as it is decoded. If false, it
   *                          is dispatched once the playback position reaches the metadata's time.
   */
  public MetadataRenderer(MetadataOutput output, @Nullable Looper outputLooper,
      MetadataDecoderFactory decoderFactory, boolean ignoreTimestamps) {
    super(5);
    this.output = Assertions.checkNotNull(output);
    this.outputHandler =
        outputLooper == null ? null : Util.createHandler(outputLooper, /* callback= */ this);
    this.decoderFactory = Assertions.checkNotNull(decoderFactory);
    this.ignoreTimestamps = ignoreTimestamps;
    inputBuffer = new u107b.OooO0O0();
    // Long.MIN_VALUE + 1 marks the offset as unset; getAdjustedTimestampUs rejects it, so a stream
    // must be set before any timestamp is adjusted.
    streamOffsetUs = -9223372036854775807L;
  }

  @Override
  public String getName() {
    return TAG;
  }

  @Override
  public boolean handleMessage(Message msg) {
    switch (msg.what) {
      case MSG_METADATA:
        outputMetadata((o00O00) msg.obj);
        return true;
      default:
        // Only MSG_METADATA is ever posted to this handler, so any other code is a fault.
        throw new IllegalStateException();
    }
  }

  @Override
  public boolean isReady() {
    // Don't block playback whilst we're waiting for the next piece of metadata.
    return true;
  }

  @Override
  public boolean ʻ() {
    return outputStreamEnded;
  }

  @Override
  protected void ʻˈ(Format[] formats, long startPositionUs, long offsetUs,
      o000O000.OooO0O0 mediaPeriodId) {
    // Only the first format is used to pick the decoder.
    decoder = decoderFactory.createDecoder(formats[0]);
    // A held item's time is relative to the old offset and is rebased onto the new one: time 1000,
    // old offset 5000, new offset 8000 gives 1000 + 5000 - 8000 = -2000.
    if (pendingMetadata != null) {
      pendingMetadata = pendingMetadata.ʽ(
          (pendingMetadata.ʼ + streamOffsetUs) - offsetUs);
    }
    streamOffsetUs = offsetUs;
  }

  @Override
  public int ʽ(Format format) {
    if (decoderFactory.supportsFormat(format)) {
      // Encrypted formats report a different support level from clear ones.
      return oO0O0OoO.ʽ(format.cryptoType == 0 ? 4 : 2);
    } else {
      return oO0O0OoO.ʽ(0);
    }
  }

  @Override
  public void ˈ(long positionUs, long elapsedRealtimeUs) {
    // If we're not done with previous metadata, check whether we're ready for the next one.
    boolean popped = true;
    // Repeats until nothing is dispatched, so several samples already due all go out in one call;
    // it stops when the held item is not yet due or no input is read.
    while (popped) {
      decodeNextBuffer();
      popped = maybeOutputMetadata(positionUs);
    }
  }

  @Override
  protected void ⁱⁱ() {
    pendingMetadata = null;
    decoder = null;
    // Resets the offset to unset so that stale times are never adjusted against it.
    streamOffsetUs = -9223372036854775807L;
  }

  @Override
  protected void ﹶﹶ(long positionUs, boolean joining, boolean sampleStreamIsResetting) {
    // The decoder and stream offset are kept; only the held item and the end flags are cleared.
    pendingMetadata = null;
    inputStreamEnded = false;
    outputStreamEnded = false;
  }

  @OooO
  private long getAdjustedTimestampUs(long timestampUs) {
    Assertions.checkState(timestampUs != -9223372036854775807L);
    Assertions.checkState(streamOffsetUs != -9223372036854775807L);
    return (timestampUs - streamOffsetUs);
  }

  private void decodeNextBuffer() {
    // No new sample is read while an item is held, which keeps at most one pending.
    if (inputStreamEnded || pendingMetadata != null) {
      return;
    }
    inputBuffer.ˉ();
    o0O0oo00 formatHolder = ˋˋ();
    int result = ʻˊ(formatHolder, inputBuffer, 0);
    if (result == -4) {
      // A sample was read into the input buffer.
      if (inputBuffer.ˏ()) {
        inputStreamEnded = true;
        return;
      }
      // Samples with a time below ˏˏ() are read and dropped without decoding.
      if (inputBuffer.ᐧﹳ >= ˏˏ()) {
        inputBuffer.ᴵʿ = subsampleOffsetUs;
        inputBuffer.ⁱ();
        // Decoding finishes here, before collectEntries reuses inputBuffer.
        o00O00 metadata = Util.castNonNull(decoder).ʻ(inputBuffer);
        if (metadata != null) {
          List<o00O00.OooO00o> entries = new ArrayList<>(metadata.ˋ());
          collectEntries(metadata, entries);
          // An item with no entries is never held; the loop goes on reading.
          if (!entries.isEmpty()) {
            pendingMetadata =
                new o00O00(getAdjustedTimestampUs(inputBuffer.ᐧﹳ), entries);
          }
        }
      }
    } else if (result == -5) {
      // A format was read into the holder.
      subsampleOffsetUs = Assertions.checkNotNull(formatHolder.ʼ).subsampleOffsetUs;
    }
  }

  private boolean maybeOutputMetadata(long positionUs) {
    boolean didOutput = false;
    if (pendingMetadata != null
        && (ignoreTimestamps || pendingMetadata.ʼ <= getAdjustedTimestampUs(positionUs))) {
      dispatchMetadata(pendingMetadata);
      pendingMetadata = null;
      didOutput = true;
    }
    // The output end is signalled only after the last held item has gone out.
    if (inputStreamEnded && pendingMetadata == null) {
      outputStreamEnded = true;
    }
    return didOutput;
  }

  private void dispatchMetadata(o00O00 metadata) {
    // With a handler, consume runs later on the looper's thread; without one, it runs
    // synchronously on the rendering thread.
    if (outputHandler != null) {
      outputHandler.obtainMessage(MSG_METADATA, metadata).sendToTarget();
    } else {
      outputMetadata(metadata);
    }
  }

  private void outputMetadata(o00O00 metadata) {
    output.consume(metadata);
  }

  /**
   * Unwraps nested entries recursively. Entries whose wrapped format is null or unsupported are
   * kept as they are. A wrapped payload that decodes to null adds nothing.
   */
  private void collectEntries(o00O00 metadata, List<o00O00.OooO00o> output) {
    for (int i = 0; i < metadata.ˋ(); i++) {
      Format wrappedMetadataFormat = metadata.ʿ(i).ʽ();
      if (wrappedMetadataFormat != null && decoderFactory.supportsFormat(wrappedMetadataFormat)) {
        u107b.OooO00o wrappedMetadataDecoder =
            decoderFactory.createDecoder(wrappedMetadataFormat);
        byte[] wrappedMetadataBytes = Assertions.checkNotNull(metadata.ʿ(i).ˈ());
        // This overwrites inputBuffer, so it must run only after the outer sample has been
        // decoded.
        inputBuffer.ˉ();
        inputBuffer.ᵢ(wrappedMetadataBytes.length);
        Util.castNonNull(inputBuffer.ᐧᵢ).put(wrappedMetadataBytes);
        inputBuffer.ⁱ();
        o00O00 inputMetadata = wrappedMetadataDecoder.ʻ(inputBuffer);
        if (inputMetadata != null) {
          collectEntries(inputMetadata, output);
        }
      } else {
        output.add(metadata.ʿ(i));
      }
    }
  }

}
