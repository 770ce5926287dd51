/*
 * Splits chunks of fixed-size samples into output entries of at most 8192 bytes each, recording
 * for each entry its byte offset, size, start time and a sync flag. A first pass counts the
 * entries so the arrays can be sized exactly. A second pass fills them chunk by chunk, carrying a
 * running sample count that yields the start times and the total duration.
 */
package app.media.boxes;

import com.google.android.exoplayer2.util.Util;

final class SampleTableBuilder {
    private static final int MAX_CHUNK_BYTES = 8192;

    private SampleTableBuilder() {
    }

    /**
     * chunkOffsets and chunkSampleCounts are parallel, so chunkOffsets needs at least as many
     * entries as chunkSampleCounts.
     */
    public static SampleTable buildSampleTable(int sampleSize, long[] chunkOffsets, int[] chunkSampleCounts, long sampleDuration) {
        // Integer division; for a sampleSize of 4 this gives 2048 samples per entry.
        int maxSamplesPerChunk = (int) (8192 / sampleSize);
        int chunkIndex = 0;
        int outputCount = 0;
        for (int sampleCount : chunkSampleCounts) {
            // A chunk of 5000 samples with 2048 per entry needs ceil(5000/2048) = 3 entries,
            // holding 2048, 2048 and 904 samples.
            outputCount += Util.ceilDivide(sampleCount, maxSamplesPerChunk);
        }
        long[] offsets = new long[outputCount];
        int[] sizes = new int[outputCount];
        long[] startTimes = new long[outputCount];
        int[] syncFlags = new int[outputCount];
        int outputIndex = 0;
        int maxSize = 0;
        int samplesSoFar = 0;
        while (chunkIndex < chunkSampleCounts.length) {
            int remaining = chunkSampleCounts[chunkIndex];
            long offset = chunkOffsets[chunkIndex];
            while (remaining > 0) {
                int samplesInOutput = Math.min(maxSamplesPerChunk, remaining);
                offsets[outputIndex] = offset;
                sizes[outputIndex] = samplesInOutput * sampleSize;
                maxSize = Math.max(maxSize, sizes[outputIndex]);
                // Start time is the number of samples before this entry times the per-sample
                // duration.
                startTimes[outputIndex] = samplesSoFar * sampleDuration;
                // Every entry is marked with flag 1.
                syncFlags[outputIndex] = 1;
                // The next entry of the same chunk begins right after this entry's bytes.
                offset += (long) sizes[outputIndex];
                samplesSoFar += samplesInOutput;
                remaining -= samplesInOutput;
                outputIndex++;
            }
            chunkIndex++;
        }
        // The total duration covers every sample across all chunks.
        return new SampleTable(offsets, sizes, maxSize, startTimes, syncFlags, sampleDuration * samplesSoFar);
    }

    public static final class SampleTable {
        public final long[] offsets;
        public final int[] sizes;
        public final int maxSize;
        public final long[] startTimes;
        public final int[] syncFlags;
        public final long totalDuration;

        private SampleTable(long[] offsets, int[] sizes, int maxSize, long[] startTimes, int[] syncFlags, long totalDuration) {
            this.offsets = offsets;
            this.sizes = sizes;
            this.maxSize = maxSize;
            this.startTimes = startTimes;
            this.syncFlags = syncFlags;
            this.totalDuration = totalDuration;
        }
    }
}
