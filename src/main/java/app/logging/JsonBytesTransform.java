/*
 * Singleton Transformer that returns its input cast to byte[], so it is the same array; other
 * input types throw ClassCastException.
 */
package app.logging;

import com.google.android.datatransport.Transformer;

public final class JsonBytesTransform implements Transformer {

    public static final JsonBytesTransform INSTANCE = new JsonBytesTransform();

    private JsonBytesTransform() {
    }

    @Override
    public final Object apply(Object input) {
        return (byte[]) input;
    }
}
