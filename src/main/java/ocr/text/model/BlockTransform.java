/*
 * Wraps each item in a Guava list view as a RecognizedText.TextBlock, casting it to zzuz and
 * passing the same held matrix to every block it creates.
 */
package ocr.text.model;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;

import com.google.common.base.Function;

public final class BlockTransform implements Function {
    public final Matrix matrix;

    public BlockTransform(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override // ai.metrics.encoding.Transform
    public final Object apply(Object obj) {
        Matrix matrix = this.matrix;
        return new RecognizedText.TextBlock((zzuz) obj, matrix);
    }
}
