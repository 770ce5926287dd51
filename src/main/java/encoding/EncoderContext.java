package encoding;

import com.google.firebase.encoders.ObjectEncoderContext;

/** The context an encoder writes an object's fields to; this code's name for firebase's ObjectEncoderContext. */
public interface EncoderContext extends ObjectEncoderContext {
}
