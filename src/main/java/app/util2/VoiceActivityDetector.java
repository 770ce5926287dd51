/*
 * Classifies chunks of 16-bit audio as speech or silence with an ONNX model and turns runs of
 * chunks into start and end events. Each process call writes the raw bytes to buffer and asks
 * isSpeech whether the model's probability exceeds 0.5. It then counts consecutive speech or
 * silence chunks. When a streak passes speechStartFrames or silenceEndFrames, the listener gets
 * onSpeechStart, or onSpeechEnd with the array from buffer.ˋˆ(). The recurrent arrays h and c
 * carry from one model run into the next, so chunks must be fed in order. After close, isSpeech
 * and close throw IllegalArgumentException.
 */
package app.util2;

import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OnnxValue;
import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtException;
import ai.onnxruntime.OrtSession;

import android.content.Context;
import android.media.AudioRecord;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.AudioConfig;

import java.io.IOException;
import java.io.InputStream;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KClasses;

import app.strings.StringDecryptorHolder;

import u717.OooOo;

public final class VoiceActivityDetector {
    private final int sampleRate;
    /**
     * Reported by AudioRecord for the configured channel and format; frames() uses it as the chunk
     * size when converting milliseconds into chunk counts.
     */
    private final int minBufferSize;
    @NonNull
    private final OooOo buffer;
    /**
     * Recurrent state of 128 floats, sent to the model as a [2, 1, 64] tensor and replaced by the
     * model's second output after each run.
     */
    @NonNull
    private float[] h;
    /**
     * Same role as h, replaced by the model's third output.
     */
    @NonNull
    private float[] c;
    private final int minSpeechMs;
    private final int maxSilenceMs;
    @NonNull
    private final OrtSession msession;
    /**
     * Chunk counts derived from 50 ms and 3000 ms; a streak must exceed them, not just reach them.
     */
    private int speechStartFrames;
    private int silenceEndFrames;
    private boolean open;
    @Nullable
    private SpeechListener listener;
    /**
     * Consecutive speech and silence chunks; each branch of process resets the other counter.
     */
    private int speechCount = 0;
    private int silenceCount = 0;

