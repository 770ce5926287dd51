/*
 * A fallback object encoder that writes nothing and always throws EncodingException naming the
 * value's canonical class.
 */
package app.encoders;

public final class UnknownTypeEncoder implements u5e3.OooO {
    @Override // u5e3.OooO
    public final void ʻ(Object value, Object contextObject) {
        u5e3.OooOO0 context = (u5e3.OooOO0) contextObject;
        int i = ProtoConfigBuilder.DEFAULT_FLAGS;
        throw new com.google.firebase.encoders.EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
