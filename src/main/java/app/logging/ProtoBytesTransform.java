/*
 * Singleton Transformer that returns its input cast to byte[], so it is the same array; any other
 * input type throws ClassCastException.
 */
package app.logging;

import com.google.android.datatransport.Transformer;

public final class ProtoBytesTransform implements Transformer {

    public static final ProtoBytesTransform INSTANCE = new ProtoBytesTransform();

    private ProtoBytesTransform() {
    }

    @Override
    public final Object apply(Object input) {
        return (byte[]) input;
    }
}
