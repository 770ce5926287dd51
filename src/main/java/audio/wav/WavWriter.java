package audio.wav;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 16-bit PCM helpers of the recorder: level of a buffer, rate conversion and the WAV header.
 */
public final class WavWriter {
    private WavWriter() {
    }

    /** Level of the 16-bit little-endian samples in buffer[offset, offset + length), in dB (0 for silence). */
    public static double rmsLevel(byte[] buffer, int offset, int length) {
        int count = length / 2;
        if (count == 0) return 0;
        double sum = 0;
        for (int i = 0; i < count; i++) {
            int p = offset + i * 2;
            short sample = (short) ((buffer[p] & 0xff) | (buffer[p + 1] << 8));
            sum += (double) sample * sample;
        }
        double mean = sum / count;
        return mean < 1 ? 0 : 10 * Math.log10(mean);
    }

    /** Converts length bytes of mono 16-bit PCM from one sample rate to another by linear interpolation. */
    public static byte[] resampleBytes(byte[] data, int length, boolean littleEndian, int fromRate, int toRate) {
        int inCount = length / 2;
        int outCount = (int) ((long) inCount * toRate / fromRate);
        byte[] out = new byte[outCount * 2];
        for (int i = 0; i < outCount; i++) {
            double pos = (double) i * fromRate / toRate;
            int index = (int) pos;
            double frac = pos - index;
            int a = sampleAt(data, index, inCount, littleEndian);
            int b = sampleAt(data, index + 1, inCount, littleEndian);
            int value = (int) Math.round(a + (b - a) * frac);
            if (littleEndian) {
                out[i * 2] = (byte) value;
                out[i * 2 + 1] = (byte) (value >> 8);
            } else {
                out[i * 2] = (byte) (value >> 8);
                out[i * 2 + 1] = (byte) value;
            }
        }
        return out;
    }

    private static int sampleAt(byte[] data, int index, int count, boolean littleEndian) {
        if (index >= count) index = count - 1;
        if (index < 0) return 0;
        int lo = littleEndian ? data[index * 2] : data[index * 2 + 1];
        int hi = littleEndian ? data[index * 2 + 1] : data[index * 2];
        return (short) ((lo & 0xff) | (hi << 8));
    }

    /** Writes a 44-byte WAV header for 16-bit PCM and then the samples of pcm to out. */
    public static void writeWavToStream(ByteArrayOutputStream pcm, ByteArrayOutputStream out, int channels, int sampleRate)
            throws IOException {
        int dataLength = pcm.size();
        int byteRate = sampleRate * channels * 2;
        byte[] header = new byte[44];
        writeAscii(header, 0, "RIFF");
        writeInt(header, 4, 36 + dataLength);
        writeAscii(header, 8, "WAVE");
        writeAscii(header, 12, "fmt ");
        writeInt(header, 16, 16);
        writeShort(header, 20, 1);
        writeShort(header, 22, channels);
        writeInt(header, 24, sampleRate);
        writeInt(header, 28, byteRate);
        writeShort(header, 32, channels * 2);
        writeShort(header, 34, 16);
        writeAscii(header, 36, "data");
        writeInt(header, 40, dataLength);
        out.write(header);
        pcm.writeTo(out);
    }

    private static void writeAscii(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) b[at + i] = (byte) s.charAt(i);
    }

    private static void writeInt(byte[] b, int at, int v) {
        writeShort(b, at, v);
        writeShort(b, at + 2, v >> 16);
    }

    private static void writeShort(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
    }
}
