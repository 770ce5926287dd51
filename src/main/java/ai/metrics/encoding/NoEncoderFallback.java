/*
 * ValueEncoder that rejects every value with an EncodingException naming the value's canonical
 * class.
 */
package ai.metrics.encoding;

public final class NoEncoderFallback implements com.google.firebase.encoders.ValueEncoder {
    @Override
    public final void encode(Object unsupportedValue, Object unused) {
        encoding.EncoderContext writer = (encoding.EncoderContext) unused;
        // String.valueOf turns a null canonical name, as for anonymous classes, into "null".
        throw new com.google.firebase.encoders.EncodingException("Couldn't find encoder for type " + String.valueOf(unsupportedValue.getClass().getCanonicalName()));
    }
}
