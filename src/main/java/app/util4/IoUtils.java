/*
 * Static stream helpers for quiet closing, chunked copying, reading a whole stream into memory and
 * spotting gzip data. copy and readBytes both route through copyStream, with a 1024-byte buffer.
 * Only copyStream closes streams itself, and only when asked.
 */
package app.util4;

import android.os.ParcelFileDescriptor;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.annotation.Nullable;

import androidx.annotation.NonNull;

import app.annotations4.InternalApi;
import com.google.android.gms.common.internal.Preconditions;

import keep.KeepAnnotation;

@Deprecated
@InternalApi
@KeepAnnotation
public final class IoUtils {

    private IoUtils() {
    }

    /**
     * Closes the parcel file descriptor, ignoring thrown exceptions.
     */
    @KeepAnnotation
    public static void closeQuietly(@Nullable ParcelFileDescriptor parcelFileDescriptor) {
        // A null descriptor is a no-op; an IOException from close is swallowed, while unchecked
        // exceptions still propagate.
        if (parcelFileDescriptor != null) {
            try {
                parcelFileDescriptor.close();
            } catch (IOException e) {
            }
        }

    }

    /**
     * Closes the stream, ignoring thrown exceptions.
     */
    @KeepAnnotation
    public static void closeQuietly(@Nullable Closeable closeable) {
        // Same rule as the descriptor overload: null does nothing and only IOException is
        // swallowed.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }

        }
    }

    @Deprecated
    @ResultIgnorabilityUnspecified
    @KeepAnnotation
    public static long copy(@NonNull InputStream inputStream, @NonNull OutputStream outputStream) throws IOException {
        // Leaves both streams open and copies in 1024-byte chunks.
        return copyStream(inputStream, outputStream, false, 1024);
    }

    @Deprecated
    @ResultIgnorabilityUnspecified
    @KeepAnnotation
    public static long copyStream(@NonNull InputStream inputStream, @NonNull OutputStream outputStream, boolean closeStreams, int size) throws IOException {
        // The buffer length is size, so a negative size fails here with NegativeArraySizeException
        // before anything is read.
        byte[] buffer = new byte[size];
        long totalRead = 0L;
        try {
            while (true) {
                // Reads at most size bytes per pass. -1 marks end of stream, and each chunk is
                // written before the next read.
                int read = inputStream.read(buffer, 0, size);
                if (read == -1) {
                    break;
                }

                // The total is a long, so copies larger than Integer.MAX_VALUE bytes are still
                // counted correctly.
                totalRead += (long) read;
                outputStream.write(buffer, 0, read);
            }

            return totalRead;
        } finally {
            // Runs even when a read or write throws, so with closeStreams set both streams are
            // closed on failure as well.
            if (closeStreams) {
                closeQuietly(inputStream);
                closeQuietly(outputStream);
            }

        }
    }

    /**
     * Checks if byte array is gzipped.
     *
     * @param bytes byte array
     * @return {@code true} if gzipped
     */
    @KeepAnnotation
    public static boolean isGzipped(@NonNull byte[] bytes) {
        if (bytes.length > 1) {
            // Combines the first two bytes little-endian. With the gzip header bytes 0x1F then
            // 0x8B this gives 0x8B1F, which is 35615. Arrays shorter than two bytes are never
            // gzip.
            int magicNumber = bytes[0] & 255 | (bytes[1] & 255) << 8;
            return magicNumber == 35615;
        } else {
            return false;
        }
    }

    @Deprecated
    @NonNull
    @KeepAnnotation
    public static byte[] readBytes(@NonNull InputStream inputStream) throws IOException {
        // Defaults to closing the input once it is drained.
        return readBytes(inputStream, true);
    }

    @Deprecated
    @NonNull
    @KeepAnnotation
    public static byte[] readBytes(@NonNull InputStream inputStream, boolean closeStreams) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Any IOException propagates, so no partial array is returned.
        copyStream(inputStream, outputStream, closeStreams, 1024);
        return outputStream.toByteArray();
    }

    /**
     * Helper method to read an InputStream as a byte[].
     * <p>This will read from the stream until the stream runs out.</p>
     */
    @Deprecated
    @NonNull
    @KeepAnnotation
    public static byte[] readStream(@NonNull InputStream inputStream) throws IOException {
        // Unlike readBytes, this never closes the input stream and reads with a 4096-byte buffer.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Preconditions.checkNotNull(inputStream);
        Preconditions.checkNotNull(out);
        byte[] buf = new byte[4096];

        while (true) {
            int r = inputStream.read(buf);
            if (r == -1) {
                return out.toByteArray();
            }

            out.write(buf, 0, r);
        }
    }
}