    public VoiceActivityDetector(@NonNull Context context, int sampleRate) throws OrtException, IOException {
        this.sampleRate = sampleRate;
        // Must be set before frames() is called below, because frames divides by it.
        this.minBufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioConfig.CHANNEL_CONFIG, AudioConfig.AUDIO_FORMAT);
        h = new float[128];
        c = new float[128];
        minSpeechMs = 50;
        maxSilenceMs = 3000;
        OrtEnvironment environment = OrtEnvironment.getEnvironment();
        OrtSession.SessionOptions options = new OrtSession.SessionOptions();
        // Single-threaded execution with full graph optimisation.
        options.setIntraOpNumThreads(1);
        options.setInterOpNumThreads(1);
        options.setOptimizationLevel(OrtSession.SessionOptions.OptLevel.ALL_OPT);
        // The whole model asset is read into memory and handed to the session as bytes.
        OrtSession session = environment.createSession(readModel(context), options);
        msession = session;
        // Example: if sampleRate is 16000 and minBufferSize is 1280, the divisor is 1280 / 16 =
        // 80. frames(50) is then 0, so one speech chunk starts speech, and frames(3000) is 37, so
        // 38 silent chunks end it.
        speechStartFrames = frames(50);
        silenceEndFrames = frames(3000);
        open = true;
        buffer = new OooOo();
    }

    public final int getSampleRate() {
        return sampleRate;
    }

    public final boolean isOpen() {
        return open;
    }

    /**
     * This only sets the flag; it does not reopen a session already closed by close().
     */
    public final void setOpen(boolean p0) {
        open = p0;
    }

    public final int getSpeechCount() {
        return speechCount;
    }

    public final void setSpeechCount(int p0) {
        speechCount = p0;
    }

    public final int getSilenceCount() {
        return silenceCount;
    }

    public final void setSilenceCount(int p0) {
        silenceCount = p0;
    }

    /**
     * Guard shared by isSpeech and close; its message comes from StringDecryptorHolder.
     */
    private final void ensureOpen() {
        if (!open) {
            String message = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            throw new IllegalArgumentException(message);
        }
    }

    // Converts a duration in milliseconds into a number of processed frames
    private final int frames(int ms) {
        // Integer arithmetic throughout; a sampleRate below 1000 makes the inner divisor zero and
        // throws ArithmeticException.
        return ms / (minBufferSize / (sampleRate / 1000));
    }

    private final byte[] readModel(Context context) throws IOException {
        // If the asset can't be opened, the IOException propagates out of the constructor.
        InputStream stream = context.getAssets()
                .open(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        return ByteStreamsKt.readBytes(stream);
    }

    @NonNull
    private final Map<String, OnnxTensor> buildInputs(@NonNull short[] waveform) throws OrtException {
        OrtEnvironment environment = OrtEnvironment.getEnvironment();
        String inputName = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        // 16-bit samples normalized to [-1, 1]
        Collection<Float> samples = new ArrayList<>(waveform.length);
        for (short sample : waveform) {
            // Example: 16384 becomes about 0.5, and -32768 becomes slightly below -1.
            samples.add(sample / 32767.0F);
        }
        return MapsKt.mapOf(
                TuplesKt.to(inputName,
                        OnnxTensor.createTensor(environment, FloatBuffer.wrap(CollectionsKt.toFloatArray(samples)),
                                new long[]{1L, waveform.length})),
                TuplesKt.to(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                        OnnxTensor.createTensor(environment, LongBuffer.wrap(new long[]{sampleRate}), new long[]{1L})),
                TuplesKt.to(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                        OnnxTensor.createTensor(environment, FloatBuffer.wrap(h), new long[]{2L, 1L, 64L})),
                TuplesKt.to(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                        OnnxTensor.createTensor(environment, FloatBuffer.wrap(c), new long[]{2L, 1L, 64L})));
    }

    // Reads the speech probability and stores the returned h/c states for the next frame
    private final float interpretSpeechProbability(OrtSession.Result result) throws OrtException {
        // Outputs are read by position: index 0 holds the probability, and indexes 1 and 2 hold
        // the next h and c as three-level arrays.
        KClass probabilityType = Reflection.getOrCreateKotlinClass(float[][].class);
        Object cValue = null;
        OnnxValue probabilityOutput;
        Object probabilityValue;
        if (result != null && (probabilityOutput = result.get(0)) != null) {
            probabilityValue = probabilityOutput.getValue();
        } else {
            probabilityValue = null;
        }
        float[][] probability = (float[][]) KClasses.cast(probabilityType, probabilityValue);
        Class stateClass = float[][][].class;
        KClass hType = Reflection.getOrCreateKotlinClass(stateClass);
        OnnxValue hOutput;
        Object hValue;
        if (result != null && (hOutput = result.get(1)) != null) {
            hValue = hOutput.getValue();
        } else {
            hValue = null;
        }
        float[][][] hState = (float[][][]) KClasses.cast(hType, hValue);
        KClass cType = Reflection.getOrCreateKotlinClass(stateClass);
        if (result != null) {
            OnnxValue cOutput = result.get(2);
            if (cOutput != null) {
                cValue = cOutput.getValue();
            }
        }
        float[][][] cState = (float[][][]) KClasses.cast(cType, cValue);
        ArrayList<Float> hValues = new ArrayList<>();
        // Flattened in layer, row, value order so the next buildInputs call can wrap the result as
        // a flat buffer.
        for (float[][] layer : hState) {
            for (float[] row : layer) {
                for (float value : row) {
                    hValues.add(value);
                }
            }
        }
        // Replacing h here is what carries the model state into the next isSpeech call.
        h = CollectionsKt.toFloatArray(hValues);
        ArrayList<Float> cValues = new ArrayList<>();
        for (float[][] layer : cState) {
            for (float[] row : layer) {
                for (float value : row) {
                    cValues.add(value);
                }
            }
        }
        c = CollectionsKt.toFloatArray(cValues);
        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        String.valueOf(probability[0][0]);
        // Only the first element of the first row is used as the chunk's speech probability.
        return probability[0][0];
    }

    private final float speechThreshold() {
        // Only a probability strictly greater than 0.5 counts as speech; exactly 0.5 is treated as
        // silence.
        return 0.5F;
    }

    /**
     * 喂入一段16-bit原始音频数据
     */
    public final void process(@NonNull short[] waveform, @NonNull byte[] c) throws OrtException {
        // The bytes are written before classification whatever the outcome, so buffer receives
        // silent chunks too; only the shorts are classified.
        buffer.write(c);
        if (isSpeech(waveform)) {
            silenceCount = 0;
            // Because of the pre-increment and the strict comparison, speechStartFrames + 1
            // consecutive speech chunks trigger onSpeechStart. The count then restarts, so
            // continued speech fires it again every speechStartFrames + 1 chunks.
            if (++speechCount > speechStartFrames) {
                speechCount = 0;
                SpeechListener current = listener;
                if (current != null) {
                    current.onSpeechStart();
                    return;
                }
            }
        } else {
            speechCount = 0;
            // In the same way, silenceEndFrames + 1 consecutive silent chunks trigger onSpeechEnd,
            // and any speech chunk in between restarts this streak.
            if (++silenceCount > silenceEndFrames) {
                silenceCount = 0;
                SpeechListener current = listener;
                if (current != null) {
                    // buffer.ˋˆ() is called here only when a listener is set.
                    current.onSpeechEnd(buffer.ˋˆ());
                }
            }
        }
    }

    public final void setListener(@Nullable SpeechListener listener) {
        this.listener = listener;
    }

    public final void clearBuffer() {
        // Calls the same buffer method whose result onSpeechEnd receives, discarding that result.
        buffer.ˋˆ();
    }

    public final boolean isSpeech(@NonNull short[] waveform) throws OrtException {
        ensureOpen();
        // Each call runs the model once and advances h and c, so calling isSpeech directly also
        // changes the state that process relies on.
        return interpretSpeechProbability(msession.run(buildInputs(waveform))) > speechThreshold();
    }

    /**
     * A second close throws from ensureOpen before the session is touched.
     */
    public final void close() throws OrtException {
        ensureOpen();
        open = false;
        msession.close();
    }

    /**
     * The private constructor and INSTANCE keep this a single-instance holder of three int
     * constants.
     */
    private static final class StateCodes {
        public static final int FIRST_CODE = 0;
        public static final int SECOND_CODE = 1;
        public static final int THIRD_CODE = 2;
        @NonNull
        public static final StateCodes INSTANCE = new StateCodes();

        private StateCodes() {
            super();
        }
    }

    /**
     * The four strings are resolved through StringDecryptorHolder when this class is initialised.
     */
    private static final class StringConstants {
        @NonNull
        public static final String FIRST_VALUE = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        @NonNull
        public static final String SECOND_VALUE = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        @NonNull
        public static final String THIRD_VALUE = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        @NonNull
        public static final String FOURTH_VALUE = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        @NonNull
        public static final StringConstants INSTANCE = new StringConstants();

        private StringConstants() {
            super();
        }
    }

    /**
     * Both callbacks run synchronously on whichever thread calls process.
     */
    public interface SpeechListener {

        void onSpeechStart();

        void onSpeechEnd(@NonNull byte[] audio);
    }
}
