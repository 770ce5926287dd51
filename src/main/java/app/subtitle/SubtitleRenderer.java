/*
 * Renders a text track: render reads samples via readSource into decoder input buffers, dequeues
 * decoded subtitle output buffers, steps through their event times as positionUs advances and
 * publishes the cues at that position, to the SubtitleListener directly or through a Handler
 * message when a Looper is given. A format change runs a handshake on decoderState:
 * onStreamChanged marks PENDING_EOS, render queues an end-of-stream input, and once that
 * end-of-stream output arrives with no events left the decoder is recreated for streamFormat.
 * Resets, decode errors and onDisabled publish an empty cue list and then flush, recreate or
 * release the decoder.
 */
package app.subtitle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.Format;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.RendererCapabilities;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Assertions;
import util.Handlers;
import util.AppLogger;
import com.google.android.exoplayer2.util.MimeTypes;

public final class SubtitleRenderer extends BaseRenderer implements Handler.Callback {

  @Documented @Retention(RetentionPolicy.SOURCE)
  private @interface DecoderStateDef {}

  private static final String TAG = "TextRenderer";

  /**
   * IDLE feeds input normally; PENDING_EOS sends the next free input buffer as end of stream;
   * EOS_SENT stops queuing input until that end of stream has come out and the decoder is rebuilt.
   */
  private static final int STATE_IDLE = 0;
  private static final int STATE_PENDING_EOS = 1;
  private static final int STATE_EOS_SENT = 2;

  private static final int DEFAULT_FLAGS = 0;

  private final SubtitleDecoderFactory decoderFactory;

  private final SubtitleListener output;
  @Nullable private final Handler handler;

  private final FormatHolder formatHolder;

  @Nullable private Format streamFormat;
  @Nullable private SubtitleDecoder subtitleDecoder;
  @Nullable private SubtitleInputBuffer nextInputBuffer;
  @Nullable private SubtitleOutputBuffer currentSubtitle;
  @Nullable private SubtitleOutputBuffer nextSubtitle;
  private @DecoderStateDef int decoderState;

  /**
   * Index of the next event time in currentSubtitle; -1 while none is current, which
   * getNextEventTimeUs reads as no further events.
   */
  private int nextEventIndex;

  /**
   * inputEnded stops source reads after an end-of-stream sample; outputEnded turns render into a
   * no-op and is what isEnded returns. onPositionReset clears both.
   */
  private boolean inputEnded;
  private boolean outputEnded;

  public SubtitleRenderer(SubtitleListener listener, @Nullable Looper looper) {
    this(listener, looper, SubtitleDecoderFactory.DEFAULT);
  }

  public SubtitleRenderer(
          SubtitleListener listener, @Nullable Looper looper, SubtitleDecoderFactory decoderFactory) {
    super(3);
    output = Assertions.checkNotNull(listener);
    handler = looper == null ? null : Handlers.createHandler(looper, /* callback= */ this);
    this.decoderFactory = decoderFactory;
    formatHolder = new FormatHolder();
  }

  // BaseRenderer implementation.

  @Override
  public int supportsFormat(Format format) {
    if (decoderFactory.supportsFormat(format)) {
      return RendererCapabilities.create(areEqual(null, format.drmInitData) ? 4 : 2);
    } else if (MimeTypes.isText(format.sampleMimeType)) {
      return RendererCapabilities.create(1);
    } else {
      return RendererCapabilities.create(0);
    }
  }

  @Override
  protected void onStreamChanged(Format[] formats, long offsetUs) {
    // An existing decoder is kept until render has sent it end of stream and drained it, then
    // rebuilt from streamFormat; with no decoder yet, one is created for the new format now.
    streamFormat = formats[0];
    if (subtitleDecoder != null) {
      decoderState = STATE_PENDING_EOS;
    } else {
      subtitleDecoder = decoderFactory.createDecoder(streamFormat);
    }
  }

  @Override
  protected void onPositionReset(long positionUs, boolean joining) {
    inputEnded = false;
    outputEnded = false;
    flushDecoder();
  }

