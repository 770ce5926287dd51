/*
 * Base subtitle decoder that pools ten input buffers and two output buffers. It keeps queued
 * inputs in time order and decodes each one only once the playback position reaches its timestamp.
 * Callers take one input buffer at a time, fill it and queue it. dequeueOutputBuffer then feeds
 * ready inputs through the subclass's decode, isSubtitleAvailable and createSubtitle hooks and
 * wraps any result in a pooled output buffer. That buffer returns to the pool when the consumer
 * releases it, while flush returns every held input buffer and resets sequence and position.
 */
package app.media.codec;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.util.Assertions;

abstract class BufferDecoder implements SubtitleDecoder {

    /**
     * Once all ten inputs are handed out or queued, dequeueInputBuffer returns null until decoding
     * or flush frees one.
     */
    private static final int NUM_INPUT_BUFFERS = 10;
    /**
     * With both outputs held by the consumer, dequeueOutputBuffer returns null, so the consumer
     * must release outputs to keep decoding.
     */
    private static final int NUM_OUTPUT_BUFFERS = 2;

    private final ArrayDeque<SequencedInputBuffer> availableInputBuffers;

    private final ArrayDeque<PooledOutputBuffer> availableOutputBuffers;

    /**
     * Ordered by SequencedInputBuffer.compareTo, so the head is the earliest timestamp and
     * end-of-stream buffers come last.
     */
    private final PriorityQueue<SequencedInputBuffer> queuedInputBuffers;

    /**
     * The one buffer handed out and not yet queued, or null when none is out.
     */
    private SequencedInputBuffer dequeuedInputBuffer;

    /**
     * Stamped on each queued buffer so that equal timestamps keep their queueing order.
     */
    private long nextSequence;
    /**
     * Only queued inputs with timeUs at or below this value are decoded.
     */
    private long positionUs;

    public BufferDecoder() {
        availableInputBuffers = new ArrayDeque<>();
        for (int i = 0; i < NUM_INPUT_BUFFERS; i++) {
            availableInputBuffers.add(new SequencedInputBuffer());
        }

        availableOutputBuffers = new ArrayDeque<>();
        for (int i = 0; i < NUM_OUTPUT_BUFFERS; i++) {
            availableOutputBuffers.add(new PooledOutputBuffer());
        }

        queuedInputBuffers = new PriorityQueue<>();
    }

    @Override
    public abstract String getName();

    private void releaseInputBuffer(SequencedInputBuffer inputBuffer) {
        inputBuffer.clear();
        availableInputBuffers.add(inputBuffer);
    }

    @Override
    public void flush() {
        nextSequence = 0;
        positionUs = 0;
        while (!queuedInputBuffers.isEmpty()) {
            releaseInputBuffer(queuedInputBuffers.poll());
        }

        if (dequeuedInputBuffer != null) {
            releaseInputBuffer(dequeuedInputBuffer);
            dequeuedInputBuffer = null;
        }
    }

    @Override
    public void release() {
    }

    @Override
    public void setPositionUs(long positionUs) {
        this.positionUs = positionUs;
    }

    @Override
    public SubtitleInputBuffer dequeueInputBuffer() throws SubtitleDecoderException {
        // Only one input buffer may be out at a time, so dequeueing again before queueing the last
        // one fails this check.
        Assertions.checkState(dequeuedInputBuffer == null);

        if (availableInputBuffers.isEmpty()) {
            return null;
        }

        dequeuedInputBuffer = availableInputBuffers.pollFirst();
        return dequeuedInputBuffer;
    }

    @Override
    public SubtitleOutputBuffer dequeueOutputBuffer() throws SubtitleDecoderException {
        if (availableOutputBuffers.isEmpty()) {
            return null;
        }

        // Example: with positionUs 2000 and queued times 1000, 1500 and 3000, the first two can be
        // drained in this call while 3000 waits for a later position.
        while (!queuedInputBuffers.isEmpty() && queuedInputBuffers.peek().timeUs <= positionUs) {
            SequencedInputBuffer inputBuffer = queuedInputBuffers.poll();

            // An end-of-stream input produces an empty flagged output and stops the drain.
            if (inputBuffer.isEndOfStream()) {
                SubtitleOutputBuffer outputBuffer = availableOutputBuffers.pollFirst();
                // end-of-stream flag
                outputBuffer.addFlag(4);
                releaseInputBuffer(inputBuffer);
                return outputBuffer;
            }

            // The hooks run in this order: decode first, then isSubtitleAvailable, and
            // createSubtitle only when that returns true.
            decode(inputBuffer);
            if (isSubtitleAvailable()) {
                final Subtitle subtitle = createSubtitle();

                if (!inputBuffer.isDecodeOnly()) {
                    SubtitleOutputBuffer outputBuffer = availableOutputBuffers.pollFirst();
                    // Long.MAX_VALUE is the library's sample-relative offset marker, so the
                    // subtitle's times are taken relative to this input's timeUs.
                    outputBuffer.setContent(inputBuffer.timeUs, subtitle, Long.MAX_VALUE);
                    releaseInputBuffer(inputBuffer);
                    return outputBuffer;
                }
            }

            // Inputs that yield no output still go back to the pool before the next ready one is
            // tried.
            releaseInputBuffer(inputBuffer);
        }

        return null;
    }

    @Override
    public void queueInputBuffer(SubtitleInputBuffer inputBuffer) throws SubtitleDecoderException {
        Assertions.checkArgument(inputBuffer == dequeuedInputBuffer);

        // Decode-only buffers return to the pool at once and are never decoded.
        if (inputBuffer.isDecodeOnly()) {
            releaseInputBuffer(dequeuedInputBuffer);
        } else {
            dequeuedInputBuffer.sequenceNumber = nextSequence++;
            queuedInputBuffers.add(dequeuedInputBuffer);
        }

        dequeuedInputBuffer = null;
    }

    /**
     * Reached through PooledOutputBuffer.release, and the outputs this class hands out all come
     * from that pool, which is what the cast relies on.
     */
    protected void releaseOutputBuffer(SubtitleOutputBuffer outputBuffer) {
        outputBuffer.clear();
        availableOutputBuffers.add((PooledOutputBuffer) outputBuffer);
    }

    protected abstract void decode(SubtitleInputBuffer inputBuffer);

    protected abstract Subtitle createSubtitle();

    protected abstract boolean isSubtitleAvailable();

    private static final class SequencedInputBuffer extends SubtitleInputBuffer implements Comparable<SequencedInputBuffer> {

        private long sequenceNumber;

        @Override
        public int compareTo(@NonNull SequencedInputBuffer other) {
            // End-of-stream sorts after any content buffer, whatever the timestamps are.
            if (this.isEndOfStream() != other.isEndOfStream()) {
                return this.isEndOfStream() ? 1 : -1;
            }

            // Example: timestamps 1000 and 1000 with sequences 3 and 5 give -1, so the buffer
            // queued first is polled first.
            long bufferDelta = this.timeUs - other.timeUs;

            if (bufferDelta == 0) {
                bufferDelta = this.sequenceNumber - other.sequenceNumber;

                if (bufferDelta == 0) {
                    return 0;
                }
            }

            return bufferDelta > 0 ? 1 : -1;
        }
    }

    /**
     * Inner, not static, so release can reach the enclosing decoder's pool.
     */
    private final class PooledOutputBuffer extends SubtitleOutputBuffer {
        @Override
        public final void release() {
            releaseOutputBuffer(this);
        }
    }
}
