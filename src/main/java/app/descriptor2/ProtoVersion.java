/*
 * Holds a version as a list of ints with a fixed RELEASE of 1.0.7 and an empty EMPTY. Its Parser
 * reads the version from a binary stream, and isSupported checks it against RELEASE. VersionIo
 * calls this check before it reads the rest of the stream.
 */
package app.descriptor2;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmField;

import kotlin.jvm.internal.Intrinsics;

import ue95.o00000O0;
import kotlin.collections.IntIterator;

public final class ProtoVersion extends u1a4.OooO00o {

    @NotNull
    public static final ProtoVersion.Parser PARSER = new ProtoVersion.Parser();

    @NotNull
    @JvmField
    public static final ProtoVersion RELEASE = new ProtoVersion(1, 0, 7);

    @NotNull
    @JvmField
    public static final ProtoVersion EMPTY = new ProtoVersion();

    /**
     * The varargs array is copied before it reaches the superclass, so later changes to the
     * caller's array do not affect this version.
     */
    public ProtoVersion(@NotNull int... numbers) {
        super(Arrays.copyOf(numbers, numbers.length));
        Intrinsics.checkNotNullParameter(numbers, "numbers");
    }

    /**
     * Delegates to the inherited ˆ, comparing against RELEASE (1, 0, 7).
     */
    public boolean isSupported() {
        return this.ˆ(RELEASE);
    }

    public static final class Parser {
        private Parser() {}

        /** Reads a count followed by that many version numbers. */
        @NotNull
        public final ProtoVersion parseFrom(@NotNull InputStream stream) throws IOException {
            Intrinsics.checkNotNullParameter(stream, "stream");
            DataInputStream data = new DataInputStream(stream);
            // Reads a 4-byte big-endian count. For example, bytes 00 00 00 03 followed by three
            // ints give three numbers. A count of 0 or less makes the range empty, so no numbers
            // are read. A short stream throws EOFException.
            int count = data.readInt();
            Iterable<Integer> range = new kotlin.ranges.IntRange(1, count);
            Collection<Integer> values = new ArrayList<>(o00000O0.ʻˈ(range, 10));
            Iterator<Integer> it = range.iterator();

            while (it.hasNext()) {
                // The loop index is discarded; the loop only sets how many ints are read.
                IntIterator value = (IntIterator) it;
                value.nextInt();
                values.add(data.readInt());
            }

            int[] ints = o00000O0.יʼ((Collection<Integer>) values);
            return new ProtoVersion(Arrays.copyOf(ints, ints.length));
        }
    }
}