  @Override
  public void render(long positionUs, long elapsedRealtimeUs) {
    if (outputEnded) {
      return;
    }

    if (nextSubtitle == null) {
      subtitleDecoder.setPositionUs(positionUs);
      try {
        nextSubtitle = subtitleDecoder.dequeueOutputBuffer();
      } catch (SubtitleDecoderException e) {
        // On failure the cues are cleared, the decoder is flushed or recreated, and this call
        // ends.
        handleDecodeError(e);
        return;
      }
    }

    if (getState() != 2) {
      return;
    }

    boolean textRendererNeedsUpdate = false;
    if (currentSubtitle != null) {
      // Example: event times 1000, 2000, 3000 with nextEventIndex 0 and positionUs 2500 move the
      // index to 2 and stop at 3000; past the last event the time is Long.MAX_VALUE, which ends
      // the loop.
      long nextEventTimeUs = getNextEventTimeUs();
      while (nextEventTimeUs <= positionUs) {
        nextEventIndex++;
        nextEventTimeUs = getNextEventTimeUs();
        textRendererNeedsUpdate = true;
      }
    }

    if (nextSubtitle != null) {
      SubtitleOutputBuffer nextSubtitle = this.nextSubtitle;
      if (nextSubtitle.isEndOfStream()) {
        // End-of-stream output is only acted on once the current subtitle has no events left and
        // nothing changed in this call; until then it stays held in nextSubtitle.
        if (!textRendererNeedsUpdate && getNextEventTimeUs() == Long.MAX_VALUE) {
          // EOS_SENT means this end of stream was injected for a format change, so a new decoder
          // is built instead of ending output.
          if (decoderState == STATE_EOS_SENT) {
            recreateDecoder();
          } else {
            releaseCurrentSubtitles();
            outputEnded = true;
          }
        }
      } else if (nextSubtitle.timeUs <= positionUs) {
        // The held output becomes current once its start time is reached; the previous buffer is
        // released and the event index is taken afresh from the new one.
        if (currentSubtitle != null) {
          currentSubtitle.release();
        }
        currentSubtitle = nextSubtitle;
        this.nextSubtitle = null;
        nextEventIndex = currentSubtitle.getNextEventTimeIndex(positionUs);
        textRendererNeedsUpdate = true;
      }
    }

    if (textRendererNeedsUpdate) {
      // currentSubtitle is non-null here, since the flag is set only while a subtitle is current
      // or has just become current.
      publishCues(currentSubtitle.getCues(positionUs));
    }

    if (decoderState != STATE_EOS_SENT) {
      try {
        while (!inputEnded) {
          if (nextInputBuffer == null) {
            nextInputBuffer = subtitleDecoder.dequeueInputBuffer();
            if (nextInputBuffer == null) {
              return;
            }
          }
          // A pending format change uses the next free input buffer as the end-of-stream marker
          // instead of reading the source.
          if (decoderState == STATE_PENDING_EOS) {
            // end-of-stream flag
            nextInputBuffer.setFlags(4);
            subtitleDecoder.queueInputBuffer(nextInputBuffer);
            nextInputBuffer = null;
            decoderState = STATE_EOS_SENT;
            return;
          }
          int result = readSource(formatHolder, nextInputBuffer, /* formatRequired= */ false);
          // -4: a buffer was read, -3: nothing was read
          if (result == -4) {
            if (nextInputBuffer.isEndOfStream()) {
              inputEnded = true;
            } else {
              // formatHolder.format must already be set when a normal sample arrives, since its
              // subsampleOffsetUs is copied onto the buffer before flip.
              nextInputBuffer.subsampleOffsetUs = formatHolder.format.subsampleOffsetUs;
              nextInputBuffer.flip();
            }
            subtitleDecoder.queueInputBuffer(nextInputBuffer);
            nextInputBuffer = null;
          } else if (result == -3) {
            return;
          }
        }
      } catch (SubtitleDecoderException e) {
        handleDecodeError(e);
      }
    }
  }

  @Override
  protected void onDisabled() {
    streamFormat = null;
    publishEmptyCues();
    releaseDecoder();
  }

  @Override
  public boolean isEnded() {
    return outputEnded;
  }

  @Override
  public boolean isReady() {

    return true;
  }

  // Handler.Callback implementation.

  @SuppressWarnings({"unchecked"})
  @Override
  public boolean handleMessage(Message msg) {
    switch (msg.what) {
      // 0 is the only what value publishCues posts; any other throws.
      case 0:
        dispatchCues((List<Cue>) msg.obj);
        return true;
      default:
        throw new IllegalStateException();
    }
  }

  // Internal methods.

  private long getNextEventTimeUs() {
    if (nextEventIndex == -1 || nextEventIndex >= currentSubtitle.getEventTimeCount()) {
      return Long.MAX_VALUE;
    } else {
      return currentSubtitle.getEventTime(nextEventIndex);
    }
  }

  private void publishEmptyCues() {
    publishCues(Collections.emptyList());
  }

  private void handleDecodeError(SubtitleDecoderException e) {
    AppLogger.e(TAG, "Subtitle decoding failed. streamFormat=" + streamFormat, e);
    flushDecoder();
  }

  private void recreateDecoder() {
    releaseDecoder();
    subtitleDecoder = decoderFactory.createDecoder(streamFormat);
  }

  private void releaseDecoder() {
    releaseCurrentSubtitles();
    subtitleDecoder.release();
    subtitleDecoder = null;
    decoderState = STATE_IDLE;
  }

  /**
   * Mid handshake the decoder is rebuilt rather than flushed; in IDLE its buffers are released and
   * it is flushed in place.
   */
  private void flushDecoder() {
    publishEmptyCues();
    if (decoderState != STATE_IDLE) {
      recreateDecoder();
    } else {
      releaseCurrentSubtitles();
      subtitleDecoder.flush();
    }
  }

  private void releaseCurrentSubtitles() {
    // With nextEventIndex at -1, getNextEventTimeUs reports no events until a new subtitle becomes
    // current.
    nextInputBuffer = null;
    nextEventIndex = -1;
    if (currentSubtitle != null) {
      currentSubtitle.release();
      currentSubtitle = null;
    }
    if (nextSubtitle != null) {
      nextSubtitle.release();
      nextSubtitle = null;
    }
  }

  private void publishCues(List<Cue> cues) {
    if (handler != null) {
      // Posting moves listener calls onto the looper's thread; the list rides in msg.obj and is
      // cast back in handleMessage.
      handler.obtainMessage(/* what= */ 0, cues).sendToTarget();
    } else {
      dispatchCues(cues);
    }
  }

  private void dispatchCues(List<Cue> cues) {
    output.onCues(cues);
  }
}
